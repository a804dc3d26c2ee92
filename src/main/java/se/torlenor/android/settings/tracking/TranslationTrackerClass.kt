/*
 * Forwards clicks on the translation bottom sheets to the Amplitude settings wrapper for one page.
 * Each TranslationElement is first turned into an identifier: an announcement identifier for the
 * language sheet, and a disclaimer identifier for the disclaimer sheet.
 */
package se.torlenor.android.settings.tracking

import se.torlenor.android.common.analytics.amplitude.feature.AmpliSettingsWrapper
import se.torlenor.android.common.analytics.ga4.model.Page
import unnamed.AnalyticsComponent

internal class TranslationTracker(
    analyticsProvider: AnalyticsComponent,
    page: Page
) {

    /**
     * Resolved once at construction, so every event sent from this instance is tied to the page
     * given here.
     */
    private val settingsWrapper: AmpliSettingsWrapper = analyticsProvider.amplitudeTracker.getSettingsWrapper(page)

    fun trackLanguageBottomSheetClicked(element: TranslationElement) {
        settingsWrapper.trackLanguageBottomSheetClicked(
            elementIdentifier = element.toAnnouncementIdentifier()
        )
    }

    fun trackLanguageDisclaimerBottomSheetClicked(element: TranslationElement) {
        settingsWrapper.trackLanguageDisclaimerBottomSheetClicked(
            elementIdentifier = element.toDisclaimerIdentifier()
        )
    }
}
