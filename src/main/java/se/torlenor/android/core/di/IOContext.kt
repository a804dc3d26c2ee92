/*
 * Qualifier annotation that marks a distinct binding for injection, with binary retention.
 */
package se.torlenor.android.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IOContext
