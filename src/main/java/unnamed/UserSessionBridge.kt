/*
 * Exposes a fixed session string to WebView JavaScript through one annotated getter.
 */
package unnamed

import android.webkit.JavascriptInterface

class UserSessionBridge(private val userSessionData: String) {
    @JavascriptInterface
    fun getUserSessionData(): String = userSessionData
}
