/*
 * Converts each TranslationElement into the element identifier of one of two analytics click
 * events: the language bottom sheet event or the language disclaimer bottom sheet event. A
 * composable helper builds a tracker for the page. Both conversions are exhaustive `when`
 * expressions with no `else` branch, so adding a new enum value breaks compilation until both
 * mappings handle it.
 */
package se.torlenor.android.settings.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.amplitude.ampli.LanguageBottomSheetClicked
import se.torlenor.android.common.analytics.amplitude.ampli.LanguageDisclaimerBottomSheetClicked
import se.torlenor.android.common.analytics.ga4.model.Page
import unnamed.AnalyticsComponent

// The tracker is only recreated when the page changes, not when the analytics instance does.
@Composable
internal fun rememberTranslationTracker(analytics: AnalyticsComponent, page: Page): TranslationTracker =
    remember(page) { TranslationTracker(analytics, page) }

/**
 * Maps each value one-to-one by name into LanguageBottomSheetClicked identifiers; DISMISS becomes
 * DISMISS_BOTTOM_SHEET, the only target that is not a button.
 */
internal fun TranslationElement.toAnnouncementIdentifier(): LanguageBottomSheetClicked.ElementIdentifier = when (this) {
    TranslationElement.SWITCH_TO_ENGLISH -> LanguageBottomSheetClicked.ElementIdentifier.SWITCH_TO_ENGLISH_BUTTON
    TranslationElement.KEEP_SWEDISH -> LanguageBottomSheetClicked.ElementIdentifier.KEEP_SWEDISH_BUTTON
    TranslationElement.ACCEPT -> LanguageBottomSheetClicked.ElementIdentifier.ACCEPT_BUTTON
    TranslationElement.CLOSE -> LanguageBottomSheetClicked.ElementIdentifier.CLOSE_BUTTON
    TranslationElement.DISMISS -> LanguageBottomSheetClicked.ElementIdentifier.DISMISS_BOTTOM_SHEET
}

/**
 * Uses the same pairing as toAnnouncementIdentifier but targets the disclaimer event's own
 * identifier enum, so the two events never share an identifier type.
 */
internal fun TranslationElement.toDisclaimerIdentifier(): LanguageDisclaimerBottomSheetClicked.ElementIdentifier =
    when (this) {
        TranslationElement.SWITCH_TO_ENGLISH -> LanguageDisclaimerBottomSheetClicked.ElementIdentifier.SWITCH_TO_ENGLISH_BUTTON
        TranslationElement.KEEP_SWEDISH -> LanguageDisclaimerBottomSheetClicked.ElementIdentifier.KEEP_SWEDISH_BUTTON
        TranslationElement.ACCEPT -> LanguageDisclaimerBottomSheetClicked.ElementIdentifier.ACCEPT_BUTTON
        TranslationElement.CLOSE -> LanguageDisclaimerBottomSheetClicked.ElementIdentifier.CLOSE_BUTTON
        TranslationElement.DISMISS -> LanguageDisclaimerBottomSheetClicked.ElementIdentifier.DISMISS_BOTTOM_SHEET
    }
