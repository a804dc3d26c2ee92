/*
 * Returns a fixed page count of two for broker search.
 */
package se.torlenor.android.brokersearch

internal fun DefaultPageCount() = 2
