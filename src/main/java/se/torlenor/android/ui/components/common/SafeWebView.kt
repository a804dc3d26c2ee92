/*
 * Shows a web page in an Android WebView inside Compose, or a clickable text placeholder during
 * inspection or when the caller asks for one. On the real path, the update block sets up the view
 * in order: the client and JavaScript bridges when an interface is given, then settings and
 * layout, then the page load. On the placeholder path, previews can exercise a message interface
 * by posting a test token to it.
 */
package se.torlenor.android.ui.components.common

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import se.torlenor.android.core.models.SafeWebViewClient
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import androidx.compose.ui.platform.LocalInspectionMode as LocalBooleanFlags
import unnamed.NestApp
import unnamed.SafeJavascriptInterface
import unnamed.UserSessionBridge

@Composable
fun SafeWebView(
    url: String,
    userSessionData: String?,
    modifier: Modifier = Modifier,
    userAgent: String? = null,
    headers: Map<String, String> = emptyMap(),
    javascriptInterface: SafeJavascriptInterface? = null,
    label: String = "WebView preview",  // For Placeholder use
    onPageFinished: () -> Unit,
    isPlaceholder: Boolean = false,
) {
    val context = LocalContext.current
    // A real WebView is used only outside inspection mode (the aliased LocalInspectionMode) and
    // when no placeholder was requested; if either flag is true, the Text is shown instead.
    val useRealWebView = !LocalBooleanFlags.current && !isPlaceholder

    if (useRealWebView) {
        AndroidView(
            factory = { WebView(context) },
            modifier = modifier,
            // Remembered on what the load uses, so a recomposition of the caller does not load the
            // page again.
            update = remember(url, userSessionData, userAgent, headers) { { webView ->
                if (javascriptInterface != null) {
                    // The client and bridges are set only when an interface is given; with no
                    // interface, the session data is never exposed either, even when it is
                    // non-null.
                    webView.webViewClient =
                        SafeWebViewClient(
                            trustedHosts = javascriptInterface.trustedHosts,
                            trustedDestinationHosts = javascriptInterface.trustedDestinationHosts,
                            onPageFinished = onPageFinished,
                        )
                    // The interface is registered under its toString value, which for a
                    // JavascriptNameHolder is its name.
                    webView.addJavascriptInterface(
                        javascriptInterface.interfaceObject,
                        javascriptInterface.interfaceObject.toString(),
                    )
                    if (userSessionData != null) {
                        webView.addJavascriptInterface(
                            UserSessionBridge(userSessionData),
                            "ucMobileSdk",
                        )
                    }
                }
                webView.apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    if (userAgent != null) {
                        settings.userAgentString = userAgent
                    }
                    // The view takes the full width, and its height follows the content, so the
                    // page decides how tall it is.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // The background is transparent so the composable behind it shows until the
                    // page paints.
                    setBackgroundColor(Color.Transparent.toArgb())
                    // The page is loaded last, after the client, bridges and settings are in
                    // place, because interfaces added with addJavascriptInterface only take effect
                    // on the next load.
                    loadUrl(url, headers)
                }
            } },
        )
    } else {
        Text(
            modifier = modifier
                .background(NestTheme.colors.background.surface)
                .padding(NestTheme.size.spacing)
                .clickable {
                    // Posts a test token to the message interface, if one is attached
                    val jsInterface = (javascriptInterface?.interfaceObject as? MessageJavascriptInterface)
                    // If the interface is of another type, or there is none, jsInterface is null
                    // and the click does nothing.
                    jsInterface?.postMessage("testToken")
                },
            text = label,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
        )
    }
}

@ThemesPreview
@Composable
private fun SafeWebViewPreview() {
    NestApp {
        // isPlaceholder forces the Text path, so the preview never creates a WebView or loads the
        // URL.
        SafeWebView(
            url = "https://preview.example",
            modifier = Modifier.fillMaxSize(),
            label = "WebView preview",
            onPageFinished = {},
            isPlaceholder = true,
            userSessionData = null,
        )
    }
}
