/*
 * Maps generated listing response types to domain DTOs and analytics values, and reads fields from
 * a Listing2 whose data sits in one of several nullable variant objects. Most Listing2 getters
 * switch on the string `type` and force-unwrap the matching variant with `!!`, so they throw if
 * `type` names a variant whose object is null. Types those getters don't list return null. The
 * list converters turn a null input into an empty list.
 */
package se.torlenor.android.listingdetails.utils

import ap.ListingSource.Listing2
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.listing.model.PhotoAttribution
import xs.ListingHousingForm
import zo.Amenity
import zo.Article2
import zo.Award2
import zo.BankGroupResponse
import zo.BrokerFirm
import zo.CostEstimate
import zo.HousingForm
import zo.Image2
import zo.ImageList
import zo.LiveStream
import zo.OpenHouse2
import zo.PhotoCredit
import zo.Price
import se.torlenor.android.domain.dtos.ThreeDAttachment
import se.torlenor.android.domain.dtos.VideoAttachment

fun Image2.toDtoImage(): Image {
    // The source URL is read with a safe call, so an image without a source gets a null source URL
    // rather than failing.
    return Image(imageUrl, source?.url, width, height)
}

/**
 * A null receiver yields an empty list, never null, so callers can iterate without a null check.
 */
fun List<Image2>?.toDtoImages(): List<Image> = this?.map { it.toDtoImage() } ?: emptyList()

fun OpenHouse2.toOpenHouse(): OpenHouse {
    return OpenHouse(startTime, endTime, date, description)
}

fun HousingForm.toListingHousingForm(): ListingHousingForm {
    return ListingHousingForm(name, symbol, groups)
}

fun Award2.toAward(): Award {
    return Award(name, organization, year)
}

/**
 * Only amenities whose `available` is exactly true are kept; null and false are both dropped. With
 * available types POOL and SAUNA the result is "pool,sauna", with no spaces, and an empty or fully
 * unavailable list gives "".
 */
fun List<Amenity>.toGa4Amenities(): String =
    this.filter { it.available == true }
        .map { it.type.name.lowercase() }
        .joinToString(",") { it }

/**
 * Four variants are read here; "DeactivatedPropertyListing" and any other type return null.
 */
fun Listing2.getPublishedDate(): Double? {
    return when (type) {
        "DeactivatedBeforeOpenHousePropertyListing" -> deactivatedListing!!.publishedDate
        "ProjectUnit" -> projectUnit!!.publishedDate
        "Project" -> project!!.publishedDate
        "ActivePropertyListing" -> activePropertyListing!!.publishedDate
        else -> null
    }
}

fun Listing2.getCostEstimate(): CostEstimate? {
    // Only the active variant is consulted, whatever `type` says, so every other kind of listing
    // yields null.
    return activePropertyListing?.costEstimate?.costEstimate
}


fun Listing2.getBrokerData(): BrokerData? {
    // Built only when a broker firm exists. A missing logo counts as no logo, and the broker
    // person's name may be null.
    return listingBroker?.brokerFirm?.run {
        BrokerData(
            brokerContact?.brokerPerson?.name,
            name,
            logo?.hasLogo ?: false,
            url
        )
    }
}

fun Listing2.getBankCalculatorGroup(): BankGroupResponse? {
    // Only the active and project-unit variants are read here, so "Project" returns null. The next
    // two bank getters follow the same pattern.
    return when (type) {
        "ActivePropertyListing" -> {
            activePropertyListing!!.bankCalculator?.group
        }
        "ProjectUnit" -> {
            projectUnit!!.bankCalculator?.group
        }
        else -> null
    }
}

fun Listing2.getBankAltCalculatorGroup(): BankGroupResponse? {
    return when (type) {
        "ActivePropertyListing" -> {
            activePropertyListing!!.bankAltCalculator?.group
        }
        "ProjectUnit" -> {
            projectUnit!!.bankAltCalculator?.group
        }
        else -> null
    }
}

fun Listing2.getBankComparisonCalculatorGroup(): BankGroupResponse? {
    return when (type) {
        "ActivePropertyListing" -> {
            activePropertyListing!!.bankComparisonCalculator?.group
        }
        "ProjectUnit" -> {
            projectUnit!!.bankComparisonCalculator?.group
        }
        else -> null
    }
}

fun Listing2.getImages(): List<Image2>? {
    // The `when` selects an image list and then maps each entry to its image. A null list or an
    // unlisted type gives null, not an empty list.
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.images.imageList
        "Project" -> project!!.images.imageList
        "ProjectUnit" -> projectUnit!!.images.imageList
        else -> null
    }?.entries?.map(ImageList.Entry::image)
}

fun Listing2.getArticles(): List<Article2>? {
    // Each wrapper is unwrapped to its article; a null articles list stays null instead of
    // becoming empty.
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.articles?.map { it.article }
        "Project" -> project!!.articles?.map { it.article }
        "ProjectUnit" -> projectUnit!!.articles?.map { it.article }
        else -> null
    }
}

fun Listing2.getOpenHouses(): List<OpenHouse2>? {
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.openHouses?.map { it.openHouse }
        "Project" -> project!!.openHouses?.map { it.openHouse }
        "ProjectUnit" -> projectUnit!!.openHouses?.map { it.openHouse }
        else -> null
    }
}

fun Listing2.getActiveShowingLiveStreams(): List<LiveStream>? {
    // `liveStreams` is read without a safe call, so for these two types the result is always a
    // list. Null comes only from other types.
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.liveStreams.map { it.liveStream }
        "ProjectUnit" -> projectUnit!!.liveStreams.map { it.liveStream }
        else -> null
    }
}

fun Listing2.getEndedShowingLiveStreams(): List<LiveStream>? {
    // Same shape as the active live streams, but it reads the ended streams.
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.endedLiveStreams.map { it.liveStream }
        "ProjectUnit" -> projectUnit!!.endedLiveStreams.map { it.liveStream }
        else -> null
    }
}

fun Listing2.getBiddingState(): Boolean? {
    // Null here means the type has no bidding state, which is distinct from a bidding state of
    // false.
    return when (type) {
        "ActivePropertyListing" -> activePropertyListing!!.biddingState
        "ProjectUnit" -> projectUnit!!.biddingState
        else -> null
    }
}

fun Price.amountInKr(): Int {
    // The amount is divided by 100 and any fractional part is dropped, so an amount of 250050
    // gives 2500.
    return (amount / 100).toInt()
}

fun Listing2.getListingBrokerUrl(): String? {
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.listingBrokerUrl
        "DeactivatedBeforeOpenHousePropertyListing" -> deactivatedListing!!.listingBrokerUrl
        "ProjectUnit" -> projectUnit!!.listingBrokerUrl
        "Project" -> project!!.listingBrokerUrl
        else -> null
    }
}

fun Listing2.getListingState(): ListingPage.State {
    // No variant is unwrapped here. Any type other than the two deactivated names, including
    // unknown ones, reports ACTIVE.
    return when(type) {
        "DeactivatedBeforeOpenHousePropertyListing" -> ListingPage.State.DEACTIVATED_BEFORE_SHOWING
        "DeactivatedPropertyListing" -> ListingPage.State.DEACTIVATED
        else -> ListingPage.State.ACTIVE
    }
}

fun Listing2.getListingStatus(): ListingStatus {
    // Depends only on the `isUpcoming` flag, so deactivated listings still report FOR_SALE unless
    // they are upcoming.
    return if (isUpcoming) ListingStatus.UPCOMING else ListingStatus.FOR_SALE
}

fun Listing2.getListingType(): ListingPage.Type {
    // This is decided by which variant is present, not by `type`. `project` is checked first, so a
    // listing with both project and projectUnit set is a PROJECT.
    return when {
        project != null -> ListingPage.Type.PROJECT
        projectUnit != null -> ListingPage.Type.PROJECT_UNIT
        else -> ListingPage.Type.COMMON_LISTING
    }
}

fun Listing2.getVideoAttachment(): VideoAttachment? {
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.videoAttachment?.videoAttachment
        "ProjectUnit" -> projectUnit!!.videoAttachment?.videoAttachment
        "Project" -> project!!.videoAttachment?.videoAttachment
        else -> null
    }
}

fun Listing2.getPhotoAgency(): PhotoCredit? {
    // The first non-null variant wins, in the order active, project, project unit. If that variant
    // has no photo agency the result is null; the check does not fall through to later variants.
    return when {
        activePropertyListing != null -> activePropertyListing!!.photoAgency?.photoCredit
        project != null -> project!!.photoAgency?.photoCredit
        projectUnit != null -> projectUnit!!.photoAgency?.photoCredit
        else -> null
    }
}

fun PhotoCredit.getPhotoAttribution(): PhotoAttribution {
    return PhotoAttribution(name, logoUrl, description, url)
}

fun Listing2.getClosestWaterDistance(): String? {
    // This returns the text form of the distance; the meter getter below returns it as an integer
    // for the same three types.
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.closestWaterDistance
        "ProjectUnit" -> projectUnit!!.closestWaterDistance
        "Project" -> project!!.closestWaterDistance
        else -> null
    }
}

fun Listing2.getClosestWaterDistanceMeter(): Int? {
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.closestWaterDistanceMeter
        "ProjectUnit" -> projectUnit!!.closestWaterDistanceMeter
        "Project" -> project!!.closestWaterDistanceMeter
        else -> null
    }
}

fun Listing2.getCoastlineDistance(): String? {
    // Like the water distances, this comes in a text form and a meter form, both read from the
    // same three variants.
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.coastlineDistance
        "ProjectUnit" -> projectUnit!!.coastlineDistance
        "Project" -> project!!.coastlineDistance
        else -> null
    }
}

fun Listing2.getCoastlineDistanceMeter(): Int? {
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.coastlineDistanceMeter
        "ProjectUnit" -> projectUnit!!.coastlineDistanceMeter
        "Project" -> project!!.coastlineDistanceMeter
        else -> null
    }
}

fun zo.BrokerFirm.getFirmLogoLarge(): String? {
    // A firm without a logo yields null for both the large and the regular logo URL.
    return logo?.largeUrl
}

fun zo.BrokerFirm.getFirmLogoUrl(): String? {
    return logo?.url
}

fun Listing2.getThreeDAttachment(): ThreeDAttachment? {
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.threeDAttachment?.threeDAttachment
        "ProjectUnit" -> projectUnit!!.threeDAttachment?.threeDAttachment
        "Project" -> project!!.threeDAttachment?.threeDAttachment
        else -> null
    }
}

fun Listing2.isNewConstruction(): Boolean? {
    // Null means the type carries no new-construction flag, as opposed to false.
    return when(type) {
        "ActivePropertyListing" -> activePropertyListing!!.newConstruction
        "ProjectUnit" -> projectUnit!!.newConstruction
        "Project" -> project!!.newConstruction
        else -> null
    }
}

fun List<Article2>?.toDtoArticles(): List<Article> {
    // A null list becomes an empty list, and each element is converted by toDtoArticle.
    return this?.map { it.toDtoArticle() }?: emptyList()
}

fun Article2.toDtoArticle(): Article {
    // A missing image URL is replaced by an empty string, so Article always receives a non-null
    // image URL.
    return Article(title, imageUrl ?: "", path, sponsored, categoryName)
}
