/*
 * Checks links and opens them. Input is trimmed and matched against URL_PATTERN. A mismatch shows
 * an error toast and records an exception in Crashlytics instead of opening anything. A valid URL
 * opens in a Custom Tab with the current toolbar color, and when that is not possible the fallback
 * passes it to OpenInWebBrowser. The toolbar color is mutable state on a singleton, so
 * setToolbarColor affects every later openUrl call, and it stays white until set.
 */
package se.torlenor.android.core.web.customtabs

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.web.webbrowser.OpenInWebBrowser
import unnamed.StringResources
import se.torlenor.android.core.browser.OpenWebContent
import unnamed.UrlOpener

@Singleton
class LinkOpener @Inject constructor(private val openInWebBrowser: OpenInWebBrowser) : UrlOpener, OpenWebContent {

    companion object {
        /**
         * matches() requires the whole string to fit. For example, "example.com/a" passes with no
         * scheme: the host run takes "example", "\." and "com" fill the suffix, and "/a" is the
         * path. Letters å, ä and ö are accepted.
         */
        private val URL_PATTERN: Pattern = Pattern.compile(
            "(https?://)?(www.)?[-a-zA-ZåäöÅÄÖ0-9@:%._+~#=]{1,256}\\.[a-zA-ZåäöÅÄÖ0-9()]{1,6}\\b/?([-a-zA-ZåäöÅÄÖ0-9()@:%_+\\\\.;,|~#?&/=]*)"
        )
    }

    private var toolbarColor: Color = Color.White

    fun setToolbarColor(color: Color) {
        toolbarColor = color
    }

    override fun openUrl(context: Context, url: String?) {
        // A null URL becomes an empty string, which fails the pattern because it needs at least
        // one character, so it takes the error path.
        val sanitizedUrl = url?.trim().orEmpty()

        if (!isValidUrl(sanitizedUrl)) {
            Toast.makeText(
                context,
                context.getString(StringResources.error_open_link),
                Toast.LENGTH_SHORT
            ).show()

            // The message records the URL as it was passed in, before trimming.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Invalid URL: $url"))

            return
        }

        CustomTabsActivityHelper.openCustomTabs(
            context,
            sanitizedUrl,
            toolbarColor,
            fallbackCallback
        )
    }

    private fun isValidUrl(url: String?): Boolean =
        url?.let { URL_PATTERN.matcher(it).matches() } ?: false

    // Opens the URL in the web browser when Custom Tabs can't be used
    private val fallbackCallback: CustomTabsActivityHelper.CustomTabsCallback =
        object : CustomTabsActivityHelper.CustomTabsCallback {
            override fun onSuccess() = Unit
            override fun openFallback(context: Context, url: String) {
                openInWebBrowser.openUrl(context, url)
            }
        }
}
