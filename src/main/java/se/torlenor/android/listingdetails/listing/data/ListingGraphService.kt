/*
 * Fetches one listing over GraphQL with Apollo and turns the response into a ListingItem wrapped
 * in a ContentState. getListing runs the query and reports GraphQL errors as GraphQlFailure, and a
 * missing listing as NotFound. Otherwise it hands the listing to mapToListing, which picks the
 * first non-null type fragment and calls the matching builder. The five builders pass nearly the
 * same leading arguments from the shared listing object and reuse helper extractors for broker,
 * map, media, bank products, similar listings and analytics page data. Only the trailing arguments
 * differ per variant. The only state is the Apollo client, so calls do not depend on each other.
 */
package se.torlenor.android.listingdetails.listing.data

import areaformat.AreaFormatter
import com.apollographql.apollo.ApolloClient
import imageformats.ListingImageFormats
import listinggraph.ListingQuery
import listingmodel.ActiveListing
import se.torlenor.android.listingdetails.listing.model.BankProducts
import listingmodel.BiddingInfo
import listingmodel.Broker
import listingmodel.BrokerContactDetails
import listingmodel.BrokerFirmDetails
import listingmodel.CostItemMapper
import unnamed.DeactivatedBeforeOpenHouseListing
import listingmodel.DeactivatedListingResult
import listingmodel.ListingItem
import listingmodel.ListingRegion
import listingmodel.Map
import listingmodel.Media
import listingmodel.ProjectListingResult
import listingmodel.ProjectUnitListingResult
import listingmodel.PropertyCostGroup
import listingmodel.SaleInfo
import kotlin.math.roundToInt
import kotlin.coroutines.cancellation.CancellationException
import se.torlenor.android.common.analytics.ga4.model.Listing
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.extensions.toLocalDate
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.listingdetails.listing.model.toListingBankGroup
import se.torlenor.android.listingdetails.utils.amountInKr
import se.torlenor.android.listingdetails.utils.getActiveShowingLiveStreams
import se.torlenor.android.listingdetails.utils.getArticles
import se.torlenor.android.listingdetails.utils.getBankAltCalculatorGroup
import se.torlenor.android.listingdetails.utils.getBankCalculatorGroup
import se.torlenor.android.listingdetails.utils.getBankComparisonCalculatorGroup
import se.torlenor.android.listingdetails.utils.getBiddingState
import se.torlenor.android.listingdetails.utils.getBrokerData
import se.torlenor.android.listingdetails.utils.getClosestWaterDistance
import se.torlenor.android.listingdetails.utils.getClosestWaterDistanceMeter
import se.torlenor.android.listingdetails.utils.getCoastlineDistance
import se.torlenor.android.listingdetails.utils.getCoastlineDistanceMeter
import se.torlenor.android.listingdetails.utils.getCostEstimate
import se.torlenor.android.listingdetails.utils.getEndedShowingLiveStreams
import se.torlenor.android.listingdetails.utils.getFirmLogoLarge
import se.torlenor.android.listingdetails.utils.getImages
import se.torlenor.android.listingdetails.utils.getListingBrokerUrl
import se.torlenor.android.listingdetails.utils.getListingState
import se.torlenor.android.listingdetails.utils.getListingStatus
import se.torlenor.android.listingdetails.utils.getListingType
import se.torlenor.android.listingdetails.utils.getOpenHouses
import se.torlenor.android.listingdetails.utils.getPhotoAgency
import se.torlenor.android.listingdetails.utils.getPhotoAttribution
import se.torlenor.android.listingdetails.utils.getPublishedDate
import se.torlenor.android.listingdetails.utils.getThreeDAttachment
import se.torlenor.android.listingdetails.utils.getVideoAttachment
import se.torlenor.android.listingdetails.utils.isNewConstruction
import se.torlenor.android.listingdetails.utils.toAward
import se.torlenor.android.listingdetails.utils.toDtoArticles
import se.torlenor.android.listingdetails.utils.toDtoImages
import se.torlenor.android.listingdetails.utils.toGa4Amenities
import se.torlenor.android.listingdetails.utils.toListingHousingForm
import se.torlenor.android.listingdetails.utils.toOpenHouse

/**
 * Implements ListingService on top of the injected Apollo client, which only getListing uses;
 * every other member is a pure mapping step over an already fetched ListingQuery.Listing.
 */
class ListingGraphService(
	private val apolloClient: ApolloClient,
) : ListingService {

	/**
	 * Builds the GA4 analytics page model, and every builder calls it so that each result type
	 * carries tracking data. Prices go through amountInKr, areas are rounded to whole numbers,
	 * rooms become a Float, and firstTimeToTheMarket is always null.
	 */
	private fun buildListingPage(listing: ListingQuery.Listing): ListingPage {
		// Arguments are positional, so their order must follow the Listing constructor; swapping
		// neighbours of the same type, such as landArea and livingArea, would still compile.
		// roundToInt rounds half up, so 74.5 becomes 75 and 74.4 becomes 74, and it throws on NaN,
		// which getListing then reports as NotFound.
		val listingGa4 = Listing(
			listing.getListingStatus(),
			listing.description,
			listing.housingForm.value.toListingHousingForm().category.name.lowercase(),
			listing.tenure.value.name.lowercase(),
			listing.amenities.map { it.value }.toGa4Amenities(),
			listing.name,
			listing.regions.map { it.name },
			listing.secondaryArea?.value,
			listing.subtitle?.value,
			listing.getBrokerData(),
			listing.previousPrice?.value?.amountInKr(),
			listing.price?.value?.amountInKr(),
			listing.landArea?.roundToInt(),
			listing.livingArea?.roundToInt(),
			listing.askingPrice?.value?.amountInKr(),
			listing.rooms?.toFloat(),
			listing.supplementalArea?.roundToInt(),
			listing.regions.map { it.id },
			listing.getPhotoAgency()?.name,
			listing.features.isNotEmpty(),
			listing.getImages()?.size,
		)

		// publication is null when there is no published date. hasVideo becomes null when the
		// attachment or its url is missing, while has3DListing always calls the helper even when
		// the attachment is missing.
		return ListingPage(
			listing = listingGa4,
			listingType = listing.getListingType(),
			listingState = listing.getListingState(),
			packageName = listing.activePackage?.name?.lowercase(),
			otherPrice = listing.otherPrice?.value?.amountInKr(),
			hasOpenHouse = listing.getOpenHouses()?.isNotEmpty(),
			isNewConstruction = listing.isNewConstruction(),
			publication = listing.getPublishedDate()?.let { DatetimeFormats.formatTracking(it) },
			hasActiveBids = listing.getBiddingState(),
			hasVideo = listing.getVideoAttachment()?.url?.isNotNullNorEmpty(),
			waterDistance = listing.getClosestWaterDistanceMeter(),
			coastDistance = listing.getCoastlineDistanceMeter(),
			has3DListing = listing.getThreeDAttachment()?.url.isNotNullNorEmpty(),
			firstTimeToTheMarket = null,
		)
	}

	/**
	 * Collects the cost groups and three calculator groups, each converted with
	 * toListingBankGroup; a missing calculator group stays null, while missing cost data becomes
	 * an empty list. Only the active and project unit builders call this.
	 */
	private fun extractBankProducts(listing: ListingQuery.Listing): BankProducts {
		val moveGroup = listing.getBankAltCalculatorGroup()?.toListingBankGroup()
		val syndicatedGroup = listing.getBankComparisonCalculatorGroup()?.toListingBankGroup()

		return BankProducts(
			propertyCostGroups = getPropertyCostGroups(listing),
			bankGroup = listing.getBankCalculatorGroup()?.toListingBankGroup(),
			moveGroup = moveGroup,
			syndicatedBankGroup = syndicatedGroup,
		)
	}

	/**
	 * Contact and firm details are built only when their wrapped value is present; firmName and
	 * personName are read separately from the same sources, so they are set even though the detail
	 * objects can be null.
	 */
	private fun extractBroker(listing: ListingQuery.Listing): Broker {
		val contactDetails = listing.brokerContact?.value?.let { contact ->
			BrokerContactDetails(
				name = contact.name,
				phone = contact.phone,
				email = contact.email,
				title = contact.title,
				imageUrl = contact.imageUrl,
				photoUrl = contact.photoUrl
			)
		}

		// Positional arguments must match the BrokerFirmDetails constructor; comparing with ==
		// true turns a missing credit into false for the two flags, while the logo and website
		// URLs stay null.
		val firmDetails = listing.listingBroker?.value?.let { firm ->
			BrokerFirmDetails(
				firm.name,
				firm.city,
				firm.address,
				firm.credit?.isPublic == true,
				firm.credit?.hasLogo == true,
				firm.credit?.logoUrl,
				firm.credit?.websiteUrl,
				firm.isVisible,
				firm.isFeatured,
				firm.hasAddress,
				firm.url
			)
		}

		return Broker(
			firmName = listing.listingBroker?.value?.name,
			personName = listing.brokerContact?.value?.name,
			contact = contactDetails,
			firm = firmDetails
		)
	}

	/**
	 * Builds the map block. When coordinates are missing both latitude and longitude fall back to
	 * 0.0. Distances come from the non-Meter helpers, unlike buildListingPage which uses the Meter
	 * variants, and liveMode is always true.
	 */
	private fun extractMap(listing: ListingQuery.Listing): Map {
		val coastlineDistance = listing.getCoastlineDistance()
		return Map(
			latitude = listing.coordinates?.value?.latitude ?: 0.0,
			longitude = listing.coordinates?.value?.longitude ?: 0.0,
			freeFormAddress = listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			distanceToWaterMeters = listing.getClosestWaterDistance(),
			distanceToCoastlineKm = coastlineDistance,
			liveMode = true
		)
	}

	/**
	 * The livestream link is the url of the first ended livestream whose url is non-empty; it is
	 * null when the list is missing or every url is empty.
	 */
	private fun extractMedia(listing: ListingQuery.Listing): Media =
		Media(
			threeDUrl = listing.getThreeDAttachment()?.url,
			videoUrl = listing.getVideoAttachment()?.url,
			livestreamUrl = listing.getEndedShowingLiveStreams()?.firstOrNull { it.url.isNotEmpty() }?.url
		)

	/**
	 * Maps each similar listing one-to-one in the response order; an empty list gives an empty
	 * list.
	 */
	private fun extractSimilarListings(listing: ListingQuery.Listing): List<ListingCard> =
		listing.similarListings.map { it.value.toListingCard() }

	/**
	 * Same one-to-one, order-keeping mapping as extractSimilarListings, but to sold-listing cards.
	 */
	private fun extractSimilarSoldListings(listing: ListingQuery.Listing): List<SoldListingItem> =
		listing.similarSoldListings.map { it.value.toSaleCard() }

	/**
	 * Null or empty input returns null. Otherwise the list must hold at least two years, and equal
	 * first and second years collapse to a single year.
	 */
	private fun getConstructionYearSpan(span: List<Int>?): String? =
		if (span.isNotNullNorEmpty()) {
			// A single-element list fails this check with IllegalStateException, which escapes the
			// mapping and is turned into NotFound by getListing.
			check(span!!.size >= 2)
			val (first, last) = span.subList(0, 2)
			// Only the first two entries are compared but the whole list is joined, so [1975,
			// 1975] gives "1975", [1975, 1980] gives "1975 - 1980", and [1975, 1980, 1990] gives
			// "1975 - 1980 - 1990".
			if (first == last) first.toString() else span.joinToString(" - ")
		} else {
			null
		}

	/**
	 * Converts every cost group and its items in order through CostItemMapper.toCostItem; a
	 * missing estimate or missing groups give an empty list rather than null.
	 */
	private fun getPropertyCostGroups(listing: ListingQuery.Listing): List<PropertyCostGroup> {
		val costEstimate = listing.getCostEstimate()
		return costEstimate?.groups?.let { groups ->
			groups.map { group ->
				PropertyCostGroup(
					items = group.items.map { item ->
						CostItemMapper.toCostItem(item.value)
					}
				)
			}
		}.orEmpty()
	}

	/**
	 * The checks run in a fixed order and the first non-null fragment wins, so if several were
	 * present an active listing would beat a project unit, which would beat a project. Returning
	 * null makes getListing report NotFound.
	 */
	private fun mapToListing(listing: ListingQuery.Listing): ListingItem? {
		listing.onActivePropertyListing?.let {
			return toActiveListing(listing, it)
		}
		listing.onProjectUnit?.let {
			return toProjectUnitListing(listing, it)
		}
		listing.onProject?.let {
			return toProjectListing(listing, it)
		}
		listing.onDeactivatedPropertyListing?.let {
			return toDeactivatedListing(listing, it)
		}
		listing.onDeactivatedBeforeOpenHousePropertyListing?.let {
			return toDeactivatedBeforeOpenHouseListing(listing, it)
		}
		return null
	}

	/**
	 * Arguments before the note are shared positional fields in the same order as the other
	 * builders, with photo attribution taken from the active fragment. hasBidding is true exactly
	 * when the biddingProvider wrapper is non-null. SaleInfo takes isSecondary from isUpcoming and
	 * hasSale from daysOnMarket. Missing open houses or livestreams become empty lists.
	 */
	private fun toActiveListing(
		listing: ListingQuery.Listing,
		onActivePropertyListing: ListingQuery.OnActivePropertyListing
	): ActiveListing {
		return ActiveListing(
			listing.name,
			listing.secondaryArea?.value,
			listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			listing.askingPrice?.value,
			listing.awards.map { it.value.toAward() },
			extractBroker(listing),
			getConstructionYearSpan(listing.constructionYears),
			listing.price?.value,
			listing.livingArea?.let { AreaFormatter.format(it) },
			listing.supplementalArea?.let { AreaFormatter.format(it) },
			listing.landArea?.let { AreaFormatter.format(it) },
			listing.features.isNotEmpty(),
			listing.housingForm.value.toListingHousingForm(),
			listing.isForeclosure,
			listing.labels.map { it.value }.toDtoLabels(),
			listing.shortDescription,
			listing.description,
			buildListingPage(listing),
			extractMap(listing),
			listing.rooms,
			onActivePropertyListing.photoAgency?.value?.getPhotoAttribution(),
			listing.location?.value,
			listing.amenities.map { it.value },
			listing.previousPrice?.value,
			extractSimilarListings(listing),
			extractSimilarSoldListings(listing),
			listing.otherPrice?.value,
			listing.tenure.displayName,
			listing.tenure.value,
			listing.ownershipText,
			listing.monthlyFee?.value?.formatted,
			listing.runningCosts?.value?.formatted,
			listing.isUpcoming,
			listing.isPremium,
			onActivePropertyListing.note?.value,
			listing.getActiveShowingLiveStreams().orEmpty(),
			listing.getEndedShowingLiveStreams().orEmpty(),
			listing.getArticles().toDtoArticles(),
			BiddingInfo(
				isAuctionPremium = onActivePropertyListing.isPremium,
				biddingProvider = onActivePropertyListing.biddingProvider?.value,
				hasBidding = onActivePropertyListing.biddingProvider != null,
			),
			onActivePropertyListing.mainPrice,
			listing.getVideoAttachment()?.embedUrl,
			onActivePropertyListing.priceDescription,
			onActivePropertyListing.housingCooperative?.value,
			listing.getImages().toDtoImages(),
			onActivePropertyListing.hasFloorPlan,
			extractMedia(listing),
			onActivePropertyListing.seller?.value,
			extractBankProducts(listing),
			SaleInfo(
				isSecondary = listing.isUpcoming,
				hasSale = onActivePropertyListing.daysOnMarket,
				saleDate = onActivePropertyListing.saleDate?.toLocalDate()
			),
			listing.getOpenHouses()?.map { it.toOpenHouse() }.orEmpty(),
			onActivePropertyListing.rooms,
			onActivePropertyListing.daysOnMarket,
		)
	}

	/**
	 * Fills the shared fields like the other builders but passes null for photo attribution, and
	 * then adds only the note, main price, price description, seller and closing note. No media,
	 * images, bank products or bidding are read for this variant.
	 */
	private fun toDeactivatedBeforeOpenHouseListing(
		listing: ListingQuery.Listing,
		onDeactivatedBeforeOpenHousePropertyListing: ListingQuery.OnDeactivatedBeforeOpenHousePropertyListing
	): DeactivatedBeforeOpenHouseListing {
		return DeactivatedBeforeOpenHouseListing(
			listing.name,
			listing.secondaryArea?.value,
			listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			listing.askingPrice?.value,
			listing.awards.map { it.value.toAward() },
			extractBroker(listing),
			getConstructionYearSpan(listing.constructionYears),
			listing.price?.value,
			listing.livingArea?.let { AreaFormatter.format(it) },
			listing.supplementalArea?.let { AreaFormatter.format(it) },
			listing.landArea?.let { AreaFormatter.format(it) },
			listing.features.isNotEmpty(),
			listing.housingForm.value.toListingHousingForm(),
			listing.isForeclosure,
			listing.labels.map { it.value }.toDtoLabels(),
			listing.shortDescription,
			listing.description,
			buildListingPage(listing),
			extractMap(listing),
			listing.rooms,
			null,
			listing.location?.value,
			listing.amenities.map { it.value },
			listing.previousPrice?.value,
			extractSimilarListings(listing),
			extractSimilarSoldListings(listing),
			listing.otherPrice?.value,
			listing.tenure.displayName,
			listing.tenure.value,
			listing.ownershipText,
			listing.monthlyFee?.value?.formatted,
			listing.runningCosts?.value?.formatted,
			listing.isUpcoming,
			listing.isPremium,
			onDeactivatedBeforeOpenHousePropertyListing.note?.value,
			onDeactivatedBeforeOpenHousePropertyListing.mainPrice,
			onDeactivatedBeforeOpenHousePropertyListing.priceDescription,
			onDeactivatedBeforeOpenHousePropertyListing.seller?.value,
			onDeactivatedBeforeOpenHousePropertyListing.closingNote?.value,
		)
	}

	/**
	 * Fills the shared fields with null photo attribution and then switches to named arguments for
	 * the note, sold price and region. soldPrice is passed as the fragment's price without
	 * unwrapping.
	 */
	private fun toDeactivatedListing(
		listing: ListingQuery.Listing,
		onDeactivatedPropertyListing: ListingQuery.OnDeactivatedPropertyListing
	): DeactivatedListingResult {
		// Only the first region is kept, by its id and name; a listing with no regions gets a null
		// region instead of failing on first().
		val region = if (listing.regions.isNotEmpty()) {
			ListingRegion(listing.regions.first().id, listing.regions.first().name)
		} else {
			null
		}
		return DeactivatedListingResult(
			listing.name,
			listing.secondaryArea?.value,
			listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			listing.askingPrice?.value,
			listing.awards.map { it.value.toAward() },
			extractBroker(listing),
			getConstructionYearSpan(listing.constructionYears),
			listing.price?.value,
			listing.livingArea?.let { AreaFormatter.format(it) },
			listing.supplementalArea?.let { AreaFormatter.format(it) },
			listing.landArea?.let { AreaFormatter.format(it) },
			listing.features.isNotEmpty(),
			listing.housingForm.value.toListingHousingForm(),
			listing.isForeclosure,
			listing.labels.map { it.value }.toDtoLabels(),
			listing.shortDescription,
			listing.description,
			buildListingPage(listing),
			extractMap(listing),
			listing.rooms,
			null,
			listing.location?.value,
			listing.amenities.map { it.value },
			listing.previousPrice?.value,
			extractSimilarListings(listing),
			extractSimilarSoldListings(listing),
			listing.otherPrice?.value,
			listing.tenure.displayName,
			listing.tenure.value,
			listing.ownershipText,
			listing.monthlyFee?.value?.formatted,
			listing.runningCosts?.value?.formatted,
			listing.isUpcoming,
			listing.isPremium,
			deactivatedListingNote = onDeactivatedPropertyListing.note?.value,
			soldPrice = onDeactivatedPropertyListing.price,
			region = region,
		)
	}

	/**
	 * Shared positional fields come first, with photo attribution from the project fragment,
	 * followed by named project-only fields. rooms reads onProject.rooms.value without a null-safe
	 * call, and the named isPremium comes from the project fragment, separate from the positional
	 * listing.isPremium earlier in the list.
	 */
	private fun toProjectListing(
		listing: ListingQuery.Listing,
		onProject: ListingQuery.OnProject
	): ProjectListingResult {
		return ProjectListingResult(
			listing.name,
			listing.secondaryArea?.value,
			listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			listing.askingPrice?.value,
			listing.awards.map { it.value.toAward() },
			extractBroker(listing),
			getConstructionYearSpan(listing.constructionYears),
			listing.price?.value,
			listing.livingArea?.let { AreaFormatter.format(it) },
			listing.supplementalArea?.let { AreaFormatter.format(it) },
			listing.landArea?.let { AreaFormatter.format(it) },
			listing.features.isNotEmpty(),
			listing.housingForm.value.toListingHousingForm(),
			listing.isForeclosure,
			listing.labels.map { it.value }.toDtoLabels(),
			listing.shortDescription,
			listing.description,
			buildListingPage(listing),
			extractMap(listing),
			listing.rooms,
			onProject.photoAgency?.value?.getPhotoAttribution(),
			listing.location?.value,
			listing.amenities.map { it.value },
			listing.previousPrice?.value,
			extractSimilarListings(listing),
			extractSimilarSoldListings(listing),
			listing.otherPrice?.value,
			listing.tenure.displayName,
			listing.tenure.value,
			listing.ownershipText,
			listing.monthlyFee?.value?.formatted,
			listing.runningCosts?.value?.formatted,
			listing.isUpcoming,
			listing.isPremium,
			articles = listing.getArticles().toDtoArticles(),
			firmLogoLarge = listing.listingBroker?.value?.getFirmLogoLarge(),
			projectName = onProject.name,
			videoUrl = listing.getVideoAttachment()?.embedUrl,
			images = listing.getImages().toDtoImages(),
			media = extractMedia(listing),
			openHouses = listing.getOpenHouses()?.map { it.toOpenHouse() }.orEmpty(),
			rooms = onProject.rooms.value,
			isPremium = onProject.isPremium,
		)
	}

	/**
	 * Mirrors toActiveListing but in a different positional order: bank products come right after
	 * the articles, the large firm logo is added, and hasFloorPlan comes before
	 * housingCooperative. Copying arguments between builders therefore has to be checked against
	 * each constructor.
	 */
	private fun toProjectUnitListing(
		listing: ListingQuery.Listing,
		onProjectUnit: ListingQuery.OnProjectUnit
	): ProjectUnitListingResult {
		return ProjectUnitListingResult(
			listing.name,
			listing.secondaryArea?.value,
			listOf(listing.streetAddress, listing.secondaryArea?.value).joinNotNull(),
			listing.askingPrice?.value,
			listing.awards.map { it.value.toAward() },
			extractBroker(listing),
			getConstructionYearSpan(listing.constructionYears),
			listing.price?.value,
			listing.livingArea?.let { AreaFormatter.format(it) },
			listing.supplementalArea?.let { AreaFormatter.format(it) },
			listing.landArea?.let { AreaFormatter.format(it) },
			listing.features.isNotEmpty(),
			listing.housingForm.value.toListingHousingForm(),
			listing.isForeclosure,
			listing.labels.map { it.value }.toDtoLabels(),
			listing.shortDescription,
			listing.description,
			buildListingPage(listing),
			extractMap(listing),
			listing.rooms,
			onProjectUnit.photoAgency?.value?.getPhotoAttribution(),
			listing.location?.value,
			listing.amenities.map { it.value },
			listing.previousPrice?.value,
			extractSimilarListings(listing),
			extractSimilarSoldListings(listing),
			listing.otherPrice?.value,
			listing.tenure.displayName,
			listing.tenure.value,
			listing.ownershipText,
			listing.monthlyFee?.value?.formatted,
			listing.runningCosts?.value?.formatted,
			listing.isUpcoming,
			listing.isPremium,
			onProjectUnit.note?.value,
			listing.getActiveShowingLiveStreams().orEmpty(),
			listing.getEndedShowingLiveStreams().orEmpty(),
			listing.getArticles().toDtoArticles(),
			extractBankProducts(listing),
			BiddingInfo(
				isAuctionPremium = onProjectUnit.isPremium,
				biddingProvider = onProjectUnit.biddingProvider?.value,
				hasBidding = onProjectUnit.biddingProvider != null,
			),
			listing.listingBroker?.value?.getFirmLogoLarge(),
			onProjectUnit.mainPrice,
			listing.getVideoAttachment()?.embedUrl,
			onProjectUnit.priceDescription,
			onProjectUnit.hasFloorPlan,
			onProjectUnit.housingCooperative?.value,
			listing.getImages().toDtoImages(),
			extractMedia(listing),
			onProjectUnit.seller?.value,
			SaleInfo(
				isSecondary = listing.isUpcoming,
				hasSale = onProjectUnit.daysOnMarket,
				saleDate = onProjectUnit.saleDate?.toLocalDate()
			),
			listing.getOpenHouses()?.map { it.toOpenHouse() }.orEmpty(),
			onProjectUnit.rooms,
			onProjectUnit.daysOnMarket,
		)
	}

	/**
	 * Runs the query and turns each outcome into a ContentState. A response with GraphQL errors
	 * gives GraphQlFailure. A null listing or an unmatched fragment gives NotFound. A mapped item
	 * gives Success.
	 */
	@Suppress("MagicNumber")
	override suspend fun getListing(
		id: String,
		similarSoldPropertiesLimit: Int,
		imagesLimit: Int,
		imagesOffset: Int,
		priceTrendPeriods: List<Int>,
		priceTrendMonthCount: Int,

	): ContentState<ListingItem, ListingService.ListingError> {
		return try {
			// Query arguments are positional and must follow the ListingQuery constructor, which
			// differs from this method's parameter order; similarSoldPropertiesLimit goes last,
			// and the image formats come from ListingImageFormats rather than from the caller.
			val response = apolloClient.query(
				ListingQuery(
					id,
					priceTrendPeriods,
					priceTrendMonthCount,
					ListingImageFormats.formats(),
					imagesLimit,
					imagesOffset,
					similarSoldPropertiesLimit
				)
			).execute()
			// Any error entry makes the call fail as GraphQlFailure, even when partial data came
			// back with it.
			if (response.hasErrors()) {
				return ContentState.Error(ListingService.GraphQlFailure)
			}
			val listing = response.data?.listing
			if (listing == null) {
				ContentState.Error(ListingService.NotFound)
			} else {
				// A listing that matches none of the known fragments is reported the same way as a
				// missing listing.
				mapToListing(listing)?.let {
					ContentState.Success(it)
				} ?: ContentState.Error(ListingService.NotFound)
			}
		} catch (exception: CancellationException) {
			// Cancellation is rethrown so that coroutine cancellation propagates instead of being
			// turned into NotFound. This catch must stay above the generic Exception catch,
			// because CancellationException is itself an Exception.
			throw exception
		} catch (exception: Exception) {
			// Any other failure while fetching or mapping is reported as not found.
			ContentState.Error(ListingService.NotFound)
		}
	}
}
