/*
 * Holds three composable lambdas that render ShowingsSectionTablet with the same sample listing
 * page and an empty query id. Only the open house count varies: none, two and six, matching the
 * ShowingsSection lambdas. Every entry comes from sectionSampleOpenHouse, and onDisplayed does
 * nothing.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.ga4.model.ListingPageSamples
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.OpenHouseSamples

internal object `ComposableSingletons$ShowingsSectionTabletKt` {
    /**
     * Gives the tablet section zero open houses, the empty edge case.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val openHouses = emptyList<OpenHouse>()
        val listingPage = ListingPageSamples.sampleListingPage()
        ShowingsSectionTablet(
            openHouses = openHouses,
            listingPage = listingPage,
            attributedQueryId = "",
            onDisplayed = { }
        )
    }

    /**
     * Two entries, each built by a separate call to sectionSampleOpenHouse.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        val openHouses = listOf(OpenHouseSamples.sectionSampleOpenHouse(), OpenHouseSamples.sectionSampleOpenHouse())
        val listingPage = ListingPageSamples.sampleListingPage()
        ShowingsSectionTablet(
            openHouses = openHouses,
            listingPage = listingPage,
            attributedQueryId = "",
            onDisplayed = { }
        )
    }

    /**
     * Six entries, three per source line, which gives a longer list than the two-item case.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        val openHouses = listOf(
            OpenHouseSamples.sectionSampleOpenHouse(), OpenHouseSamples.sectionSampleOpenHouse(), OpenHouseSamples.sectionSampleOpenHouse(),
            OpenHouseSamples.sectionSampleOpenHouse(), OpenHouseSamples.sectionSampleOpenHouse(), OpenHouseSamples.sectionSampleOpenHouse()
        )
        val listingPage = ListingPageSamples.sampleListingPage()
        ShowingsSectionTablet(
            openHouses = openHouses,
            listingPage = listingPage,
            attributedQueryId = "",
            onDisplayed = { }
        )
    }

}
