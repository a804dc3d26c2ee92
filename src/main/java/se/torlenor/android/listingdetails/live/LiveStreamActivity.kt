/*
 * Shows a live stream page in a full-screen WebView under a top bar whose navigation icon closes
 * the activity. createIntent puts the stream url in an extra, and onCreate reads it into baseUrl
 * and baseUri, adds an email query parameter for logged-in users, then builds the Compose UI. The
 * WebView loads baseUri after appendLayoutPlainParam, and LiveWebViewClient compares each link
 * against baseUrl to decide whether it stays in the view. Each resume sends a GA4 screen_view for
 * the live stream screen.
 */
package se.torlenor.android.listingdetails.live

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class LiveStreamActivity : AppCompatActivity() {

    /**
     * The url that is actually loaded, which may carry the email parameter; baseUrl keeps the raw
     * extra so LiveWebViewClient matches stream pages whether or not they carry that parameter.
     */
    lateinit var baseUri: Uri
    lateinit var baseUrl: String

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    @Inject
    lateinit var user: User

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    companion object {
        /**
         * The same key is written by createIntent and read in onCreate, so the two must stay in
         * step.
         */
        private const val EXTRA_LIVE_STREAM_URL =
            "LiveActivity.Live.Stream.url"

        /**
         * Callers start the activity with this intent; without the extra, onCreate throws.
         */
        fun createIntent(
            context: Context,
            url: String
        ): Intent {
            val intent = Intent(context, LiveStreamActivity::class.java)

            intent.putExtra(
                EXTRA_LIVE_STREAM_URL,
                url
            )

            return intent
        }
    }

    @Composable
    fun WebViewScreen(modifier: Modifier) {
        // The factory builds and configures the WebView, while update calls loadUrl with the
        // current baseUri.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    settings.loadsImagesAutomatically = true
                    settings.javaScriptEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.pluginState = WebSettings.PluginState.ON
                    // Lets the stream start playing without the user tapping the page first.
                    settings.mediaPlaybackRequiresUserGesture = false

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

                    // The client gets the activity so it can read baseUrl and start intents for
                    // outside links.
                    webViewClient = LiveWebViewClient(this@LiveStreamActivity)
                }
            },
            modifier = modifier.fillMaxSize(),
            update = { webView ->
                webView.loadUrl(
                    baseUri.toString().appendLayoutPlainParam()
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null) {
            // A missing or null url throws IllegalArgumentException, so the activity fails at
            // start instead of loading a blank page.
            baseUrl = extras.getString(EXTRA_LIVE_STREAM_URL)
                ?: throw IllegalArgumentException("No live stream url found")
            // If the url already has a query, appendQueryParameter adds "&email=…" after it;
            // otherwise it adds "?email=…".
            baseUri = Uri.parse(baseUrl)
            // Logged-in users get their e-mail passed on to the stream page
            if (user.isLoggedIn()) {
                baseUri =
                    baseUri.buildUpon()
                        .appendQueryParameter("email", user.email)
                        .build()
            }
        }

        setContent {
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = "",
                            navigationIcon = {
                                this@LiveStreamActivity.finish()
                            }
                        )
                    }
                ) { paddingValues ->

                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        // This runs on every ON_RESUME, including a return from an app that
                        // LiveWebViewClient opened for an outside link, so each of those counts as
                        // a new screen view.
                        ga4Tracker.trackScreenViewHitForLiveStreamActivity()
                    }

                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Only the top and bottom insets from the Scaffold are used, so the page
                        // sits below the top bar and above the bottom inset.
                        WebViewScreen(
                            Modifier.padding(
                                top = paddingValues.calculateTopPadding(),
                                bottom = paddingValues.calculateBottomPadding()
                            )
                        )
                    }
                }
            }
        }
    }
}

/** The live stream page's screen view (GA4's listing_live_stream screen). */
private fun Ga4Tracker.trackScreenViewHitForLiveStreamActivity() = send(
    object : AnalyticsEvent {
        override val name = "screen_view"
        override val page = SimplePage(AnalyticsScreen.LIVE_STREAM)
        // The event adds no parameters beyond its name and page; it returns an empty Bundle.
        override fun addBundleParameters() = Bundle()
    },
)
