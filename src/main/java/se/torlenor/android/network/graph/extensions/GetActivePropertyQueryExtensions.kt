/*
 * Turns a GetActivePropertyQuery.Listing result into the shared Graph* fragment types that other
 * code uses. Most accessors first narrow the listing to asActivePropertyListing and return null
 * when that is null. They then follow safe calls down to the nested fragment, and lists are mapped
 * one element at a time. A few accessors read fields on the listing itself, so they work without
 * that narrowing. No state is kept, and each function only reads the query data, so they can be
 * called in any order.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetActivePropertyQuery
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphCostEstimate
import se.torlenor.android.apollo.fragment.GraphHousingCooperative
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPriceChange
import se.torlenor.android.apollo.fragment.GraphPriceTrend
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull

/**
 * A null result means either that the listing is not active or that activeLiveStreams is null. An
 * empty source list comes back as an empty list, so callers can tell "no data" apart from "no
 * streams".
 */
fun GetActivePropertyQuery.Listing.getActiveShowingLiveStreams(): List<GraphShowingLiveStream>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.activeLiveStreams?.map { it.fragments.graphShowingLiveStream }
}

fun GetActivePropertyQuery.Listing.getArticles(): List<GraphArticle>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.articles?.map { it.fragments.graphArticle }
}

fun GetActivePropertyQuery.Listing.getAskingPrice(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.askingPrice?.fragments?.graphMoney
}

/**
 * The three calculator-group accessors each read a different field (bankAltGroup, bankGroup and
 * bankComparisonGroup) and unwrap it in the same way.
 */
fun GetActivePropertyQuery.Listing.getBankAltCalculatorGroup(): GraphCalculatorGroup? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.bankAltGroup?.fragments?.graphCalculatorGroup
}

fun GetActivePropertyQuery.Listing.getBankCalculatorGroup(): GraphCalculatorGroup? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.bankGroup?.fragments?.graphCalculatorGroup
}

fun GetActivePropertyQuery.Listing.getBankComparisonCalculatorGroup(): GraphCalculatorGroup? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.bankComparisonGroup?.fragments?.graphCalculatorGroup
}

/**
 * Reads only bankGroup, never the alt or comparison groups. A null at any link of the chain gives
 * null, unlike the GraphCalculatorGroup overload below, which never returns null.
 */
fun GetActivePropertyQuery.Listing.getCalculators(): List<GraphCalculator>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null

    return activePropertyListing.bankGroup?.fragments?.graphCalculatorGroup?.calculators?.map { it.fragments.graphCalculator }
}

fun GetActivePropertyQuery.Listing.getCostEstimate(): GraphCostEstimate? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.costEstimate?.fragments?.graphCostEstimate
}

fun GetActivePropertyQuery.Listing.getEndedShowingLiveStreams(): List<GraphShowingLiveStream>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.endedLiveStreams?.map { it.fragments.graphShowingLiveStream }
}

fun GetActivePropertyQuery.Listing.getFee(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.fee?.fragments?.graphMoney
}

/**
 * Mixes sources: streetAddress comes from the listing itself and formattedFloor from the active
 * part. Because joinNotNull also gives the non-null String of getFormattedMunicipality, this can
 * be null only when the listing is not active.
 */
fun GetActivePropertyQuery.Listing.getFormattedAddress(): String? {
    val activePropertyListing = this.asActivePropertyListing ?: return null

    return listOf(this.streetAddress, activePropertyListing.formattedFloor).joinNotNull()
}

/**
 * Has no active check, so it returns a String for every listing kind.
 */
fun GetActivePropertyQuery.Listing.getFormattedMunicipality(): String {
    return listOf(this.area, this.municipality?.fullName).joinNotNull()
}

/**
 * The broker, agency, coordinates and price-trend accessors read from the listing directly, so
 * they also work for listings that are not active.
 */
fun GetActivePropertyQuery.Listing.getGraphBroker(): GraphBroker? {
    return this.broker?.fragments?.graphBroker
}

fun GetActivePropertyQuery.Listing.getGraphBrokerAgency(): GraphBrokerAgency? {
    return this.brokerAgency?.fragments?.graphBrokerAgency
}

fun GetActivePropertyQuery.Listing.getGraphCoordinates(): GraphCoordinates? {
    return this.coordinates?.fragments?.graphCoordinates
}

/**
 * housingForm and its fragment are read without safe calls, so this always returns a value and
 * there is no null path to handle.
 */
fun GetActivePropertyQuery.Listing.getGraphHousingForm(): GraphHousingForm {
    return this.housingForm.fragments.graphHousingForm
}

fun GetActivePropertyQuery.Listing.getGraphPriceTrend(): GraphPriceTrend? {
    return this.priceTrend?.fragments?.graphPriceTrend
}

fun GetActivePropertyQuery.Listing.getHousingCooperative(): GraphHousingCooperative? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.housingCooperative?.fragments?.graphHousingCooperative
}

/**
 * Builds on getGraphHousingForm, so it is non-null for the same reason.
 */
fun GetActivePropertyQuery.Listing.getHousingFormEnum(): HousingFormEnum {
    val housingForm = this.getGraphHousingForm()
    return housingForm.symbol
}

/**
 * Images sit one level deeper than the other lists, inside the graphListingImageResults fragment.
 * A null there or at images gives null.
 */
fun GetActivePropertyQuery.Listing.getImages(): List<GraphImage>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.images?.fragments?.graphListingImageResults?.images?.map { it.fragments.graphImage }
}

fun GetActivePropertyQuery.Listing.getLabels(): List<GraphLabel>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.labels?.map { it.fragments.graphLabel }
}

fun GetActivePropertyQuery.Listing.getOpenHouses(): List<GraphOpenHouse>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.upcomingOpenHouses?.map { it.fragments.graphOpenHouse }
}

fun GetActivePropertyQuery.Listing.getPriceChange(): GraphPriceChange? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.priceChange?.fragments?.graphPriceChange
}

fun GetActivePropertyQuery.Listing.getRunningCosts(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.runningCosts?.fragments?.graphMoney
}

/**
 * mapNotNull drops both null entries and entries without this fragment, so the result can be
 * shorter than the source. For example, three entries with one null give two items.
 */
fun GetActivePropertyQuery.Listing.getSimilarListings(): List<GraphPropertyListingMedium>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null

    return activePropertyListing.similarListings?.mapNotNull {
        it?.fragments?.graphPropertyListingMedium
    }
}

/**
 * Uses the same filtering as getSimilarListings, but maps into the sold-listing fragment.
 */
fun GetActivePropertyQuery.Listing.getSimilarSoldListings(): List<GraphSoldPropertyListing>? {
    val activePropertyListing = this.asActivePropertyListing ?: return null

    return activePropertyListing.similarSoldListings?.mapNotNull {
        it?.fragments?.graphSoldPropertyListing
    }
}

fun GetActivePropertyQuery.Listing.getSquareMeterPrice(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.squareMeterPrice?.fragments?.graphMoney
}

fun GetActivePropertyQuery.Listing.getThreeDAttachment(): GraphThreeDAttachment? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.threeDAttachment?.fragments?.graphThreeDAttachment
}

fun GetActivePropertyQuery.Listing.getVideoAttachment(): GraphVideoAttachment? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.videoAttachment?.fragments?.graphVideoAttachment
}

/**
 * Like the other money accessors, this returns the GraphMoney fragment and does no conversion or
 * formatting.
 */
fun GetActivePropertyQuery.Listing.getYearlyArrendeFee(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.yearlyArrendeFee?.fragments?.graphMoney
}

fun GetActivePropertyQuery.Listing.getYearlyLeaseholdFee(): GraphMoney? {
    val activePropertyListing = this.asActivePropertyListing ?: return null
    return activePropertyListing.yearlyLeaseholdFee?.fragments?.graphMoney
}

/**
 * Works on any calculator group, for example one returned by the bank accessors above. calculators
 * is read without a safe call, so the result is a list, possibly empty, and never null.
 */
fun GraphCalculatorGroup.getCalculators(): List<GraphCalculator> {
    return this.calculators.map { it.fragments.graphCalculator }
}
