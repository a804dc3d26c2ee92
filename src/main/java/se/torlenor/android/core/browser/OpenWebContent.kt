/*
 * Declares one operation that opens a possibly null URL with a Context; CoreModule supplies
 * LinkOpener as its singleton implementation.
 */
package se.torlenor.android.core.browser

import android.content.Context

interface OpenWebContent {
    fun openUrl(context: Context, url: String?)
}
