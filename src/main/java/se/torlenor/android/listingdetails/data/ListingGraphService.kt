/*
 * Fetches one property listing with a single Apollo GraphQL query and turns the response into one
 * of five listing models, or into an error result. getListing runs ListingQuery and hands the
 * returned listing to mapToListing. mapToListing picks a builder by checking which inline fragment
 * (onActivePropertyListing, onProjectUnit, onProject, onDeactivatedPropertyListing,
 * onDeactivatedBeforeOpenHousePropertyListing) is non-null. Each builder reads the shared fields
 * of ListingQuery.Listing and calls the same extract and build helpers on that one response
 * object. Some helpers branch on the __typename string and then use !! on the matching fragment,
 * so __typename and the non-null fragment must agree. The service keeps no state besides the
 * injected client and image URL factory.
 */
package se.torlenor.android.listingdetails.data

import com.apollographql.apollo3.ApolloClient
import details.ActiveListing
import se.torlenor.android.listingdetails.model.BankProducts
import details.BiddingInfo
import se.torlenor.android.domain.dtos.BrokerAgency
import details.BrokerContact
import details.BrokerDetails
import unnamed.DeactivatedBeforeOpenHouseListing
import details.DeactivatedListing
import details.Listing
import details.ListingMap
import details.ListingMedia
import details.ListingTimes
import se.torlenor.android.corelisting.model.ProjectListing
import unnamed.ProjectUnitListing
import details.PropertyCostGroup
import details.RegionLink
import details.toCostItem
import formats.MetricFormatter
import se.torlenor.android.common.imageloading.ImageUrlFactory
import mappers.toDomain
import mappers.toLogoUrl
import model.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import model.Result as ListingResult
import query.ListingQuery
import se.torlenor.android.common.analytics.ga4.model.Listing as Ga4Listing
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.extensions.graph.amountInKr
import se.torlenor.android.common.extensions.graph.extractRegularUnits
import se.torlenor.android.common.extensions.graph.getActiveShowingLiveStreams
import se.torlenor.android.common.extensions.graph.getArticles
import se.torlenor.android.common.extensions.graph.getBankAltCalculatorGroup
import se.torlenor.android.common.extensions.graph.getBankCalculatorGroup
import se.torlenor.android.common.extensions.graph.getBankComparisonCalculatorGroup
import se.torlenor.android.common.extensions.graph.getBrokerData
import se.torlenor.android.common.extensions.graph.getCostEstimate
import se.torlenor.android.common.extensions.graph.getEndedShowingLiveStreams
import se.torlenor.android.common.extensions.graph.getImages
import se.torlenor.android.common.extensions.graph.getOpenHouses
import se.torlenor.android.common.extensions.graph.getPhotoAttribution
import se.torlenor.android.common.extensions.graph.getThreeDAttachment
import se.torlenor.android.common.extensions.graph.getVideoAttachment
import se.torlenor.android.common.extensions.graph.toDtoArticles
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.extensions.graph.toDtoImages
import se.torlenor.android.common.extensions.graph.toGa4Amenities
import se.torlenor.android.common.extensions.graph.toListingHousingForm
import se.torlenor.android.common.extensions.graph.toOpenHouse
import se.torlenor.android.common.extensions.toUrl
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.extensions.toDate
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.listingdetails.model.toListingBankGroup
import time.DateProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt

/**
 * Implementation of [ListingRepository] that uses GraphQL for fetching.
 */
class ListingGraphService(
    private val apolloClient: ApolloClient,
    private val imageUrlFactory: ImageUrlFactory,
) : ListingRepository {

    /**
     * Builds the GA4 analytics page model from the same response the listing models use. The
     * status is UPCOMING only when isUpcoming is set and FOR_SALE otherwise, so deactivated
     * listings also report FOR_SALE here. Their deactivation shows up only in the separate State
     * value further down.
     */
    private fun ListingQuery.Listing.buildListingPage(): ListingPage {
        // The photographer is taken from whichever listing variant is present
        val photographer = when {
            // The first non-null fragment in this order wins. For both deactivated variants all
            // three checks fail, so the photographer ends up null.
            onActivePropertyListing != null -> onActivePropertyListing!!.photoAttribution?.attributionFragment
            onProject != null -> onProject!!.photoAttribution?.attributionFragment
            onProjectUnit != null -> onProjectUnit!!.photoAttribution?.attributionFragment
            else -> null
        }?.photographer

        // Arguments are positional, so their order must follow the Ga4Listing constructor. Sizes
        // are rounded with roundToInt, which rounds ties upward, so a livingArea of 74.5 becomes
        // 75. floorSize is only widened to Float and is not rounded. The image count stays null
        // when getImages returns null, rather than becoming 0.
        val ga4Listing = Ga4Listing(
            if (isUpcoming) ListingStatus.UPCOMING else ListingStatus.FOR_SALE,
            description,
            housingForm.housingFormFragment.toHousingForm().category.name.lowercase(),
            priceOrCostInformation.type.name.lowercase(),
            amenities.map { it.amenity }.toGa4Amenities(),
            listingUrl,
            regions.map { it.id },
            district?.fullName,
            ownershipType?.name,
            getBrokerData(),
            monthlyFee?.money?.amountInKr(),
            askingPrice?.money?.amountInKr(),
            livingArea?.roundToInt(),
            projectMinSize?.roundToInt(),
            yearlyFee?.money?.amountInKr(),
            floorSize?.toFloat(),
            projectMaxSize?.roundToInt(),
            regions.map { it.name },
            photographer,
            floorPlans.isNotNullNorEmpty(),
            getImages()?.size,
        )

        // The state is chosen from the __typename string, so Project and ProjectUnit fall into
        // ACTIVE along with ActivePropertyListing. isNewConstruction and isBiddingOngoing exist
        // only for ActivePropertyListing and ProjectUnit and are null for the other types.
        // publishedAt is read for every type except DeactivatedPropertyListing and is then
        // formatted with DatetimeFormats.formatTracking. Each !! throws if __typename names a
        // fragment that is null; that exception is caught in getListing and becomes Unknown. The
        // final argument is always null.
        return ListingPage(
            ga4Listing,
            when {
                // onProject is checked before onProjectUnit, so a listing with both fragments
                // counts as PROJECT.
                onProject != null -> ListingPage.Type.PROJECT
                // Every listing that is neither a project nor a project unit, including both
                // deactivated types, is reported as COMMON_LISTING.
                onProjectUnit != null -> ListingPage.Type.PROJECT_UNIT
                else -> ListingPage.Type.COMMON_LISTING
            },
            when (__typename) {
                "DeactivatedBeforeOpenHousePropertyListing" -> ListingPage.State.DEACTIVATED_BEFORE_OPEN_HOUSE_DAY
                "DeactivatedPropertyListing" -> ListingPage.State.DEACTIVATED
                else -> ListingPage.State.ACTIVE
            },
            activePackage?.name?.lowercase(),
            pricePerSquareMeter?.money?.amountInKr(),
            getOpenHouses()?.isNotEmpty(),
            when (__typename) {
                "ActivePropertyListing" -> onActivePropertyListing!!.isNewConstruction
                "ProjectUnit" -> onProjectUnit!!.isNewConstruction
                else -> null
            },
            when (__typename) {
                "DeactivatedBeforeOpenHousePropertyListing" -> onDeactivatedBeforeOpenHousePropertyListing!!.publishedAt
                "ProjectUnit" -> onProjectUnit!!.publishedAt
                "Project" -> onProject!!.publishedAt
                "ActivePropertyListing" -> onActivePropertyListing!!.publishedAt
                else -> null
            }?.let { DatetimeFormats.formatTracking(it) },
            when (__typename) {
                "ActivePropertyListing" -> onActivePropertyListing!!.isBiddingOngoing
                "ProjectUnit" -> onProjectUnit!!.isBiddingOngoing
                else -> null
            },
            getVideoAttachment()?.url.isNotNullNorEmpty(),
            getThreeDAttachment()?.url.isNotNullNorEmpty(),
            null,
        )
    }

    /**
     * Collects the optional bank calculator groups and the property cost groups for the listing
     * page. Any calculator group the response lacks stays null.
     */
    private fun ListingQuery.Listing.extractBankProducts(): BankProducts {
        val bankAltCalculatorGroup = getBankAltCalculatorGroup()?.toListingBankGroup()
        val bankComparisonCalculatorGroup = getBankComparisonCalculatorGroup()?.toListingBankGroup()
        // Unlike the bank groups, this is never null: a missing cost estimate gives an empty list.
        val propertyCostGroups = getPropertyCostGroups()
        val bankCalculatorGroup = getBankCalculatorGroup()?.toListingBankGroup()
        // The constructor order (costs, calculator, alt, comparison) differs from the order of the
        // local values above, so match each argument by name when reordering.
        return BankProducts(
            propertyCostGroups,
            bankCalculatorGroup,
            bankAltCalculatorGroup,
            bankComparisonCalculatorGroup,
        )
    }

    /**
     * Broker free text is picked by __typename and is null for DeactivatedPropertyListing and
     * unknown types. The signature and the two sub-objects are each null when their fragment is
     * absent.
     */
    private fun ListingQuery.Listing.extractBroker(): BrokerDetails = BrokerDetails(
        when (__typename) {
            "DeactivatedBeforeOpenHousePropertyListing" -> onDeactivatedBeforeOpenHousePropertyListing!!.brokerFreeText
            "ProjectUnit" -> onProjectUnit!!.brokerFreeText
            "Project" -> onProject!!.brokerFreeText
            "ActivePropertyListing" -> onActivePropertyListing!!.brokerFreeText
            else -> null
        },
        brokerDetails?.brokerFragment?.signature?.text,
        brokerDetails?.brokerFragment?.let {
            // Built from brokerDetails' broker fragment, not from the agency fragment below.
            BrokerAgency(
                it.name,
                it.phoneNumber,
                it.contactFormUrl,
                it.website,
                it.logoSquare,
                it.logoWide,
            )
        },
        agency?.agencyFragment?.let {
            // When contactOptions is missing, both show flags fall back to false. The contact form
            // URL and email are then null.
            BrokerContact(
                it.name,
                it.phoneNumber,
                it.contactOptions?.showPhoneNumber ?: false,
                it.contactOptions?.showEmail ?: false,
                it.contactOptions?.contactFormUrl,
                it.contactOptions?.email,
                it.isPremium,
            )
        },
    )

    /**
     * Missing coordinates default to latitude 0.0 and longitude 0.0 rather than null. A map
     * consumer cannot tell that point apart from real coordinates. The address line is the address
     * and district full name with nulls dropped by joinNotNull. Parcel and plot names exist only
     * for the active, project and project unit types. The last argument is always true.
     */
    private fun ListingQuery.Listing.extractMap(): ListingMap = ListingMap(
        coordinates?.coordinatesFragment?.latitude ?: 0.0,
        coordinates?.coordinatesFragment?.longitude ?: 0.0,
        listOf(
            address,
            district?.fullName,
        ).joinNotNull(),
        when (__typename) {
            "ActivePropertyListing" -> onActivePropertyListing!!.parcelName
            "Project" -> onProject!!.parcelName
            "ProjectUnit" -> onProjectUnit!!.parcelName
            else -> null
        },
        when (__typename) {
            "ActivePropertyListing" -> onActivePropertyListing!!.projectUnitPlotName
            "Project" -> onProject!!.projectUnitPlotName
            "ProjectUnit" -> onProjectUnit!!.projectUnitPlotName
            else -> null
        },
        true,
    )

    /**
     * The live stream URL is the first ended stream whose URL is neither null nor empty. The URL
     * is null when there are no such streams or getEndedShowingLiveStreams returns null.
     */
    private fun ListingQuery.Listing.extractMedia(): ListingMedia = ListingMedia(
        getThreeDAttachment()?.url,
        getVideoAttachment()?.url,
        getEndedShowingLiveStreams()?.find { it.url.isNotNullNorEmpty() }?.url,
    )

    /**
     * Maps each similar active property one to one, keeping the response order. An empty response
     * list gives an empty result.
     */
    private fun ListingQuery.Listing.extractSimilarListings(): List<ListingCard> =
        similarActiveProperties.map { it.listingCardFragment.toListingCard() }

    /**
     * Same one to one mapping for similar sold properties. Their number is bounded by the
     * similarSoldPropertiesLimit sent in the query.
     */
    private fun ListingQuery.Listing.extractSimilarSoldListings(): List<SaleCard> =
        similarSoldProperties.map { it.saleCardFragment.toSaleCard() }

    /**
     * Each cost estimate group becomes a PropertyCostGroup of its converted items. The result is
     * an empty list when the estimate or its groups are absent.
     */
    private fun ListingQuery.Listing.getPropertyCostGroups(): List<PropertyCostGroup> =
        getCostEstimate()?.groups?.map { group ->
            PropertyCostGroup(group.items.map { toCostItem(it.costItem) })
        } ?: emptyList()

    /**
     * Returns Success with the mapped listing, GraphError when the response carries GraphQL
     * errors, and Unknown for every other failure. Callers therefore never see an exception other
     * than cancellation.
     */
    override suspend fun getListing(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
        priceTrendPeriods: List<Int>,
        priceTrendMonthCount: Int,
    ): ListingResult<Listing, ListingRepository.FloorplanImagesError> = try {
        // ListingQuery takes its values positionally, in an order different from this method's
        // parameters: today's date is inserted fourth and similarSoldPropertiesLimit comes last.
        // Keep this list in step with the query's constructor.
        val response = apolloClient
            .query(
                ListingQuery(
                    id,
                    priceTrendPeriods,
                    priceTrendMonthCount,
                    DateProvider.today(),
                    imagesLimit,
                    imagesOffset,
                    similarSoldPropertiesLimit,
                ),
            )
            .execute()

        // Any GraphQL error yields GraphError, even when partial data came back alongside it.
        if (response.hasErrors()) {
            ListingResult.Error(ListingRepository.FloorplanImagesError.GraphError)
        } else {
            // A null data object, a null listing, or a listing with none of the known fragments
            // all end as Unknown.
            response.data?.listing?.mapToListing()?.let { ListingResult.Success(it) }
                ?: ListingResult.Error(ListingRepository.FloorplanImagesError.Unknown)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates. This catch must
        // stay before the Exception catch, because CancellationException is itself an Exception.
        throw e
    } catch (e: Exception) {
        // Any other thrown exception, such as a network failure during execute, becomes Unknown
        // instead of reaching the caller.
        ListingResult.Error(ListingRepository.FloorplanImagesError.Unknown)
    }

    /**
     * Checks fragments in a fixed order: active, project unit, project, deactivated, deactivated
     * before open house. The first non-null one decides the model, and null is returned when none
     * is present.
     */
    private fun ListingQuery.Listing.mapToListing(): Listing? = when {
        onActivePropertyListing != null -> toActiveListing(onActivePropertyListing!!)
        onProjectUnit != null -> toProjectUnitListing(onProjectUnit!!)
        onProject != null -> toProjectListing(onProject!!)
        onDeactivatedPropertyListing != null -> toDeactivatedListing(onDeactivatedPropertyListing!!)
        onDeactivatedBeforeOpenHousePropertyListing != null ->
            toDeactivatedBeforeOpenHouseListing(onDeactivatedBeforeOpenHousePropertyListing!!)
        else -> null
    }

    /**
     * Builds an ActiveListing from the shared fields plus the active fragment; the parameter
     * shadows the receiver property of the same name. Arguments are positional and must follow the
     * ActiveListing constructor order. Live streams and open houses default to empty lists. Images
     * for which imageUrlFactory.create returns null are dropped. daysOnMarket is passed twice,
     * once inside ListingTimes and again as the last argument, and publishedAt is converted with
     * toDate.
     */
    private fun ListingQuery.Listing.toActiveListing(
        onActivePropertyListing: ListingQuery.OnActivePropertyListing,
    ): ActiveListing = ActiveListing(
        listingUrl,
        district?.fullName,
        listOf(address, district?.fullName).joinNotNull(),
        yearlyFee?.money,
        awards.map { it.award.toDomain() },
        extractBroker(),
        listingId,
        askingPrice?.money,
        projectMinSize?.let { MetricFormatter.formatMetricPrice(it) },
        projectMaxSize?.let { MetricFormatter.formatMetricPrice(it) },
        livingArea?.let { MetricFormatter.formatMetricPrice(it) },
        floorPlans.isNotNullNorEmpty(),
        housingForm.housingFormFragment.toListingHousingForm(),
        hasFloorplanIcon,
        labels.map { it.label }.toDtoLabels(),
        municipality,
        description,
        buildListingPage(),
        extractMap(),
        floorSize,
        onActivePropertyListing.photoAttribution?.attributionFragment?.getPhotoAttribution(),
        brokerImages?.imagesFragment,
        amenities.map { it.amenity },
        monthlyFee?.money,
        extractSimilarListings(),
        extractSimilarSoldListings(),
        pricePerSquareMeter?.money,
        priceOrCostInformation.label,
        priceDisplayTitle,
        priceInformation?.money?.formatted,
        costInformation?.money?.formatted,
        isNewListing,
        isUpcoming,
        onActivePropertyListing.closingInfo?.text,
        getActiveShowingLiveStreams() ?: emptyList(),
        getArticles().toDtoArticles(),
        BiddingInfo(
            onActivePropertyListing.isBiddingOngoing,
            onActivePropertyListing.verifiedBidding?.provider,
            onActivePropertyListing.verifiedBidding != null,
        ),
        onActivePropertyListing.ownershipTypeName,
        onActivePropertyListing.housingFormName,
        onActivePropertyListing.housingCooperative?.cooperativeFragment,
        getImages().toDtoImages().mapNotNull { imageUrlFactory.create(it) },
        onActivePropertyListing.isNewConstruction,
        extractMedia(),
        onActivePropertyListing.showings?.showingsFragment,
        extractBankProducts(),
        ListingTimes(
            isNewListing,
            onActivePropertyListing.daysOnMarket,
            onActivePropertyListing.publishedAt?.toDate(),
        ),
        getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        onActivePropertyListing.viewCount,
        onActivePropertyListing.daysOnMarket,
    )

    /**
     * Builds the model for a listing deactivated before its open house. The photo attribution is
     * always null here, and instead of an image gallery it carries only the main image as a URL.
     * Similar listings are still included, and the deactivation note comes from this fragment.
     */
    private fun ListingQuery.Listing.toDeactivatedBeforeOpenHouseListing(
        onDeactivatedBeforeOpenHousePropertyListing: ListingQuery.OnDeactivatedBeforeOpenHousePropertyListing,
    ): DeactivatedBeforeOpenHouseListing = DeactivatedBeforeOpenHouseListing(
        listingUrl,
        district?.fullName,
        listOf(address, district?.fullName).joinNotNull(),
        yearlyFee?.money,
        awards.map { it.award.toDomain() },
        extractBroker(),
        listingId,
        askingPrice?.money,
        projectMinSize?.let { MetricFormatter.formatMetricPrice(it) },
        projectMaxSize?.let { MetricFormatter.formatMetricPrice(it) },
        livingArea?.let { MetricFormatter.formatMetricPrice(it) },
        floorPlans.isNotNullNorEmpty(),
        housingForm.housingFormFragment.toListingHousingForm(),
        hasFloorplanIcon,
        labels.map { it.label }.toDtoLabels(),
        municipality,
        description,
        buildListingPage(),
        extractMap(),
        floorSize,
        null,
        brokerImages?.imagesFragment,
        amenities.map { it.amenity },
        monthlyFee?.money,
        extractSimilarListings(),
        extractSimilarSoldListings(),
        pricePerSquareMeter?.money,
        priceOrCostInformation.label,
        priceDisplayTitle,
        priceInformation?.money?.formatted,
        costInformation?.money?.formatted,
        isNewListing,
        isUpcoming,
        onDeactivatedBeforeOpenHousePropertyListing.closingInfo?.text,
        onDeactivatedBeforeOpenHousePropertyListing.mainImage?.image?.toDtoImage()?.toUrl(),
        onDeactivatedBeforeOpenHousePropertyListing.ownershipTypeName,
        onDeactivatedBeforeOpenHousePropertyListing.housingFormName,
        onDeactivatedBeforeOpenHousePropertyListing.showings?.showingsFragment,
        onDeactivatedBeforeOpenHousePropertyListing.deactivationNote?.text,
    )

    /**
     * Builds a DeactivatedListing with the same positional head as the other builders, followed by
     * named arguments. The photo attribution is null, and removedAt is passed through unconverted.
     */
    private fun ListingQuery.Listing.toDeactivatedListing(
        onDeactivatedPropertyListing: ListingQuery.OnDeactivatedPropertyListing,
    ): DeactivatedListing = DeactivatedListing(
        listingUrl,
        district?.fullName,
        listOf(address, district?.fullName).joinNotNull(),
        yearlyFee?.money,
        awards.map { it.award.toDomain() },
        extractBroker(),
        listingId,
        askingPrice?.money,
        projectMinSize?.let { MetricFormatter.formatMetricPrice(it) },
        projectMaxSize?.let { MetricFormatter.formatMetricPrice(it) },
        livingArea?.let { MetricFormatter.formatMetricPrice(it) },
        floorPlans.isNotNullNorEmpty(),
        housingForm.housingFormFragment.toListingHousingForm(),
        hasFloorplanIcon,
        labels.map { it.label }.toDtoLabels(),
        municipality,
        description,
        buildListingPage(),
        extractMap(),
        floorSize,
        null,
        brokerImages?.imagesFragment,
        amenities.map { it.amenity },
        monthlyFee?.money,
        extractSimilarListings(),
        extractSimilarSoldListings(),
        pricePerSquareMeter?.money,
        priceOrCostInformation.label,
        priceDisplayTitle,
        priceInformation?.money?.formatted,
        costInformation?.money?.formatted,
        isNewListing,
        isUpcoming,
        deactivationNote = onDeactivatedPropertyListing.deactivationNote?.text,
        removedAt = onDeactivatedPropertyListing.removedAt,
        region = if (regions.isNotEmpty()) {
            // Only the first region becomes the link. Any further regions are used here only
            // through buildListingPage, which reports all of them.
            RegionLink(regions.first().name, regions.first().id)
        } else {
            // An empty regions list leaves the listing without a region link.
            null
        },
    )

    /**
     * Builds a ProjectListing: the shared positional fields first, then named project-only values.
     * The agency logo comes from the agency fragment and is null without one. Regular units come
     * from the project fragment. Open houses default to an empty list, and upcomingPhaseCount
     * reads the count of the project's upcomingPhase.
     */
    private fun ListingQuery.Listing.toProjectListing(
        onProject: ListingQuery.OnProject,
    ): ProjectListing = ProjectListing(
        listingUrl,
        district?.fullName,
        listOf(address, district?.fullName).joinNotNull(),
        yearlyFee?.money,
        awards.map { it.award.toDomain() },
        extractBroker(),
        listingId,
        askingPrice?.money,
        projectMinSize?.let { MetricFormatter.formatMetricPrice(it) },
        projectMaxSize?.let { MetricFormatter.formatMetricPrice(it) },
        livingArea?.let { MetricFormatter.formatMetricPrice(it) },
        floorPlans.isNotNullNorEmpty(),
        housingForm.housingFormFragment.toListingHousingForm(),
        hasFloorplanIcon,
        labels.map { it.label }.toDtoLabels(),
        municipality,
        description,
        buildListingPage(),
        extractMap(),
        floorSize,
        onProject.photoAttribution?.attributionFragment?.getPhotoAttribution(),
        brokerImages?.imagesFragment,
        amenities.map { it.amenity },
        monthlyFee?.money,
        extractSimilarListings(),
        extractSimilarSoldListings(),
        pricePerSquareMeter?.money,
        priceOrCostInformation.label,
        priceDisplayTitle,
        priceInformation?.money?.formatted,
        costInformation?.money?.formatted,
        isNewListing,
        isUpcoming,
        articles = getArticles().toDtoArticles(),
        agencyLogoUrl = agency?.agencyFragment?.toLogoUrl(),
        incompleteDetailsNotice = onProject.incompleteDetailsNotice,
        images = getImages().toDtoImages().mapNotNull { imageUrlFactory.create(it) },
        media = extractMedia(),
        regularUnits = onProject.extractRegularUnits(),
        openHouses = getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        upcomingPhaseCount = onProject.upcomingPhase.count,
    )

    /**
     * Builds a ProjectUnitListing, which is close to ActiveListing but adds the agency logo URL
     * and passes bank products before the bidding info. The order of the positional arguments must
     * follow the ProjectUnitListing constructor. As in the active builder, daysOnMarket appears
     * both inside ListingTimes and as the final argument, and images rejected by the URL factory
     * are dropped.
     */
    private fun ListingQuery.Listing.toProjectUnitListing(
        onProjectUnit: ListingQuery.OnProjectUnit,
    ): ProjectUnitListing = ProjectUnitListing(
        listingUrl,
        district?.fullName,
        listOf(address, district?.fullName).joinNotNull(),
        yearlyFee?.money,
        awards.map { it.award.toDomain() },
        extractBroker(),
        listingId,
        askingPrice?.money,
        projectMinSize?.let { MetricFormatter.formatMetricPrice(it) },
        projectMaxSize?.let { MetricFormatter.formatMetricPrice(it) },
        livingArea?.let { MetricFormatter.formatMetricPrice(it) },
        floorPlans.isNotNullNorEmpty(),
        housingForm.housingFormFragment.toListingHousingForm(),
        hasFloorplanIcon,
        labels.map { it.label }.toDtoLabels(),
        municipality,
        description,
        buildListingPage(),
        extractMap(),
        floorSize,
        onProjectUnit.photoAttribution?.attributionFragment?.getPhotoAttribution(),
        brokerImages?.imagesFragment,
        amenities.map { it.amenity },
        monthlyFee?.money,
        extractSimilarListings(),
        extractSimilarSoldListings(),
        pricePerSquareMeter?.money,
        priceOrCostInformation.label,
        priceDisplayTitle,
        priceInformation?.money?.formatted,
        costInformation?.money?.formatted,
        isNewListing,
        isUpcoming,
        onProjectUnit.closingInfo?.text,
        getActiveShowingLiveStreams() ?: emptyList(),
        getArticles().toDtoArticles(),
        extractBankProducts(),
        BiddingInfo(
            onProjectUnit.isBiddingOngoing,
            onProjectUnit.verifiedBidding?.provider,
            onProjectUnit.verifiedBidding != null,
        ),
        agency?.agencyFragment?.toLogoUrl(),
        onProjectUnit.ownershipTypeName,
        onProjectUnit.housingFormName,
        onProjectUnit.isNewConstruction,
        onProjectUnit.housingCooperative?.cooperativeFragment,
        getImages().toDtoImages().mapNotNull { imageUrlFactory.create(it) },
        extractMedia(),
        onProjectUnit.showings?.showingsFragment,
        ListingTimes(
            isNewListing,
            onProjectUnit.daysOnMarket,
            onProjectUnit.publishedAt?.toDate(),
        ),
        getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        onProjectUnit.viewCount,
        onProjectUnit.daysOnMarket,
    )
}
