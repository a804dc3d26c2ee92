/*
 * Sends a web-view-opened event for the Page given at construction. The page's content group and
 * screen name and the caller's link identifier are matched against the event's enums, with
 * fallbacks UNKNOWN and NA.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.WebViewOpened
import se.torlenor.android.common.analytics.ga4.model.Page

class AmpliWebViewWrapper(private val ampli: Ampli, private val page: Page) {

    fun trackWebViewOpened(linkText: String, linkDestination: String, linkIdentifier: String) {
        val contentGroup = WebViewOpened.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: WebViewOpened.ContentGroup.UNKNOWN
        // Category and context are constants, whatever page or link opened the web view.
        val linkCategory = WebViewOpened.LinkCategory.SERVICES_AND_TERMS
        val linkContext = WebViewOpened.LinkContext.ABOUT_TORLENOR
        // The identifier must equal an entry's value exactly, otherwise NA is sent. linkText and
        // linkDestination pass through unchanged.
        val linkIdentifierValue = WebViewOpened.LinkIdentifier.entries.find { it.value == linkIdentifier }
            ?: WebViewOpened.LinkIdentifier.NA
        val screenName = WebViewOpened.ScreenName.entries.find { it.value == page.screen.screenName }

        ampli.trackWebViewOpened(
            contentGroup = contentGroup,
            linkCategory = linkCategory,
            linkContext = linkContext,
            linkDestination = linkDestination,
            linkIdentifier = linkIdentifierValue,
            linkText = linkText,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = screenName ?: WebViewOpened.ScreenName.NA,
        )
    }
}
