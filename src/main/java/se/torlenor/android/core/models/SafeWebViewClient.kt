/*
 * Limits what a WebView loads to allowlisted hosts and passes page-finished and load-error events
 * to the given callbacks. Resource requests are checked against trustedHosts and navigations
 * against trustedDestinationHosts. A host passes if it equals an entry or ends with a dot plus
 * that entry.
 */
package se.torlenor.android.core.models

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class SafeWebViewClient(
    private val trustedHosts: Set<String>,
    private val trustedDestinationHosts: Set<String>,
    private val onError: () -> Unit = {},
    private val onPageFinished: () -> Unit = {},
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        onError()
    }


    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        for (trustedHost in trustedHosts) {
            val host = if (request != null) request.url?.host else null
            // For the entry example.com, both a.example.com and example.com pass, but
            // badexample.com does not. A null request or host never matches.
            if (host?.endsWith(".$trustedHost") ?: false || host == trustedHost) {
                return null
            }
        }
        // A non-null response is used in place of a network fetch, so an unmatched request gets no
        // content.
        return WebResourceResponse("", "", null)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        for (trustedHost in trustedDestinationHosts) {
            val host = request?.url?.host
            if (host?.endsWith(".$trustedHost") ?: false || host == trustedHost) {
                return false
            }
        }
        // Returning true cancels navigation to an unlisted host.
        return true
    }
}
