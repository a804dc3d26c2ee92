/*
 * Passes the given URL unchanged to MainActivity's openWebContentUrl.
 */
package se.torlenor.android.main

internal fun MainActivity.onOpenTrustedStoreUrl(url: String) {
    openWebContentUrl(url)
}
