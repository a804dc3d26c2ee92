/*
 * Reports the create-collection button click to Amplitude through Ampli. It fixes the custom
 * listing-collection content group and sends "_na" for both string arguments.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.CreateListingCollectionButtonClicked
import se.torlenor.android.common.analytics.ga4.model.Page

class AmpliListingCollectionWrapper(
    private val ampli: Ampli,
    private val page: Page,
) {
    fun trackCreateListingCollectionButtonClicked() {
        // The screen name is found by comparing values against page.screen.screenName. If nothing
        // matches, NA is sent.
        ampli.trackCreateListingCollectionButtonClicked(
            CreateListingCollectionButtonClicked.ContentGroup.LISTING_COLLECTION_CUSTOM,
            "_na",
            "_na",
            CreateListingCollectionButtonClicked.ScreenName.entries.find { it.value == page.screen.screenName } ?: CreateListingCollectionButtonClicked.ScreenName.NA
        )
    }
}
