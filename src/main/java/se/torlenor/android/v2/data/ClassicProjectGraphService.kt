/*
 * Loads one classic project listing over GraphQL with Apollo and turns it into a single
 * ProjectClassicDetails model for a project details screen. getClassicProjectDetails sends the
 * query, suspends until the response arrives, and passes the listing to toClassicProject. That
 * method calls one private extension per screen section, and every section reads the same Listing,
 * mostly through its asProject view. Missing fields fall back to empty strings, false, 0.0 or
 * empty lists, so a partly filled response still yields a model. A missing listing or an Apollo
 * failure ends in a thrown exception.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.GetClassicProjectByIdQuery
import se.torlenor.android.common.extensions.graph.firmLogoLarge
import se.torlenor.android.common.extensions.graph.firmLogoUrl
import se.torlenor.android.common.extensions.graph.isDeactivated
import se.torlenor.android.common.extensions.graph.isDeleted
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toDtoArticle
import se.torlenor.android.common.extensions.graph.toDtoImages
import se.torlenor.android.common.extensions.graph.toOpenHouse
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.mapper.toRegularProjectUnits
import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.getAskingPrice
import se.torlenor.android.network.graph.extensions.getFormattedMunicipality
import se.torlenor.android.network.graph.extensions.getGraphBroker
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.network.graph.extensions.getGraphHousingForm
import se.torlenor.android.network.graph.extensions.getImages
import se.torlenor.android.network.graph.extensions.getOpenHouses
import se.torlenor.android.network.graph.extensions.getRegularProjectUnitResults
import se.torlenor.android.network.graph.extensions.getSimilarListings
import se.torlenor.android.network.graph.extensions.getSimilarSoldListings
import se.torlenor.android.network.graph.extensions.getThreeDAttachment
import se.torlenor.android.network.graph.extensions.getVideoAttachment
import se.torlenor.android.network.graph.utils.GraphFormattingHighlightOptionsFactory
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.model.ProjectClassicDetails
import se.torlenor.android.v2.model.ProjectSummary
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertyShowingInfo
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems

/**
 * Keeps only the injected ApolloClient, so no state carries over from one call to the next.
 */
class ClassicProjectGraphService(private val apolloClient: ApolloClient) :
    ClassicProjectService {

    /**
     * Builds the analytics dimensions for the listing. The housing form is turned into the domain
     * type and only its name is kept. The broker firm, video and 3D values stay null when the
     * agency or attachment is missing.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractCustomDimensions() =
        ListingDefaultCustomDimensions(
            propertyId = id,
            isUpcoming = isUpcoming,
            brokerFirm = getGraphBrokerAgency()?.name,
            housingForm = getGraphHousingForm().toHousingForm().name,
            location = getFormattedMunicipality(),
            videoUrl = getVideoAttachment()?.videoTorlenorUrl,
            threeDUrl = getThreeDAttachment()?.url
        ).toGaCustomDimensionList()

    /**
     * When the listing has no project view, isSaved falls back to false and the URL and title fall
     * back to empty strings.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractMenuItems() =
        PropertyDetailsMenuItems(
            id = id,
            isSaved = asProject?.isSaved ?: false,
            isDeleted = this.isDeleted(),
            isDeactivated = this.isDeactivated(),
            torlenorUrl = this.asProject?.listingTorlenorUrl ?: "",
            title = this.asProject?.title ?: "",
        )

    /**
     * articles becomes null, not an empty list, when the project view or its article list is null,
     * so consumers must handle null.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectArticles() =
        ProjectArticles(
            articles = this.asProject?.articles?.map { it.fragments.graphArticle.toDtoArticle() }
        )

    /**
     * The broker logo URL falls back to an empty string when there is no broker or profile image,
     * while broker and brokerAgency themselves stay null in that case.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectBroker() =
        PropertyBroker(
            propertyId = id,
            propertyTitle = this.asProject?.title,
            torlenorUrl = this.asProject?.listingTorlenorUrl,
            brokerUrl = this.asProject?.listingBrokerUrl,
            brokerLogoUrl = getGraphBroker()?.profileImage?.url ?: "",
            broker = getGraphBroker()?.toBroker(),
            brokerAgency = getGraphBrokerAgency()?.toBrokerAgency()
        )

    /**
     * The gallery uses the agency's large firm logo and falls back to an empty string when no
     * agency is present.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectGallery() =
        PropertyImageGallery(
            propertyId = id,
            imageList = getImages().toDtoImages(),
            brokerLogoUrl = getGraphBrokerAgency()?.firmLogoLarge ?: ""
        )

    /**
     * Missing coordinates become latitude 0.0 and longitude 0.0, not null, so a project without
     * coordinates maps to that point. hasInformationBox is always true for classic projects.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectMap() =
        PropertyMap(
            propertyId = id,
            latitude = this.asProject?.coordinates?.fragments?.graphCoordinates?.lat ?: 0.0,
            longitude = this.asProject?.coordinates?.fragments?.graphCoordinates?.long_ ?: 0.0,
            address = streetAddress,
            housingForm = getGraphHousingForm().toHousingForm(),
            location = getFormattedMunicipality(),
            waterDistance = asProject?.closestWaterDistance,
            coastlineDistance = asProject?.coastlineDistance,
            hasInformationBox = true
        )

    /**
     * With no open houses the list is empty. The contact and description text comes from
     * extractShowingInfo.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectShowings() =
        PropertyShowings(
            propertyId = id,
            showings = getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
            info = extractShowingInfo()
        )

    /**
     * Tenure, living area range and room range all fall back to empty strings when the project
     * view or the field is missing.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractProjectSummary() =
        ProjectSummary(
            tenure = asProject?.tenure?.name ?: "",
            livingArea = asProject?.formattedLivingAreaRange ?: "",
            numberOfRooms = asProject?.formattedRoomsRange ?: "",
            housingForm = getGraphHousingForm().toHousingForm(),
        )

    /**
     * Each agency field repeats the getGraphBrokerAgency lookup. watchSoldPrice is false without
     * an agency. floorPlanImage holds the isNotNullNorEmpty result for the floor plan list, not
     * the images themselves.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractPropertyMedia() =
        PropertyMedia(
            propertyId = id,
            brokerAgencyName = getGraphBrokerAgency()?.name,
            brokerAgencyFirmLogoUrl = getGraphBrokerAgency()?.firmLogoUrl,
            brokerAgencyWebsite = getGraphBrokerAgency()?.websiteUrl,
            watchSoldPrice = getGraphBrokerAgency()?.offersSellingPrices ?: false,
            threeDUrl = getThreeDAttachment()?.url,
            videoUrl = getVideoAttachment()?.videoTorlenorUrl,
            floorPlanImage = this.asProject?.floorPlanImages.isNotNullNorEmpty(),
        )

    /**
     * labels is mapped without a null check, so the listing's label list must be present. price
     * stays null when there is no asking price, and the address falls back to an empty string.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractPropertyTitle() =
        PropertyTitle(
            address = streetAddress ?: "",
            area = getFormattedMunicipality(),
            housingForm = getGraphHousingForm().toHousingForm(),
            price = getAskingPrice()?.formatted,
            labels = labels.map { it.fragments.graphLabel.toDtoLabel() },
            isClassicProject = true
        )

    /**
     * Passes the listing id and true to the unit mapper. When there are no unit results, an empty
     * default ProjectRegularUnits is used instead.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractRegularProjectUnits() =
        getRegularProjectUnitResults()?.toRegularProjectUnits(id, true) ?: ProjectRegularUnits()

    /**
     * Every field falls back to an empty string, so the showing info never holds nulls even when
     * there is no broker or municipality.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractShowingInfo() =
        PropertyShowingInfo(
            description = this.asProject?.description ?: "",
            torlenorUrl = this.asProject?.listingTorlenorUrl ?: "",
            brokerAgentName = getGraphBroker()?.name ?: "",
            brokerAgentPhone = getGraphBroker()?.phoneNumber ?: "",
            brokerAgentEmail = getGraphBroker()?.email ?: "",
            address = this.streetAddress ?: "",
            municipality = this.municipality?.fullName ?: "",
        )

    private fun GetClassicProjectByIdQuery.Listing.extractSimilarListings() =
        PropertyListingItems(
            getSimilarListings()?.mapNotNull {
                // Because this uses mapNotNull, any similar listing for which
                // toPropertyListingItem returns null is dropped rather than kept as a null entry.
                it.toPropertyListingItem()
            } ?: emptyList()
        )

    /**
     * Unlike similar listings, this uses map, so every similar sold item produces one entry.
     */
    private fun GetClassicProjectByIdQuery.Listing.extractSimilarSoldListings() =
        SoldListingItems(
            list = getSimilarSoldListings()?.map { it.toSoldListingItem() } ?: emptyList()
        )

    /**
     * Assembles the full model from the section builders. The description section is built inline
     * with false as its first argument and the project title and description, either of which may
     * be null.
     */
    private fun GetClassicProjectByIdQuery.Listing.toClassicProject() =
        ProjectClassicDetails(
            cds = extractCustomDimensions(),
            menuItems = extractMenuItems(),
            propertyId = id,
            title = extractPropertyTitle(),
            gallery = extractProjectGallery(),
            media = extractPropertyMedia(),
            summary = extractProjectSummary(),
            description = PropertyDescription(false, asProject?.title, asProject?.description),
            broker = extractProjectBroker(),
            showings = extractProjectShowings(),
            projectMap = extractProjectMap(),
            regularProjectUnits = extractRegularProjectUnits(),
            similarListings = extractSimilarListings(),
            similarSoldListings = extractSimilarSoldListings(),
            articles = extractProjectArticles()
        )

    /**
     * For example, an id whose response has a listing returns the mapped model. If response data
     * or its listing is null, the call throws IllegalStateException. If Apollo fails, the call
     * throws a plain Exception whose message has none of the original error's detail.
     */
    override suspend fun getClassicProjectDetails(
        propertyId: String
    ): ProjectClassicDetails? {
        return try {
            // The query requests bold highlight formatting from the graph, and await suspends the
            // coroutine until Apollo completes or fails.
            val response = apolloClient.query(
                GetClassicProjectByIdQuery(
                    id = propertyId,
                    formatHighlights = GraphFormattingHighlightOptionsFactory.bold()
                )
            ).await()

            // The IllegalStateException thrown here is not an ApolloException, so it escapes the
            // catch below and reaches the caller unchanged.
            response.data?.listing?.toClassicProject()
                ?: throw IllegalStateException("Could parse graph project page response")
        } catch (apolloException: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
