/*
 * Forwards the URL to openWebContentUrl and returns whatever that call returns.
 */
package se.torlenor.android.main

internal fun MainActivity.onReopenHome(url: String) = openWebContentUrl(url)
