/*
 * Holds one immutable record of app-wide user settings (map display, result sorting, language,
 * session data, visited and dismissed items) that kotlinx.serialization can encode and decode as a
 * single value.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable
import se.torlenor.android.apollo.type.MapExactPinLabel

/**
 * When decoding, a property with a default may be missing from the input and takes that default,
 * while the four properties without defaults must be present or decoding fails.
 */
@Serializable
data class ImplicitSettings(
    val useMapSearchResult: Boolean,
    val userInstallationId: String,
    val analyticsConsentState: AnalyticsConsentState = AnalyticsConsentState.default,
    val mapType: MapType,
    val mapLabelType: MapExactPinLabel = MapExactPinLabel.PRICE,
    val selectedResultListSortingType: SortingType,
    val language: Language = Language.SWEDISH,
    val userSessionData: String? = null,
    val visitedListingIds: List<String> = emptyList(),
    val isOneTapActive: Boolean = false,
    val offMarketPinsEnabled: Boolean = true,
    val exploreEmptyRecommendationsDismissed: Boolean = false,
    val exploreOnboardingDismissed: Boolean = false,
    val restyleFeedbackGivenIds: List<String> = emptyList(),
)
