/*
 * Extension getters unwrap the Apollo result of the project unit details query into the generated
 * fragment types. Each getter follows a chain of safe calls down to a fragment, so a null anywhere
 * in the chain gives null instead of throwing. Most values live under asProjectUnit, the
 * type-specific part of the listing, and every getter that goes through it returns null when it is
 * null. Housing form, coordinates, municipality, broker and agency come from the shared listing
 * fields instead.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetProjectUnitDetailsQuery
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.common.kotlin.extensions.joinNotNull

/**
 * Reads housingForm with no safe calls, so the result is present for every listing, whatever
 * asProjectUnit holds.
 */
fun GetProjectUnitDetailsQuery.Listing.getGraphHousingForm() = this.housingForm.fragments.graphHousingForm

/**
 * Builds on getGraphHousingForm, so it has the same non-null path.
 */
fun GetProjectUnitDetailsQuery.Listing.getHousingFormEnum() = getGraphHousingForm().symbol

/**
 * Maps each image wrapper to its graphImage fragment, and gives null if any link from
 * asProjectUnit down to the images list is missing.
 */
fun GetProjectUnitDetailsQuery.Listing.getImages(): List<GraphImage>? = asProjectUnit?.images?.fragments?.graphListingImageResults?.images?.map { it.fragments.graphImage }

fun GetProjectUnitDetailsQuery.Listing.getGraphCoordinates(): GraphCoordinates? = this.coordinates?.fragments?.graphCoordinates

/**
 * Always returns a String, even when area and municipality are both null, because the possibly
 * null parts are passed to joinNotNull rather than checked here.
 */
fun GetProjectUnitDetailsQuery.Listing.getFormattedMunicipality(): String = listOf(this.area, this.municipality?.fullName).joinNotNull()

/**
 * Returns null only when asProjectUnit is null; otherwise street address and formattedFloor go
 * through joinNotNull, so a missing floor still yields a String.
 */
fun GetProjectUnitDetailsQuery.Listing.getFormattedAddress(): String? = asProjectUnit?.let { listOf(this.streetAddress, it.formattedFloor).joinNotNull() }

fun GetProjectUnitDetailsQuery.Listing.getLabels(): List<GraphLabel>? = asProjectUnit?.labels?.map { it.fragments.graphLabel }

fun GetProjectUnitDetailsQuery.Listing.getVideoAttachment(): GraphVideoAttachment? = this.asProjectUnit?.videoAttachment?.fragments?.graphVideoAttachment

fun GetProjectUnitDetailsQuery.Listing.getThreeDAttachment(): GraphThreeDAttachment? = this.asProjectUnit?.threeDAttachment?.fragments?.graphThreeDAttachment

fun GetProjectUnitDetailsQuery.Listing.getAskingPrice() = this.asProjectUnit?.askingPrice?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getPriceChange() = this.asProjectUnit?.priceChange?.fragments?.graphPriceChange

fun GetProjectUnitDetailsQuery.Listing.getFee(): GraphMoney? = this.asProjectUnit?.fee?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getRunningCosts(): GraphMoney? = this.asProjectUnit?.runningCosts?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getYearlyArrendeFee(): GraphMoney? = this.asProjectUnit?.yearlyArrendeFee?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getYearlyLeaseholdFee(): GraphMoney? = this.asProjectUnit?.yearlyLeaseholdFee?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getSquareMeterPrice() = this.asProjectUnit?.squareMeterPrice?.fragments?.graphMoney

fun GetProjectUnitDetailsQuery.Listing.getCostEstimate() = this.asProjectUnit?.costEstimate?.fragments?.graphCostEstimate

fun GetProjectUnitDetailsQuery.Listing.getHousingCooperative() = this.asProjectUnit?.housingCooperative?.fragments?.graphHousingCooperative

fun GetProjectUnitDetailsQuery.Listing.getOpenHouses(): List<GraphOpenHouse>? = this.asProjectUnit?.upcomingOpenHouses?.map { it.fragments.graphOpenHouse }

fun GetProjectUnitDetailsQuery.Listing.getActiveShowingLiveStreams(): List<GraphShowingLiveStream>? = this.asProjectUnit?.activeLiveStreams?.map { it.fragments.graphShowingLiveStream }

fun GetProjectUnitDetailsQuery.Listing.getEndedShowingLiveStreams(): List<GraphShowingLiveStream>? = this.asProjectUnit?.endedLiveStreams?.map { it.fragments.graphShowingLiveStream }

/**
 * Reads the same bankGroup as getBankCalculatorGroup but returns the mapped calculator list
 * instead of the group itself.
 */
fun GetProjectUnitDetailsQuery.Listing.getCalculators(): List<GraphCalculator>? = this.asProjectUnit?.bankGroup?.fragments?.graphCalculatorGroup?.calculators?.map { it.fragments.graphCalculator }

fun GetProjectUnitDetailsQuery.Listing.getBankComparisonCalculatorGroup() = this.asProjectUnit?.bankComparisonGroup?.fragments?.graphCalculatorGroup

fun GetProjectUnitDetailsQuery.Listing.getBankAltCalculatorGroup() = this.asProjectUnit?.bankAltGroup?.fragments?.graphCalculatorGroup

fun GetProjectUnitDetailsQuery.Listing.getBankCalculatorGroup() = this.asProjectUnit?.bankGroup?.fragments?.graphCalculatorGroup

fun GetProjectUnitDetailsQuery.Listing.getSimilarListings(): List<GraphPropertyListingMedium>? {
    // Returns null only when asProjectUnit or similarListings is null; a present source list
    // always yields a list, which can be empty.
    this.asProjectUnit?.similarListings?.let { similarListings ->
        val result = mutableListOf<GraphPropertyListingMedium>()
        // Null entries and entries without the fragment are skipped, so a source of [a, null, b]
        // becomes the fragments of a and b, and the result can be shorter than the source.
        similarListings.forEach { listing ->
            listing?.fragments?.graphPropertyListingMedium?.let { listingMedium ->
                result.add(listingMedium)
            }
        }

        return result
    }

    return null
}

fun GetProjectUnitDetailsQuery.Listing.getSimilarSoldListings(): List<GraphSoldPropertyListing>? {
    this.asProjectUnit?.similarSoldListings?.let { similarSoldListings ->
        val result = mutableListOf<GraphSoldPropertyListing>()
        // Filters the same way as getSimilarListings, keeping each non-null entry's
        // graphSoldPropertyListing fragment when it is present.
        similarSoldListings.forEach { listing ->
            listing?.fragments?.graphSoldPropertyListing?.let { listingMedium ->
                result.add(listingMedium)
            }
        }

        return result
    }

    return null
}

fun GetProjectUnitDetailsQuery.Listing.getArticles(): List<GraphArticle>? {
    this.asProjectUnit?.articles?.let {
        // Elements are mapped without null checks, so the result holds exactly one fragment per
        // article.
        return it.map { article -> article.fragments.graphArticle }
    }

    return null
}

/**
 * Broker and agency are read from the shared listing fields, so they do not depend on
 * asProjectUnit.
 */
fun GetProjectUnitDetailsQuery.Listing.getGraphBroker(): GraphBroker? {
    return this.broker?.fragments?.graphBroker
}

fun GetProjectUnitDetailsQuery.Listing.getGraphBrokerAgency(): GraphBrokerAgency? {
    return this.brokerAgency?.fragments?.graphBrokerAgency
}
