/*
 * Strips everything from the first question mark onward; a string without one is returned
 * unchanged.
 */
package se.torlenor.android.common.analytics.ga4.extensions

internal fun String.removeQueryParameters(): String = indexOf('?').takeIf { it >= 0 }?.let { substring(0, it) } ?: this
