/*
 * Bridges WebView JavaScript to Kotlin: each postMessage call passes its string unchanged to the
 * supplied callback.
 */
package se.torlenor.android.ui.components.common

import android.webkit.JavascriptInterface

class MessageJavascriptInterface(private val onMessage: (String) -> Unit) :
    JavascriptNameHolder("Android") {
    @JavascriptInterface
    fun postMessage(message: String) {
        onMessage(message)
    }
}
