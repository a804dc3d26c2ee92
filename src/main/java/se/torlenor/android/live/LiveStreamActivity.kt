/*
 * Shows a live stream web page full screen with a close button. Callers start it with the Intent
 * from getIntent, which carries the stream URL as an extra. onCreate reads that URL, adds the
 * user's email as a query parameter when someone is logged in, sets up the WebView and loads the
 * page. Links that stay under the stream URL open inside the WebView, and any other link goes to
 * an outside app through ACTION_VIEW.
 */
package se.torlenor.android.live

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.config.User
import se.torlenor.android.databinding.ActivityLiveBinding
import se.torlenor.android.domain.dtos.ShowingLiveStream

@AndroidEntryPoint
class LiveStreamActivity : Hilt_LiveStreamActivity() {

    companion object {
        /**
         * getIntent writes the URL under this key and onCreate reads it back, so both must use the
         * same key.
         */
        private const val KEY_URL = "LiveActivity.Live.Stream.url"

        fun getIntent(context: Context, url: String): Intent =
            Intent(context, LiveStreamActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
    }

    lateinit var binding: ActivityLiveBinding

    @Inject
    lateinit var user: User

    /**
     * The URL exactly as it arrived in the Intent; isWithinBaseUrl compares links against it, so
     * the added email parameter never affects which links stay in the WebView.
     */
    lateinit var baseUrl: String
    /**
     * The address actually loaded, which is baseUrl plus the email parameter when the user is
     * logged in.
     */
    lateinit var baseUri: Uri

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_live)

        intent.extras?.run {
            // The class loader is set before any value is read so that app Parcelable types in the
            // extras can be unmarshalled.
            classLoader = ShowingLiveStream::class.java.classLoader
            baseUrl = getString(KEY_URL)
                ?: throw IllegalArgumentException("No live stream url found")

            baseUri = Uri.parse(baseUrl)
            if (user.isLoggedIn()) {
                baseUri = baseUri.buildUpon()
                    .appendQueryParameter("email", user.email)
                    .build()
            }
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                pluginState = WebSettings.PluginState.ON
                // Lets the stream start playing without the user tapping it first.
                mediaPlaybackRequiresUserGesture = false
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning the default result lets the WebView load the link itself, while
                    // returning true keeps the current page and hands the link elsewhere.
                    return if (isWithinBaseUrl(request?.url)) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, request?.url)
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this url; stay on the current page
                        }
                        // True is returned even when no app could open the link, so an outside URL
                        // is never loaded inside the WebView.
                        true
                    }
                }
            }
        }

        // The URI is loaded as built, so escapes added by appendQueryParameter, such as %40 for @
        // in the email, are kept.
        binding.webView.loadUrl(baseUri.toString())

        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun isWithinBaseUrl(url: Uri?): Boolean {
        if (url == null) return false
        val base = Uri.parse(baseUrl)
        return url.scheme.equals(base.scheme, ignoreCase = true) &&
            url.host.equals(base.host, ignoreCase = true) &&
            url.port == base.port &&
            (url.path ?: "").startsWith(base.path ?: "")
    }
}
