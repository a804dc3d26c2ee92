/*
 * Parses HTML into styled text with a custom tag handler, using the flagged legacy-mode overload
 * from Android N and the older one before.
 */
package se.torlenor.android.common.ui.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun String.toHtml(tagHandler: Html.TagHandler): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
    } else {
        Html.fromHtml(this, null, tagHandler)
    }
}
