/*
 * Adds a layout=plain query parameter to a URL string through Android's Uri builder.
 */
package se.torlenor.android.domain.extensions

import android.net.Uri

fun String.appendLayoutPlainParam(): String {
    return Uri.parse(this)
        .buildUpon()
        .appendQueryParameter("layout", "plain")
        .build()
        .toString()
}
