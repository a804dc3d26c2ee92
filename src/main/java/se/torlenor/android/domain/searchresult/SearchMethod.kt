/*
 * Source-only marker annotation for value parameters and type uses, not visible at runtime.
 */
package se.torlenor.android.domain.searchresult

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class SearchMethod
