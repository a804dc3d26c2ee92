package se.torlenor.android.listingdetails.live

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class LiveWebViewClient(
    private val activity: LiveStreamActivity
) : WebViewClient() {

    // Pages under the stream's base url stay in the WebView; anything else is opened externally
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        return if (request?.url.toString().contains(activity.baseUrl)) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, request?.url)
                )
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this url; stay on the current page
            }

            true
        }
    }
}
