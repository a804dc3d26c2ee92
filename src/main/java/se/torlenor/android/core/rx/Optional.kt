/*
 * Non-null holder for a nullable value, which defaults to null when omitted.
 */
package se.torlenor.android.core.rx

data class Optional<T>(
    val value: T? = null
)
