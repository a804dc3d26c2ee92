/*
 * Extension accessors flatten the nested Apollo response of GetProProjectByIdQuery into the
 * generated fragment types. Listing-level helpers go through asProject first, so each returns null
 * when the listing is not a project or any link in the safe-call chain is null. AsProject-level
 * helpers are for callers that already hold that cast. None keep state, so call order does not
 * matter.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetProProjectByIdQuery
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.common.kotlin.extensions.joinNotNull

fun GetProProjectByIdQuery.Listing.getFeaturedProjectUnitResults(): GraphProjectUnitResults? {
    return asProject?.featuredUnits?.fragments?.graphProjectUnitResults
}

fun GetProProjectByIdQuery.AsProject.getFormattedMunicipality() =
    listOf(area, municipality?.fullName).joinNotNull()

fun GetProProjectByIdQuery.Listing.getGraphBroker(): GraphBroker? {
    return asProject?.broker?.fragments?.graphBroker
}

fun GetProProjectByIdQuery.Listing.getGraphBrokerAgency(): GraphBrokerAgency? {
    return asProject?.brokerAgency?.fragments?.graphBrokerAgency
}

/**
 * Unlike the other helpers, this chain has no safe calls: the generated AsProject types
 * housingForm and its fragment as non-null, so the result is never null.
 */
fun GetProProjectByIdQuery.AsProject.getGraphHousingForm(): GraphHousingForm {
    return housingForm.fragments.graphHousingForm
}

/**
 * Maps each image wrapper to its graphImage fragment. The result is null if any link up to images
 * is null, and an empty list if images is empty.
 */
fun GetProProjectByIdQuery.Listing.getImages(): List<GraphImage>? {
    return asProject?.images?.fragments?.graphListingImageResults?.images?.map { d -> d.fragments.graphImage }
}

/**
 * Prefers the municipality full name and falls back to area. It yields an empty string when the
 * listing is not a project or both values are null. For example, area set with municipality null
 * returns the area.
 */
fun GetProProjectByIdQuery.Listing.getLocationShortDisplayString() =
    this.asProject?.let {
        it.municipality?.fullName ?: it.area
    } ?: ""

fun GetProProjectByIdQuery.Listing.getOpenHouses(): List<GraphOpenHouse>? {
    return asProject?.upcomingOpenHouses?.map { d -> d.fragments.graphOpenHouse }
}

fun GetProProjectByIdQuery.Listing.getRegularProjectUnitResults(): GraphRegularProjectUnitResults? {
    return asProject?.regularUnits?.fragments?.graphRegularProjectUnitResults
}

fun GetProProjectByIdQuery.Listing.getThreeDAttachment(): GraphThreeDAttachment? {
    return asProject?.threeDAttachment?.fragments?.graphThreeDAttachment
}

fun GetProProjectByIdQuery.Listing.getVideoAttachment(): GraphVideoAttachment? {
    return asProject?.videoAttachment?.fragments?.graphVideoAttachment
}
