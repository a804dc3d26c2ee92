/*
 * Loads a deactivated property listing through a single Apollo GraphQL query and maps it into one
 * PropertyDeactivatedDetails. getDeactivatedPropertyDetails awaits the query and hands the
 * returned listing to toPropertyDetails. toPropertyDetails passes that same listing to each
 * private extract function, and each one builds a single section model: tracking dimensions, menu,
 * summary, broker, image, similar listings, map and title. The class keeps no state besides the
 * Apollo client, so the extractors can run in any order. Several fields are fixed to the
 * deactivated case (isDeactivated true) whatever the response holds.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.GetDeactivatedPropertyQuery
import se.torlenor.android.common.extensions.graph.firmLogoLarge
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.askingPrice
import se.torlenor.android.network.graph.extensions.similarListings
import se.torlenor.android.network.graph.extensions.similarSoldListings
import se.torlenor.android.network.graph.extensions.fee
import se.torlenor.android.network.graph.extensions.formattedMunicipality
import se.torlenor.android.network.graph.extensions.graphBroker
import se.torlenor.android.network.graph.extensions.graphBrokerAgency
import se.torlenor.android.network.graph.extensions.graphCoordinates
import se.torlenor.android.network.graph.extensions.graphHousingForm
import se.torlenor.android.network.graph.extensions.runningCosts
import se.torlenor.android.network.graph.extensions.squareMeterPrice
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

class DeactivatedPropertyGraphService(
    private val apolloClient: ApolloClient,
) : DeactivatedPropertyService {

    /**
     * Missing agency leaves brokerFirm null; the housing form is converted first and then reduced
     * to its enum name.
     */
    private fun extractCustomDimensions(listing: GetDeactivatedPropertyQuery.Listing): List<GaCustomDimension> =
        ListingDefaultCustomDimensions(
            propertyId = listing.id,
            isUpcoming = listing.isUpcoming,
            brokerFirm = listing.graphBrokerAgency?.name,
            housingForm = listing.graphHousingForm.toHousingForm().name,
            location = listing.formattedMunicipality,
        ).toGaCustomDimensionList()

    /**
     * isSaved comes from the deactivated-listing inline fragment, so it is false when the listing
     * does not resolve to that type; a missing URL becomes an empty string.
     */
    private fun extractMenuItems(listing: GetDeactivatedPropertyQuery.Listing): PropertyDetailsMenuItems =
        PropertyDetailsMenuItems(
            id = listing.id,
            isSaved = listing.asDeactivatedPropertyListing?.isSaved ?: false,
            isDeactivated = true,
            torlenorUrl = listing.listingTorlenorUrl ?: "",
            title = listing.title,
        )

    /**
     * brokerUrl is always empty, and the logo falls back to an empty string when there is no
     * broker or no profile image; unlike in the menu items, torlenorUrl is passed through
     * nullable.
     */
    private fun extractPropertyBroker(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyBroker(
            propertyId = listing.id,
            propertyTitle = listing.title,
            torlenorUrl = listing.listingTorlenorUrl,
            brokerUrl = "",
            brokerLogoUrl = listing.graphBroker?.profileImage?.url ?: "",
            broker = listing.graphBroker?.toBroker(),
            brokerAgency = listing.graphBrokerAgency?.toBrokerAgency(),
            isProject = listing.isProject,
        )

    /**
     * The image URL is always empty here; soldPropertyId is set only when the listing resolves to
     * the deactivated type and carries a sold listing.
     */
    private fun extractPropertyDeactivatedImage(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyDeactivatedImage(
            isDeactivated = true,
            isDeactivatedBeforeOpenHouse = false,
            imageUrl = "",
            brokerPhoneNumber = listing.graphBroker?.phoneNumber,
            brokerFirmLogoUrl = listing.graphBrokerAgency?.firmLogoLarge,
            propertyId = listing.id,
            soldPropertyId = listing.asDeactivatedPropertyListing?.soldListing?.id,
        )

    /**
     * A missing street address becomes an empty string while the price stays null; each label is
     * converted through its graphLabel fragment.
     */
    private fun extractPropertyInfo(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyTitle(
            address = listing.streetAddress ?: "",
            area = listing.formattedMunicipality,
            housingForm = listing.graphHousingForm.toHousingForm(),
            price = listing.askingPrice?.fragments?.graphMoney?.formatted,
            labels = listing.labels.map { label -> label.fragments.graphLabel.toDtoLabel() },
            isDeactivated = true,
        )


    /**
     * When coordinates are missing, both latitude and longitude become 0.0; address stays nullable
     * here, unlike in the title.
     */
    private fun extractPropertyMap(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyMap(
            propertyId = listing.id,
            latitude = listing.graphCoordinates?.lat ?: 0.0,
            longitude = listing.graphCoordinates?.long_ ?: 0.0,
            address = listing.streetAddress,
            housingForm = listing.graphHousingForm.toHousingForm(),
            location = listing.formattedMunicipality,
        )

    private fun extractPropertySummary(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertySummary(
            housingForm = listing.graphHousingForm.toHousingForm(),
            askingPrice = listing.askingPrice?.fragments?.graphMoney?.formatted,
            formattedLivingArea = listing.livingArea?.let {
                // The living area is formatted inside the NumberFormats scope, with no grouping
                // and with the unit, and becomes an empty string when absent.
                with(NumberFormats) { it.formatAreaNoGroupingWithUnit() }
            } ?: "",
            formattedLandArea = listing.formattedLandArea,
            formattedSupplementalArea = listing.asDeactivatedPropertyListing?.supplementalArea?.let {
                // Unlike living area, a missing supplemental area stays null instead of becoming
                // an empty string.
                with(NumberFormats) { it.formatAreaNoGroupingWithUnit() }
            },
            tenure = listing.tenure.name,
            numberOfRooms = listing.numberOfRooms,
            constructionYear = listing.legacyConstructionYear,
            fee = listing.fee?.formatted,
            runningCost = listing.runningCosts?.formatted,
            squareMeterPrice = listing.squareMeterPrice?.formatted,
        )

    /**
     * mapNotNull drops null entries and entries without the medium listing fragment, and a missing
     * list yields an empty PropertyListingItems.
     */
    private fun extractSimilarListings(listing: GetDeactivatedPropertyQuery.Listing): PropertyListingItems =
        PropertyListingItems(
            listing.similarListings?.mapNotNull { partialListing ->
                partialListing?.fragments?.graphPropertyListingMedium?.toPropertyListingItem()
            } ?: emptyList(),
        )

    /**
     * Same filtering as for similar listings: null entries or entries lacking the sold listing
     * fragment are skipped, and a null list becomes empty.
     */
    private fun extractSimilarSoldListings(listing: GetDeactivatedPropertyQuery.Listing): SoldListingItems =
        SoldListingItems(
            list = listing.similarSoldListings?.mapNotNull { graphSoldListing ->
                graphSoldListing?.fragments?.graphSoldPropertyListing?.toSoldListingItem()
            } ?: emptyList(),
        )

    /**
     * Every section is derived from the same listing instance, so the sections stay consistent
     * with each other for one response.
     */
    private fun toPropertyDetails(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyDeactivatedDetails(
            cds = extractCustomDimensions(listing),
            propertyId = listing.id,
            menuItems = extractMenuItems(listing),
            summary = extractPropertySummary(listing),
            broker = extractPropertyBroker(listing),
            image = extractPropertyDeactivatedImage(listing),
            similarListings = extractSimilarListings(listing),
            similarSoldListings = extractSimilarSoldListings(listing),
            map = extractPropertyMap(listing),
            title = extractPropertyInfo(listing),
        )

    /**
     * Callers that omit the limit get the default of 10 declared on DeactivatedPropertyService,
     * because an override inherits its parent's default values.
     */
    override suspend fun getDeactivatedPropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int,
    ): PropertyDeactivatedDetails? {
        return try {
            // The property id is sent as the query's `query` variable, and the limit caps the
            // similar sold listings requested; await suspends until Apollo returns a response or
            // throws.
            val response = apolloClient.query(
                GetDeactivatedPropertyQuery(
                    query = id,
                    similarSoldListingsLimit = similarSoldPropertiesLimit,
                ),
            ).await()
            // A response without data or without a listing throws IllegalStateException; the catch
            // below does not handle it, so it reaches the caller unchanged, and null is never
            // returned.
            response.data?.listing?.let { toPropertyDetails(it) }
                ?: throw IllegalStateException("Could parse graph property page response")
        } catch (e: ApolloException) {
            // Any Apollo failure reaches the caller as a plain Exception with a fixed message, and
            // the original exception is not attached.
            throw Exception("graph apollo exception")
        }
    }
}
