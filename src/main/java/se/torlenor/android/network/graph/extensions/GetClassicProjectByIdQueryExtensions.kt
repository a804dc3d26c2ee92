/*
 * Flattens a classic-project listing from the query into the shared fragment types used elsewhere.
 * Most fields are reached through asProject, the project variant of the listing, so those getters
 * return null when the listing is another variant or the field is absent. getGraphHousingForm and
 * getFormattedMunicipality never return null.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetClassicProjectByIdQuery
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.common.kotlin.extensions.joinNotNull

fun GetClassicProjectByIdQuery.Listing.getAskingPrice(): GraphMoney? =
    asProject?.askingPrice?.fragments?.graphMoney

fun GetClassicProjectByIdQuery.Listing.getGraphCoordinates(): GraphCoordinates? =
    coordinates?.fragments?.graphCoordinates

/**
 * Joins the area and the municipality's full name and leaves out whichever is null. The separator
 * and the result when both are null follow joinNotNull.
 */
fun GetClassicProjectByIdQuery.Listing.getFormattedMunicipality(): String = listOf(
    this.area,
    this.municipality?.fullName
).joinNotNull()

fun GetClassicProjectByIdQuery.Listing.getGraphBroker(): GraphBroker? =
    asProject?.broker?.fragments?.graphBroker

fun GetClassicProjectByIdQuery.Listing.getGraphBrokerAgency(): GraphBrokerAgency? =
    brokerAgency?.fragments?.graphBrokerAgency

fun GetClassicProjectByIdQuery.Listing.getGraphHousingForm(): GraphHousingForm =
    housingForm.fragments.graphHousingForm

/**
 * A null anywhere along the chain gives null, but a present image list that is empty gives an
 * empty list, so callers can tell the two apart.
 */
fun GetClassicProjectByIdQuery.Listing.getImages(): List<GraphImage>? =
    asProject?.images?.fragments?.graphListingImageResults?.images?.map { it.fragments.graphImage }

fun GetClassicProjectByIdQuery.Listing.getOpenHouses(): List<GraphOpenHouse>? =
    asProject?.upcomingOpenHouses?.map { it.fragments.graphOpenHouse }

fun GetClassicProjectByIdQuery.Listing.getThreeDAttachment(): GraphThreeDAttachment? =
    asProject?.threeDAttachment?.fragments?.graphThreeDAttachment

fun GetClassicProjectByIdQuery.Listing.getVideoAttachment(): GraphVideoAttachment? =
    asProject?.videoAttachment?.fragments?.graphVideoAttachment

/**
 * Null entries are dropped instead of failing, so the result can be shorter than the server's
 * list. getSimilarSoldListings works the same way.
 */
fun GetClassicProjectByIdQuery.Listing.getSimilarListings(): List<GraphPropertyListingMedium>? =
    asProject?.similarListings?.mapNotNull { it?.fragments?.graphPropertyListingMedium }

fun GetClassicProjectByIdQuery.Listing.getSimilarSoldListings(): List<GraphSoldPropertyListing>? =
    asProject?.similarSoldListings?.mapNotNull { it?.fragments?.graphSoldPropertyListing }

fun GetClassicProjectByIdQuery.Listing.getRegularProjectUnitResults(): GraphRegularProjectUnitResults? =
    asProject?.regularUnits?.fragments?.graphRegularProjectUnitResults
