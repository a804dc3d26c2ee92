/*
 * Sends click events for the language bottom sheet and the language disclaimer bottom sheet. Each
 * event is tagged with the content group and screen name of the Page passed in at construction.
 * Both methods look up the page's values in the event's own enums by their string value, falling
 * back to UNKNOWN for the content group and NA for the screen name.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.LanguageBottomSheetClicked
import se.torlenor.android.common.analytics.amplitude.ampli.LanguageDisclaimerBottomSheetClicked
import se.torlenor.android.common.analytics.ga4.model.Page

class AmpliSettingsWrapper(private val ampli: Ampli, private val page: Page) {

    fun trackLanguageBottomSheetClicked(elementIdentifier: LanguageBottomSheetClicked.ElementIdentifier) {
        // The lookup compares string values, so a content group that this event's enum does not
        // list is reported as UNKNOWN.
        val contentGroup = LanguageBottomSheetClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: LanguageBottomSheetClicked.ContentGroup.UNKNOWN
        // The result is left nullable here and replaced by NA at the call below.
        val screenName = LanguageBottomSheetClicked.ScreenName.entries.find { it.value == page.screen.screenName }

        ampli.trackLanguageBottomSheetClicked(
            contentGroup = contentGroup,
            elementIdentifier = elementIdentifier,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = screenName ?: LanguageBottomSheetClicked.ScreenName.NA,
        )
    }

    /**
     * This follows the same lookup as the method above, but uses the disclaimer event's enums,
     * which may list different values.
     */
    fun trackLanguageDisclaimerBottomSheetClicked(elementIdentifier: LanguageDisclaimerBottomSheetClicked.ElementIdentifier) {
        val contentGroup = LanguageDisclaimerBottomSheetClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: LanguageDisclaimerBottomSheetClicked.ContentGroup.UNKNOWN
        val screenName = LanguageDisclaimerBottomSheetClicked.ScreenName.entries.find { it.value == page.screen.screenName }

        ampli.trackLanguageDisclaimerBottomSheetClicked(
            contentGroup = contentGroup,
            elementIdentifier = elementIdentifier,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = screenName ?: LanguageDisclaimerBottomSheetClicked.ScreenName.NA,
        )
    }
}
