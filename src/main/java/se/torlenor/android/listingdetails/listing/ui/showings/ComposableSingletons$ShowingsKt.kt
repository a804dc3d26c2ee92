/*
 * Holds three composable lambdas that render Showings with the same sample listing page, zero lead
 * items and query id "123". They differ only in which OpenHouseSamples factory supplies the open
 * house, and every onDisplayed callback is a no-op.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.ga4.model.ListingPageSamples
import se.torlenor.android.domain.dtos.OpenHouseSamples

internal object `ComposableSingletons$ShowingsKt` {
    /**
     * Uses the base sampleOpenHouse, so the other two lambdas can be read as variations on this
     * one.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val openHouse = OpenHouseSamples.sampleOpenHouse()
        val listingPage = ListingPageSamples.sampleListingPage()
        Showings(
            openHouse = openHouse,
            listingPage = listingPage,
            leadItemsSize = 0,
            attributedQueryId = "123",
            onDisplayed = { }
        )
    }

    /**
     * Same as lambda-1 except that the open house comes from alternativeSampleOpenHouse.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        val openHouse = OpenHouseSamples.alternativeSampleOpenHouse()
        val listingPage = ListingPageSamples.sampleListingPage()
        Showings(
            openHouse = openHouse,
            listingPage = listingPage,
            leadItemsSize = 0,
            attributedQueryId = "123",
            onDisplayed = { }
        )
    }

    /**
     * Same again, now with sectionSampleOpenHouse, the sample that the ShowingsSection lambdas
     * also repeat.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        val openHouse = OpenHouseSamples.sectionSampleOpenHouse()
        val listingPage = ListingPageSamples.sampleListingPage()
        Showings(
            openHouse = openHouse,
            listingPage = listingPage,
            leadItemsSize = 0,
            attributedQueryId = "123",
            onDisplayed = { }
        )
    }

}
