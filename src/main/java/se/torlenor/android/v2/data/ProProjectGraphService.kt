/*
 * Turns one GraphQL project listing, fetched through Apollo, into the ProjectProDetails model that
 * feeds each section of a project page. getProjectDetails sends GetProProjectByIdQuery, awaits the
 * response and hands the listing to toProject. toProject calls one extract function per section,
 * and each reads only the same listing, so no state is shared between them. Most fields come
 * through the optional asProject view. When that view or a field is absent, the section gets an
 * empty string, zero, false, null or an empty default model, not an error.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.GetProProjectByIdQuery
import se.torlenor.android.common.extensions.graph.isDeactivated
import se.torlenor.android.common.extensions.graph.isDeleted
import se.torlenor.android.common.extensions.graph.toDtoArticle
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.extensions.graph.toDtoImages
import se.torlenor.android.common.extensions.graph.toOpenHouse
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.mapper.toFeaturedProjectUnits
import se.torlenor.android.domain.mapper.toRegularProjectUnits
import se.torlenor.android.domain.models.EnergyClassification
import se.torlenor.android.domain.models.EnergyClassificationEnum
import se.torlenor.android.domain.models.EnergyClassificationEnvironmentLabelEnum
import se.torlenor.android.domain.models.ProjectFeaturedUnits
import se.torlenor.android.domain.models.ProjectMedia
import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.models.ProjectRelatedListings
import se.torlenor.android.domain.models.ProjectTimeline
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.RelatedProjectItem
import se.torlenor.android.network.graph.extensions.getFeaturedProjectUnitResults
import se.torlenor.android.network.graph.extensions.getFormattedMunicipality
import se.torlenor.android.network.graph.extensions.getGraphBroker
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.network.graph.extensions.getGraphHousingForm
import se.torlenor.android.network.graph.extensions.getImages
import se.torlenor.android.network.graph.extensions.getLocationShortDisplayString
import se.torlenor.android.network.graph.extensions.getOpenHouses
import se.torlenor.android.network.graph.extensions.getRegularProjectUnitResults
import se.torlenor.android.network.graph.extensions.getThreeDAttachment
import se.torlenor.android.network.graph.extensions.getVideoAttachment
import se.torlenor.android.network.graph.utils.GraphFormattingHighlightOptionsFactory
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.model.ProjectGallery
import se.torlenor.android.v2.model.ProjectHeroImage
import se.torlenor.android.v2.model.ProjectProDetails
import se.torlenor.android.v2.model.ProjectSummary
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertyShowingInfo
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Implements ProProjectService over an injected ApolloClient; it keeps no cache or mutable fields,
 * so each call to getProjectDetails sends its own query.
 */
internal class ProProjectGraphService(
    private val apolloClient: ApolloClient
) : ProProjectService {

  /**
   * Fields the listing cannot supply stay null and are handed to toGaCustomDimensionList as they
   * are. For example, a listing with no asProject view still gives propertyId, isUpcoming and the
   * agency name, but a null housingForm and location.
   */
  private fun extractCustomDimensions(listing: GetProProjectByIdQuery.Listing): List<GaCustomDimension> {
    return ListingDefaultCustomDimensions(
      propertyId = listing.id,
      isUpcoming = listing.isUpcoming,
      brokerFirm = listing.getGraphBrokerAgency()?.name,
      housingForm = listing.asProject?.getGraphHousingForm()?.toHousingForm()?.name,
      location = listing.asProject?.getFormattedMunicipality(),
      videoUrl = listing.getVideoAttachment()?.videoTorlenorUrl,
      threeDUrl = listing.getThreeDAttachment()?.url,
    ).toGaCustomDimensionList()
  }

  /**
   * Maps each energy classification in server order. It returns an empty list, not null, when the
   * listing is not a project or carries no classifications.
   */
  private fun extractEnergyClassifications(listing: GetProProjectByIdQuery.Listing): List<EnergyClassification> {
    return listing.asProject?.projectEnergyClassifications?.map {
      toEnergyClassification(it)
    } ?: emptyList()
  }

  /**
   * The project's total unit count is passed in beside the featured results, with 0 when it is
   * unknown. When there are no featured results at all, an empty ProjectFeaturedUnits is returned
   * in place of null.
   */
  private fun extractFeaturedProjectUnits(listing: GetProProjectByIdQuery.Listing): ProjectFeaturedUnits {
    val featuredUnits = listing.getFeaturedProjectUnitResults()?.toFeaturedProjectUnits(
      listing.asProject?.totalProjectUnit?.total ?: 0
    )

    return featuredUnits ?: ProjectFeaturedUnits()
  }

  /**
   * Only the first image is used, and it is null when the image list is missing or empty.
   */
  private fun extractHeroImage(listing: GetProProjectByIdQuery.Listing): ProjectHeroImage {
    return ProjectHeroImage(
      propertyId = listing.id,
      image = listing.getImages()?.firstOrNull()?.toDtoImage(),
      title = listing.asProject?.title ?: "",
      subTitle = listing.getLocationShortDisplayString(),
    )
  }

  /**
   * A missing isSaved flag counts as not saved. The title and URL fall back to empty strings so
   * the menu always gets non-null text.
   */
  private fun extractMenuItems(listing: GetProProjectByIdQuery.Listing): PropertyDetailsMenuItems {
    return PropertyDetailsMenuItems(
      id = listing.id,
      isSaved = listing.asProject?.isSaved ?: false,
      isDeleted = listing.isDeleted(),
      isDeactivated = listing.isDeactivated(),
      torlenorUrl = listing.asProject?.listingTorlenorUrl ?: "",
      title = listing.asProject?.title ?: "",
    )
  }

  /**
   * Unlike most sections, the articles list stays null, not empty, when asProject or its articles
   * are missing.
   */
  private fun extractProjectArticles(listing: GetProProjectByIdQuery.Listing): ProjectArticles {
    return ProjectArticles(
      articles = listing.asProject?.articles?.map { it.fragments.graphArticle.toDtoArticle() }
    )
  }

  /**
   * brokerLogoUrl is the only field here with a fallback of "". The title, URLs, broker and agency
   * stay null when absent.
   */
  private fun extractProjectBroker(listing: GetProProjectByIdQuery.Listing): PropertyBroker {
    return PropertyBroker(
      propertyId = listing.id,
      propertyTitle = listing.asProject?.title,
      torlenorUrl = listing.asProject?.listingTorlenorUrl,
      brokerUrl = listing.asProject?.listingBrokerUrl,
      brokerLogoUrl = listing.getGraphBroker()?.profileImage?.url ?: "",
      broker = listing.getGraphBroker()?.toBroker(),
      brokerAgency = listing.getGraphBrokerAgency()?.toBrokerAgency()
    )
  }

  /**
   * toDtoImages is called directly on the result of getImages, which extractHeroImage treats as
   * possibly null with ?., so the null case is left to that extension.
   */
  private fun extractProjectGallery(listing: GetProProjectByIdQuery.Listing): ProjectGallery {
    return ProjectGallery(
      propertyId = listing.id,
      images = listing.getImages().toDtoImages()
    )
  }

  /**
   * A missing coordinate becomes 0.0. A listing without coordinates therefore maps to latitude 0.0
   * and longitude 0.0, not null. hasInformationBox is always true for projects.
   */
  private fun extractProjectMap(listing: GetProProjectByIdQuery.Listing): PropertyMap {
    return PropertyMap(
      propertyId = listing.id,
      latitude = listing.asProject?.coordinates?.fragments?.graphCoordinates?.lat ?: 0.0,
      longitude = listing.asProject?.coordinates?.fragments?.graphCoordinates?.long_ ?: 0.0,
      address = listing.streetAddress,
      housingForm = listing.asProject?.getGraphHousingForm()?.toHousingForm(),
      location = listing.asProject?.getFormattedMunicipality(),
      waterDistance = listing.asProject?.closestWaterDistance,
      coastlineDistance = listing.asProject?.coastlineDistance,
      hasInformationBox = true,
    )
  }

  /**
   * Reads the 3D and video attachments straight from the asProject fragments.
   * extractCustomDimensions gets the same URLs through the getThreeDAttachment and
   * getVideoAttachment extensions.
   */
  private fun extractProjectMedia(listing: GetProProjectByIdQuery.Listing): ProjectMedia {
    return ProjectMedia(
      threeDUrl = listing.asProject?.threeDAttachment?.fragments?.graphThreeDAttachment?.url,
      videoUrl = listing.asProject?.videoAttachment?.fragments?.graphVideoAttachment?.videoTorlenorUrl,
    )
  }

  private fun extractProjectShowings(listing: GetProProjectByIdQuery.Listing): PropertyShowings {
    val project = listing.asProject

    // Missing open houses give an empty showings list. The contact info is built separately by
    // extractShowingInfo.
    return PropertyShowings(
      propertyId = listing.id,
      showings = listing.getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
      info = extractShowingInfo(listing),
    )
  }

  /**
   * Text ranges default to "" and the property count defaults to 0. The energy classifications
   * come from the same listing through extractEnergyClassifications.
   */
  private fun extractProjectSummary(listing: GetProProjectByIdQuery.Listing): ProjectSummary {
    return ProjectSummary(
      tenure = listing.asProject?.tenure?.name ?: "",
      livingArea = listing.asProject?.formattedLivingAreaRange ?: "",
      numberOfRooms = listing.asProject?.formattedRoomsRange ?: "",
      propertyCount = listing.asProject?.totalProjectUnit?.total ?: 0,
      energyClassifications = extractEnergyClassifications(listing)
    )
  }

  /**
   * The raw and formatted dates are kept side by side. formattedPublishedAt is null whenever
   * publishedAt is null, because formatMonthYear only runs inside let. formattedReadyAt, by
   * contrast, falls back to "".
   */
  private fun extractProjectTimeline(listing: GetProProjectByIdQuery.Listing): ProjectTimeline {
    return ProjectTimeline(
      publishedAt = listing.asProject?.publishedAt,
      formattedPublishedAt = listing.asProject?.publishedAt?.let {
        DatetimeFormats.formatMonthYear(it)
      },
      readyAt = listing.asProject?.occupancy?.readyAt,
      formattedReadyAt = listing.asProject?.occupancy?.formattedReadyAt ?: "",
      isReady = listing.asProject?.occupancy?.isReady ?: false
    )
  }

  /**
   * isNewConstructionProject is fixed at true because every listing mapped here is a project.
   */
  private fun extractPropertyDescription(listing: GetProProjectByIdQuery.Listing): PropertyDescription {
    return PropertyDescription(
      isNewConstructionProject = true,
      title = listing.asProject?.title ?: "",
      description = listing.asProject?.description
    )
  }

  /**
   * isClassicProject is fixed at false for this project type. Missing unit results give an empty
   * ProjectRegularUnits.
   */
  private fun extractRegularProjectUnits(listing: GetProProjectByIdQuery.Listing): ProjectRegularUnits {
    return listing.getRegularProjectUnitResults()
      ?.toRegularProjectUnits(propertyId = listing.id, isClassicProject = false)
      ?: ProjectRegularUnits()
  }

  /**
   * Every field falls back to "", so the showing section never receives null text.
   */
  private fun extractShowingInfo(
    listing: GetProProjectByIdQuery.Listing
  ): PropertyShowingInfo {
    return PropertyShowingInfo(
      description = listing.asProject?.description ?: "",
      brokerAgentName = listing.getGraphBroker()?.name ?: "",
      brokerAgentEmail = listing.getGraphBroker()?.email ?: "",
      brokerAgentPhone = listing.getGraphBroker()?.phoneNumber ?: "",
      torlenorUrl = listing.asProject?.listingTorlenorUrl ?: "",
      address = listing.streetAddress ?: "",
      municipality = listing.asProject?.municipality?.fullName ?: ""
    )
  }

  /**
   * Builds one RelatedProjectItem per similar project, in the order they arrive.
   */
  private fun extractSimilarProjects(listing: GetProProjectByIdQuery.Listing): ProjectRelatedListings {
    val similarProjectsInfo = mutableListOf<RelatedProjectItem>()

    // The label is the unit total as text, so a total of 12 gives "12" and a missing total gives
    // "".
    listing.asProject?.similarProjects?.forEach { similarProject ->
      val projectScopeText =
        similarProject.fragments.relatedProjectMeta?.projectUnits?.total?.toString() ?: ""

      // areaAddress interpolates district and municipality without fallbacks. A null district with
      // municipality "Solna" therefore gives "null, Solna". url is always "".
      similarProjectsInfo.add(
        RelatedProjectItem(
          id = similarProject.id,
          streetAddress = similarProject.streetAddress ?: "",
          areaAddress = "${similarProject.district?.fullName}, ${similarProject.municipality?.fullName}",
          imageUrl = similarProject.fragments.relatedProjectMeta?.thumbnail?.url ?: "",
          brokerLogoUrl = similarProject.brokerAgency?.brokerCustomization?.logoUrl ?: "",
          label = projectScopeText,
          url = ""
        )
      )
    }

    return ProjectRelatedListings(list = similarProjectsInfo)
  }

  /**
   * Each project ad becomes a RelatedProjectItem, in server order. Title, location, scope text and
   * URL are copied as they are. Only the small image URL gets a "" fallback, and the logo URL is
   * converted with toString().
   */
  private fun extractUpcomingProjects(listing: GetProProjectByIdQuery.Listing): ProjectRelatedListings {
    val upcomingProjects = mutableListOf<RelatedProjectItem>()

    listing.asProject?.projectAds?.forEach { projectAd ->
      upcomingProjects.add(
        RelatedProjectItem(
          id = projectAd.id,
          streetAddress = projectAd.title,
          areaAddress = projectAd.locationName,
          imageUrl = projectAd.imageUrlSmall ?: "",
          brokerLogoUrl = projectAd.brokerLogotypeUrl.toString(),
          label = projectAd.projectScopeText,
          url = projectAd.url
        )
      )
    }

    return ProjectRelatedListings(list = upcomingProjects)
  }

  /**
   * Both enum values go through safeValueOf.
   */
  private fun toEnergyClassification(
    inputEnergyClassification: GetProProjectByIdQuery.ProjectEnergyClassification
  ): EnergyClassification {
    return EnergyClassification(
      classification = EnergyClassificationEnum.safeValueOf(inputEnergyClassification.classification),
      environmentLabel = if (inputEnergyClassification.environmentLabel != null) {
        EnergyClassificationEnvironmentLabelEnum.safeValueOf(
          inputEnergyClassification.environmentLabel
        )
      } else {
        EnergyClassificationEnvironmentLabelEnum.UNKNOWN
      },
    )
  }

  /**
   * Each section extractor runs once against the same listing. Their order here only sets the
   * order of evaluation, because no extractor depends on another's result.
   */
  private fun toProject(listing: GetProProjectByIdQuery.Listing): ProjectProDetails {
    return ProjectProDetails(
      cds = extractCustomDimensions(listing),
      menuItems = extractMenuItems(listing),
      heroImage = extractHeroImage(listing),
      summary = extractProjectSummary(listing),
      description = extractPropertyDescription(listing),
      gallery = extractProjectGallery(listing),
      broker = extractProjectBroker(listing),
      media = extractProjectMedia(listing),
      showings = extractProjectShowings(listing),
      timeline = extractProjectTimeline(listing),
      projectMap = extractProjectMap(listing),
      articles = extractProjectArticles(listing),
      similarProjects = extractSimilarProjects(listing),
      projectAds = extractUpcomingProjects(listing),
      regularProjectUnits = extractRegularProjectUnits(listing),
      featuredProjectUnits = extractFeaturedProjectUnits(listing),
    )
  }

  /**
   * Asks for the listing by id, with highlight formatting set to bold, and suspends until Apollo
   * responds.
   */
  override suspend fun getProjectDetails(propertyId: String): ProjectProDetails {
    try {
      // A response without data or without a listing throws IllegalStateException. That exception
      // is not an ApolloException, so it passes through the catch unchanged.
      return apolloClient.query(
        GetProProjectByIdQuery(
          entityId = propertyId,
          formattingOptions = GraphFormattingHighlightOptionsFactory.bold()
        )
      ).await().data?.listing?.let { toProject(it) } ?: throw IllegalStateException(
        "Could parse graph project page response"
      )
    } catch (e: ApolloException) {
      // Any ApolloException, such as a network or parse failure, is replaced by a plain Exception
      // with a fixed message, so callers see neither the original type nor its cause.
      throw Exception("graph apollo exception")
    }
  }
}
