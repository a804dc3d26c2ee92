/*
 * Source-only marker for String parameters that hold an auth origin.
 */
package se.torlenor.android.account

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AuthOrigin
