/*
 * Reads fields from a listing query result and converts graph fragments into domain objects. Most
 * getters branch on __typename to pick the matching type-specific fragment (active listing,
 * project, project unit or a deactivated variant). When the type has no such field they return
 * null, an empty list or a default. Images flow from GraphListingImageResults through toDtoImages,
 * which pairs each image with its reimagined variants via toGeneratedImages and toGeneratedImage
 * and passes the original image's placeholder down as a fallback. No state is kept between calls;
 * each function only reads its receiver and arguments.
 */
package se.torlenor.android.listingdetails.data.mapping

import java.util.Locale

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.imageloading.GeneratedImage
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image

import unnamed.Amenity
import unnamed.AndroidGetListingQuery
import se.torlenor.android.domain.dtos.Article
import unnamed.GraphArticle
import unnamed.GraphBrokerAgency
import unnamed.ButtonFragment
import unnamed.GraphAward
import unnamed.GraphCostEstimate
import unnamed.GraphHousingForm
import unnamed.GraphImage
import unnamed.GraphListingImageResults
import unnamed.GraphOpenHouse
import unnamed.GraphThreeDAttachment
import unnamed.GraphVideoAttachment
import unnamed.ImageFragment
import unnamed.GraphListingBrokerAgency
import unnamed.ListingHousingForm
import unnamed.Money
import unnamed.GraphPhotoAttribution

/**
 * Integer division by 100 truncates toward zero before the Int conversion, so 12345 cents gives
 * 123 kr and -150 cents gives -1.
 */
fun Money.amountInKr(): Int {
    return (this.amountInCents / 100).toInt()
}

/**
 * Each !! relies on the fragment being present whenever __typename names its type; a mismatch
 * throws NullPointerException. Project fields sit one level deeper, under graphProject. Other
 * types give null, and so does a missing articles list.
 */
internal fun AndroidGetListingQuery.Listing.getArticles(): List<GraphArticle>? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.articles?.map { it.graphArticle }
        "Project" -> onProject!!.graphProject.articles?.map { it.graphArticle }
        "ProjectUnit" -> onProjectUnit!!.articles?.map { it.graphArticle }
        else -> null
    }
}

/**
 * Only active listings and project units carry the alternative bank group; projects and every
 * other type yield null.
 */
internal fun AndroidGetListingQuery.Listing.getBankAltCalculatorGroup(): ButtonFragment? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.bankAltGroup?.graphCalculatorGroup
        "ProjectUnit" -> onProjectUnit!!.bankAltGroup?.graphCalculatorGroup
        else -> null
    }
}

/**
 * Same shape as the alternative bank group getter, reading bankGroup instead.
 */
internal fun AndroidGetListingQuery.Listing.getBankCalculatorGroup(): ButtonFragment? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.bankGroup?.graphCalculatorGroup
        "ProjectUnit" -> onProjectUnit!!.bankGroup?.graphCalculatorGroup
        else -> null
    }
}

/**
 * Same shape again, reading bankComparisonGroup.
 */
internal fun AndroidGetListingQuery.Listing.getBankComparisonCalculatorGroup(): ButtonFragment? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.bankComparisonGroup?.graphCalculatorGroup
        "ProjectUnit" -> onProjectUnit!!.bankComparisonGroup?.graphCalculatorGroup
        else -> null
    }
}

/**
 * Null covers every type other than these two, so callers must not read null as "bidding not
 * started".
 */
internal fun AndroidGetListingQuery.Listing.getBiddingState(): Boolean? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.biddingStarted
        "ProjectUnit" -> onProjectUnit!!.biddingStarted
        else -> null
    }
}

/**
 * Built only when the listing's own agency resolves through all nested fragments; otherwise the
 * result is null even if a broker exists. upgraded is true only when enhancedBrokerCard is exactly
 * true, so null counts as false. agencyName comes from the broker's primary agency rather than the
 * listing's agency, so it can be null or belong to a different agency than agencyId.
 */
internal fun AndroidGetListingQuery.Listing.getBrokerData(): BrokerData? {
    return brokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.let { agency ->
        BrokerData(
            brokerId = broker?.graphListingBroker?.id,
            agencyId = agency.id,
            upgraded = agency.brokerCustomization?.enhancedBrokerCard == true,
            agencyName = broker?.primaryBrokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.name
        )
    }
}

/**
 * Text form of the distance; the meter value comes from getClosestWaterDistanceMeter.
 */
internal fun AndroidGetListingQuery.Listing.getClosestWaterDistance(): String? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.closestWaterDistance
        "Project" -> onProject!!.graphProject.closestWaterDistance
        "ProjectUnit" -> onProjectUnit!!.closestWaterDistance
        else -> null
    }
}

internal fun AndroidGetListingQuery.Listing.getClosestWaterDistanceMeter(): Int? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.closestWaterDistanceMeters
        "Project" -> onProject!!.graphProject.closestWaterDistanceMeters
        "ProjectUnit" -> onProjectUnit!!.closestWaterDistanceMeters
        else -> null
    }
}

internal fun AndroidGetListingQuery.Listing.getCoastlineDistance(): String? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.coastlineDistance
        "Project" -> onProject!!.graphProject.coastlineDistance
        "ProjectUnit" -> onProjectUnit!!.coastlineDistance
        else -> null
    }
}

/**
 * Numeric counterpart of getCoastlineDistance, read from the same three fragments.
 */
internal fun AndroidGetListingQuery.Listing.getCoastlineDistanceMeter(): Int? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.coastlineDistanceMeters
        "Project" -> onProject!!.graphProject.coastlineDistanceMeters
        "ProjectUnit" -> onProjectUnit!!.coastlineDistanceMeters
        else -> null
    }
}

/**
 * Uses a safe call instead of __typename, so any listing without the active fragment gives null.
 */
internal fun AndroidGetListingQuery.Listing.getCostEstimate(): GraphCostEstimate? {
    return onActivePropertyListing?.costEstimate?.graphCostEstimate
}

/**
 * Large logo from the nested agency, while getFirmLogoUrl returns the compact one.
 */
internal fun GraphListingBrokerAgency.getFirmLogoLarge(): String? {
    return graphBrokerAgency.brokerCustomization?.logoLarge
}

internal fun GraphBrokerAgency.getFirmLogoUrl(): String? {
    return brokerCustomization?.logoCompact
}

/**
 * Unlike most getters here, other types give an empty list rather than null.
 */
internal fun AndroidGetListingQuery.Listing.getImages(): List<Image> {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.images.graphListingImageResults.toDtoImages()
        "Project" -> onProject!!.graphProject.images.graphListingImageResults.toDtoImages()
        "ProjectUnit" -> onProjectUnit!!.images.graphListingImageResults.toDtoImages()
        else -> emptyList()
    }
}

/**
 * Deactivated-before-open-house listings also expose a broker URL, unlike most other getters.
 */
internal fun AndroidGetListingQuery.Listing.getListingBrokerUrl(): String? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.listingBrokerUrl
        "DeactivatedBeforeOpenHousePropertyListing" -> onDeactivatedBeforeOpenHousePropertyListing!!.listingBrokerUrl
        "Project" -> onProject!!.graphProject.listingBrokerUrl
        "ProjectUnit" -> onProjectUnit!!.listingBrokerUrl
        else -> null
    }
}

/**
 * Any other typename, including Project, ProjectUnit and unrecognised types, maps to ACTIVE.
 */
internal fun AndroidGetListingQuery.Listing.getListingState(): ListingOrSoldPage.ListingPage.State {
    return when (__typename) {
        "DeactivatedBeforeOpenHousePropertyListing" -> ListingOrSoldPage.ListingPage.State.DEACTIVATED_BEFORE_SHOWING
        "DeactivatedPropertyListing" -> ListingOrSoldPage.ListingPage.State.DEACTIVATED
        else -> ListingOrSoldPage.ListingPage.State.ACTIVE
    }
}

/**
 * The teaser check comes first, so a teaser that is also upcoming reports TEASER. The teaser flag
 * is read only from the active fragment; FOR_SALE is the fallback.
 */
internal fun AndroidGetListingQuery.Listing.getListingStatus(): ListingStatus {
    return when {
        onActivePropertyListing?.isTeaser == true -> ListingStatus.TEASER
        isUpcoming -> ListingStatus.UPCOMING
        else -> ListingStatus.FOR_SALE
    }
}

/**
 * Decides by which fragment is non-null rather than by __typename, checking project before project
 * unit.
 */
internal fun AndroidGetListingQuery.Listing.getListingType(): ListingOrSoldPage.ListingPage.Type {
    return when {
        onProject != null -> ListingOrSoldPage.ListingPage.Type.PROJECT
        onProjectUnit != null -> ListingOrSoldPage.ListingPage.Type.PROJECT_UNIT
        else -> ListingOrSoldPage.ListingPage.Type.COMMON_LISTING
    }
}

/**
 * Only upcoming open houses are read; types outside these three give null.
 */
internal fun AndroidGetListingQuery.Listing.getOpenHouses(): List<GraphOpenHouse>? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.upcomingOpenHouses?.map { it.graphOpenHouse }
        "Project" -> onProject!!.graphProject.upcomingOpenHouses?.map { it.graphOpenHouse }
        "ProjectUnit" -> onProjectUnit!!.upcomingOpenHouses?.map { it.graphOpenHouse }
        else -> null
    }
}

/**
 * Checks fragment presence instead of __typename, and the first non-null fragment wins in the
 * order active, project, unit. The !! re-reads a property that was just checked.
 */
internal fun AndroidGetListingQuery.Listing.getPhotoAgency(): GraphPhotoAttribution? {
    return when {
        onActivePropertyListing != null -> onActivePropertyListing!!.photoAttribution?.graphPhotoAttribution
        onProject != null -> onProject!!.graphProject.photoAttribution?.graphPhotoAttribution
        onProjectUnit != null -> onProjectUnit!!.photoAttribution?.graphPhotoAttribution
        else -> null
    }
}

/**
 * Field-by-field copy, except that logoUrl becomes photoAgencyLogoUrl.
 */
internal fun GraphPhotoAttribution.getPhotoAttribution(): PhotoAttribution {
    return PhotoAttribution(
        photographerName = this.photographerName,
        photoAgencyName = this.photoAgencyName,
        photoAgencyLogoUrl = this.logoUrl,
        websiteUrl = this.websiteUrl
    )
}

/**
 * The timestamp is returned as the Double from the query; deactivated-before-open-house listings
 * are included.
 */
internal fun AndroidGetListingQuery.Listing.getPublishedDate(): Double? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.publishedAt
        "DeactivatedBeforeOpenHousePropertyListing" -> onDeactivatedBeforeOpenHousePropertyListing!!.publishedAt
        "Project" -> onProject!!.graphProject.publishedAt
        "ProjectUnit" -> onProjectUnit!!.publishedAt
        else -> null
    }
}

/**
 * Other types or a missing attachment give null; getVideoAttachment follows the same pattern.
 */
internal fun AndroidGetListingQuery.Listing.getThreeDAttachment(): GraphThreeDAttachment? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.threeDAttachment?.graphThreeDAttachment
        "Project" -> onProject!!.graphProject.threeDAttachment?.graphThreeDAttachment
        "ProjectUnit" -> onProjectUnit!!.threeDAttachment?.graphThreeDAttachment
        else -> null
    }
}

internal fun AndroidGetListingQuery.Listing.getVideoAttachment(): GraphVideoAttachment? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.videoAttachment?.graphVideoAttachment
        "Project" -> onProject!!.graphProject.videoAttachment?.graphVideoAttachment
        "ProjectUnit" -> onProjectUnit!!.videoAttachment?.graphVideoAttachment
        else -> null
    }
}

/**
 * Null for any other type, so it is not the same as false.
 */
internal fun AndroidGetListingQuery.Listing.isNewConstruction(): Boolean? {
    return when (__typename) {
        "ActivePropertyListing" -> onActivePropertyListing!!.isNewConstruction
        "Project" -> onProject!!.graphProject.isNewConstruction
        "ProjectUnit" -> onProjectUnit!!.isNewConstruction
        else -> null
    }
}

internal fun GraphAward.toAward(): Award {
    return Award(
        category = category,
        placement = placement,
        years = years
    )
}

/**
 * The when is exhaustive over the graph enum. UNKNOWN__ maps to null, which makes toGeneratedImage
 * drop that image.
 */
private fun se.torlenor.android.apollo.type.GeneratedImageStyle.toDomainStyle(): GeneratedImageStyle? {
    return when (this) {
        se.torlenor.android.apollo.type.GeneratedImageStyle.EMPTY_ROOM -> GeneratedImageStyle.EMPTY
        se.torlenor.android.apollo.type.GeneratedImageStyle.SCANDINAVIAN -> GeneratedImageStyle.SCANDINAVIAN_DESIGN
        se.torlenor.android.apollo.type.GeneratedImageStyle.UNKNOWN__ -> null
    }
}

/**
 * A missing image URL becomes an empty string; the other fields pass through unchanged.
 */
internal fun GraphArticle.toDtoArticle(): Article {
    return Article(
        title = title,
        articleImageUrl = articleImageUrl ?: "",
        path = path,
        sponsored = isSponsored,
        categoryName = categoryName
    )
}

/**
 * A null list gives an empty list, so callers never see null.
 */
internal fun List<GraphArticle>?.toDtoArticles(): List<Article> {
    return this?.map { article -> article.toDtoArticle() } ?: emptyList()
}

/**
 * generatedImages defaults to empty, which is what the List<GraphImage> converter at the end
 * relies on.
 */
internal fun GraphImage.toDtoImage(generatedImages: List<GeneratedImage> = emptyList()): Image {
    return Image(
        fileName = filename,
        lowQualityImagePlaceholder = lqip?.base64,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        generatedImages = generatedImages
    )
}

/**
 * Each entry's reimagined images become generated images that share the original image's lqip as
 * their placeholder.
 */
internal fun GraphListingImageResults.toDtoImages(): List<Image> {
    return images.map {
        it.graphImage.toDtoImage(
            it.graphReimaginedImages.toGeneratedImages(fallbackLqip = it.graphImage.lqip?.base64)
        )
    }
}

// Comma-separated lowercase names of the amenities that are available
internal fun List<Amenity>.toGa4Amenities(): String {
    // Only isAvailable exactly true passes, so null counts as unavailable. Locale.ROOT keeps the
    // lowercasing independent of the device locale. Example: BALCONY true, ELEVATOR null, SAUNA
    // true gives "balcony,sauna"; an empty or all-unavailable list gives "".
    return filter { it.isAvailable == true }
        .map { it.kind.name.lowercase(Locale.ROOT) }
        .joinToString(",") { it }
}

/**
 * Returns null when the style has no domain mapping, dropping the image. The placeholder is always
 * the fallback, or an empty string when that is null.
 */
private fun ImageFragment.Image.toGeneratedImage(fallbackLqip: String?): GeneratedImage? {
    return style.toDomainStyle()?.let {
        GeneratedImage(
            id = this.id,
            fileName = this.filename,
            lowQualityImagePlaceholder = fallbackLqip.orEmpty(),
            originalWidth = this.width,
            originalHeight = this.height,
            style = it
        )
    }
}

/**
 * A null fragment, a null list, null entries and unmapped styles all drop out, so the result may
 * be empty but never null.
 */
internal fun ImageFragment?.toGeneratedImages(fallbackLqip: String? = null): List<GeneratedImage> {
    return this?.reimaginedImages
        ?.mapNotNull { image ->
            image?.toGeneratedImage(fallbackLqip)
        }.orEmpty()
}

/**
 * symbol and primaryGroup are looked up through safeValueOf by the graph enum constant's name, so
 * the conversion depends on the two enums sharing names.
 */
internal fun GraphHousingForm.toListingHousingForm(): ListingHousingForm {
    return ListingHousingForm(
        name = name,
        symbol = HousingFormEnum.safeValueOf(symbol.name),
        primaryGroup = HousingFormGroup.safeValueOf(primaryGroup.name)
    )
}

/**
 * Straight field copy with no defaults or conversions.
 */
internal fun GraphOpenHouse.toOpenHouse(): OpenHouse {
    return OpenHouse(
        id = id,
        description = description,
        start = start,
        end = end,
        isOnlyDate = isOnlyDate,
        showingBrokerUrl = showingBrokerUrl
    )
}

/**
 * Images converted this way carry no generated variants; a null list gives an empty list.
 */
internal fun List<GraphImage>?.toDtoImages(): List<Image> {
    return this?.map { graphImage ->
        graphImage.toDtoImage()
    } ?: emptyList()
}
