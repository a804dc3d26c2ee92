/*
 * Converts GraphQL response fragments for listing, sale, broker-tip and top-listing cards into the
 * domain card DTOs the app works with. Each entry function reads nested fragment fields and
 * converts shared pieces through the small helpers for housing forms, coordinates and images.
 * Labels go through toDtoLabels, and the results fill the matching DTO constructor. The list
 * functions map each card in order, and toSavedCard picks the listing or sale path depending on
 * which fragment is present. The functions keep no state of their own.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.apollo.type.SaleCardRecordTypeEnum
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.ListingCardDesign
import se.torlenor.android.domain.dtos.Project
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.models.converters.toImage
import unnamed.BrokerGalleryHighlight
import unnamed.GraphBrokerTip
import unnamed.GraphCard
import unnamed.GraphHousingForm
import unnamed.GraphListingCard
import unnamed.GraphListingResultsForCard
import unnamed.GraphListingResultsForSaleCard
import unnamed.ListingCardExtra
import unnamed.PriceFormats
import unnamed.PropertyDeveloperGalleryHighlight
import unnamed.GraphCoordinates
import unnamed.GraphSaleCard
import unnamed.ValuePair

/**
 * Builds a broker-tip card mostly from the nested property listing. The tip's own id, title, image
 * URLs and broker logo fill the card's id, title, thumbnails and agency logo. Labels passed by the
 * caller are merged with the listing's labels, and images is always left empty.
 */
fun GraphBrokerTip.toBrokerTipListingCard(clientGeneratedLabels: List<Label>): BrokerTipListingCard {
    val propertyDetails = this.propertyListing.graphBrokerTipPropertyListing
    val activePackage = propertyDetails.activePackage
    val area = propertyDetails.area
    val brokerTipImages = this.imageUrls
    val brokerTipId = this.id
    val brokerTipLogo = this.brokerLogo?.url
    val brokerTipTitle = this.title

    // A missing broker or agency yields an empty name rather than null.
    val brokerAgencyName = propertyDetails.broker?.primaryBrokerAgency?.name.orEmpty()

    val projectInfo = propertyDetails.projectInfo
    val priceInfo = propertyDetails.priceInfo
    val project = propertyDetails.project

    // Project info takes precedence: when it is present its livingArea is used even if that is
    // null, and price info is consulted only when project info is absent.
    val price = if (projectInfo != null) projectInfo.livingArea else priceInfo?.livingArea
    // The value is converted to Float before formatting, and stays null when the chosen source has
    // none.
    val formattedPrice = price?.let { PriceFormats.formatFloat(it.toFloat()) }

    val description = propertyDetails.title

    // Same precedence as above; the formatted money text becomes the card's askingPrice.
    val m2Price = if (projectInfo != null) projectInfo.askingPrice?.graphMoney else priceInfo?.askingPrice?.graphMoney
    val m2PriceFormatted = m2Price?.formatted
    val housingForm = propertyDetails.housingForm.graphHousingForm.toHousingForm()

    val municipalityName = propertyDetails.municipality?.fullName
    val streetAddress = propertyDetails.streetAddress
    // Price info is tested before project, so a listing carrying both price info and a project
    // becomes PROJECT_UNIT; PROJECT is chosen only when price info is absent.
    val recordType = when {
        priceInfo != null -> ListingCardRecordTypeEnum.PROJECT_UNIT
        project != null -> ListingCardRecordTypeEnum.PROJECT
        else -> ListingCardRecordTypeEnum.COMMON
    }

    // Room text follows its own order: project info, then price info, then the project's room
    // range, else null.
    val projectName = when {
        projectInfo != null -> projectInfo.formattedNumberOfRooms
        priceInfo != null -> priceInfo.formattedNumberOfRooms
        project != null -> project.formattedRoomsRange
        else -> null
    }

    // The project's living-area range is only used as a fallback when no formatted value was
    // derived above.
    val landArea = propertyDetails.project?.formattedLivingAreaRange
    val listingId = propertyDetails.id
    // Later labels win over client-generated ones with the same identifier and category
    val labelsFromContent = propertyDetails.labels.map { it.graphLabel }
    // Reversing before distinctBy makes the last occurrence of each identifier-category pair
    // survive, and the second reverse restores the original order. Example: client [A] plus
    // content [B, C], where A and B share identifier and category, gives [A, B, C], reversed [C,
    // B, A], distinct [C, B], reversed [B, C].
    val labels = clientGeneratedLabels.plus(labelsFromContent.toDtoLabels()).reversed()
        .distinctBy { ValuePair(it.identifier, it.category) }.reversed()

    // Location prefers the area, then the municipality name, then an empty string; the living-area
    // text prefers the formatted value over the project range.
    return BrokerTipListingCard(
        activePackage = activePackage,
        locationDescription = area ?: municipalityName.orEmpty(),
        thumbnails = brokerTipImages,
        id = brokerTipId,
        brokerAgencyLogo = brokerTipLogo,
        title = brokerTipTitle,
        brokerAgencyName = brokerAgencyName,
        livingAndSupplementalAreas = formattedPrice ?: landArea,
        brokerName = propertyDetails.broker?.name,
        askingPrice = m2PriceFormatted,
        housingForm = housingForm,
        brokerAgencyId = propertyDetails.broker?.primaryBrokerAgency?.id,
        address = streetAddress.orEmpty(),
        recordType = recordType,
        rooms = projectName,
        listingId = listingId,
        labels = labels,
        images = emptyList(),
        brokerImage = propertyDetails.broker?.profileImage?.url,
    )
}

/**
 * Maps the fragment's file name and base64 placeholder straight into the image loader's Image.
 */
fun GraphListingCard.Image.toCardImage(): Image {
    return Image(
        fileName = this.filename,
        lowQualityImagePlaceholder = this.lqipBase64
    )
}

fun GraphCoordinates.toCoordinates(): Coordinates {
    return Coordinates(
        lat = this.latitude,
        long = this.longitude
    )
}

/**
 * Domain enums are looked up by the fragment enums' constant names, so this mapping relies on both
 * sides sharing names.
 */
fun GraphHousingForm.toHousingForm(): HousingForm {
    val housingFormEnum = this.symbol.name
    return HousingForm(
        name = this.name,
        primaryGroup = HousingFormGroup.safeValueOf(this.primaryGroup.name),
        symbol = HousingFormEnum.safeValueOf(housingFormEnum)
    )
}

/**
 * trackingName is passed through as the recommendation tracking name and defaults to null for
 * ordinary results.
 */
fun GraphListingCard.toListingCard(trackingName: String? = null): ListingCard {
    val activePackage = this.activePackage
    val brokerAgencyLogo = this.brokerAgencyLogo
    val brokerAgencyName = this.brokerAgencyName
    // Coordinates stay null when either the field or its fragment is absent.
    val coordinates = this.coordinates?.graphCoordinates?.toCoordinates()
    val fee = this.fee
    val housingForm = this.housingForm.graphHousingForm.toHousingForm()
    val labels = this.labels.map { it.graphLabel }.toDtoLabels()
    val landArea = this.landArea
    val locationDescription = this.locationDescription
    val rooms = this.rooms
    val squareMeterPrice = this.squareMeterPrice
    val streetAddress = this.streetAddress
    val cardImages = this.images.map { it.toCardImage() }
    val description = this.description
    val floor = this.floor
    val livingAndSupplementalAreas = this.livingAndSupplementalAreas
    val markedAsNew = this.markedAsNew
    val newConstruction = this.newConstruction
    val recordType = this.recordType
    val removedBeforeShowing = this.removedBeforeShowing
    val showings = this.showings
    val upcoming = this.upcoming
    val listingCollectionIds = this.listingCollectionIds
    // Both the month-year text and the day count are derived from the same publishedAt value.
    val publishedMonth = DatetimeFormats.formatMonthYear(this.publishedAt)
    val update = DatetimeFormats.calculateDaysOnTorlenorFromPublicationDate(this.publishedAt)
    val brokerName = this.brokerName
    val brokerImage = this.brokerImage
    val teaser = this.teaser
    // The design is chosen from the numeric level reported by the server.
    val platformDesign = ListingCardDesign.fromLevel(this.design.level)

    // Only PROJECT cards get a Project, built from the street address and agency name with the
    // third value left null.
    val project = when (recordType) {
        ListingCardRecordTypeEnum.PROJECT -> Project(streetAddress, brokerAgencyName, null)
        else -> null
    }

    val galleryHighlight = this.galleryHighlight

    // A gallery highlight becomes a developer highlight for PROJECT cards and a broker highlight
    // otherwise; without a highlight the extra is null.
    val listingCardExtra: ListingCardExtra? = when {
        galleryHighlight != null -> {
            val title = galleryHighlight.title
            val logoUrl = galleryHighlight.logoUrl
            val description = galleryHighlight.description
            val image = galleryHighlight.backgroundImage.imageFragment.toImage()

            when (recordType) {
                ListingCardRecordTypeEnum.PROJECT -> PropertyDeveloperGalleryHighlight(
                    title = title,
                    subtitle = description,
                    backgroundImage = image,
                    thumbnailUrl = logoUrl,
                )
                else -> {
                    // A broker highlight needs a broker name, so a non-project card with a
                    // highlight but no broker name ends up with no extra at all.
                    brokerName?.let {
                        BrokerGalleryHighlight(
                            title = title,
                            subtitle = description,
                            backgroundImage = image,
                            thumbnailUrl = logoUrl,
                            brokerName = it
                        )
                    }
                }
            }
        }
        else -> null
    }

    // The server's startPrice fills askingPrice.
    return ListingCard(
        askingPrice = this.startPrice,
        brokerAgencyName = brokerAgencyName,
        coordinates = coordinates,
        fee = fee,
        housingForm = housingForm,
        id = this.id,
        labels = labels,
        landArea = landArea,
        locationDescription = locationDescription,
        rooms = rooms,
        squareMeterPrice = squareMeterPrice,
        address = streetAddress,
        listingCollectionIds = listingCollectionIds,
        activePackage = activePackage,
        brokerAgencyLogo = brokerAgencyLogo,
        livingAndSupplementalAreas = livingAndSupplementalAreas,
        recordType = recordType,
        brokerName = brokerName,
        brokerImage = brokerImage,
        images = cardImages,
        design = platformDesign,
        description = description,
        floor = floor,
        markedAsNew = markedAsNew,
        newConstruction = newConstruction,
        removedBeforeShowing = removedBeforeShowing,
        showings = showings,
        upcoming = upcoming,
        daysOnTorlenor = update,
        project = project,
        publishedMonthYear = publishedMonth,
        recommendationTrackingName = trackingName,
        galleryHighlight = listingCardExtra,
        teaser = teaser
    )
}

/**
 * Maps every card in order; an empty result gives an empty list.
 */
fun GraphListingResultsForCard.toListingCards(): List<ListingCard> {
    return this.cards.map {
        it.graphListingCard.toListingCard()
    }
}

/**
 * Same one-to-one mapping for sale cards, keeping the server's order.
 */
fun GraphListingResultsForSaleCard.toListingSaleCards(): List<SaleCard> {
    return this.cards.map {
        it.graphSaleCard.toSaleCard()
    }
}

/**
 * Builds a sale card from the sale fragment; unlike listing cards, it parses soldAt into a local
 * date and picks a map thumbnail by product.
 */
fun GraphSaleCard.toSaleCard(): SaleCard {
    val askingPrice = this.askingPrice
    val brokerAgencyLogo = this.brokerAgencyThumbnail
    val brokerAgencyName = this.brokerAgencyName
    val coordinates = this.coordinates?.graphCoordinates?.toCoordinates()
    val fee = this.fee
    val housingForm = this.housingForm.graphHousingForm.toHousingForm()
    val labels = this.labels.map { it.graphLabel }.toDtoLabels()
    val landArea = this.landArea
    val locationDescription = this.locationDescription
    val rooms = this.rooms
    val squareMeterPrice = this.squareMeterPrice
    val streetAddress = this.streetAddress
    val id = this.id
    val brokerName = this.brokerName
    val brokerImageUrl = this.brokerThumbnail
    val finalPrice = this.finalPrice
    val sourceListingId = this.sourceListingId
    val livingArea = this.livingArea
    // ENHANCED products use the upgraded map thumbnail; every other product value gets the basic
    // one.
    val saleCardImage = when (this.product) {
        SaleCardProduct.ENHANCED -> this.upgradedMapThumbnail
        else -> this.basicMapThumbnail
    }
    val priceChange = this.priceChange
    val product = this.product
    // The card image is null when the fragment has no image, and otherwise copies file name and
    // placeholder just as toCardImage does.
    val cardImage = this.image?.let {
        Image(
            fileName = it.filename,
            lowQualityImagePlaceholder = it.lqipBase64
        )
    }
    val soldAt = DatetimeFormats.toLocalDate(this.soldAt)
    val soldAtLabel = this.soldAtLabel
    val listingCollectionIds = this.listingCollectionIds
    // Only COMMON and PROJECT_UNIT have counterparts here; any other sale record type maps to
    // UNKNOWN__.
    val recordType = when (this.saleRecordType) {
        SaleCardRecordTypeEnum.COMMON -> ListingCardRecordTypeEnum.COMMON
        SaleCardRecordTypeEnum.PROJECT_UNIT -> ListingCardRecordTypeEnum.PROJECT_UNIT
        else -> ListingCardRecordTypeEnum.UNKNOWN__
    }

    // sourceListingId fills listingId, and the product-based thumbnail fills mapThumbnail.
    return SaleCard(
        askingPrice = askingPrice,
        brokerAgencyLogo = brokerAgencyLogo,
        brokerAgencyName = brokerAgencyName,
        coordinates = coordinates,
        fee = fee,
        housingForm = housingForm,
        id = id,
        labels = labels,
        landArea = landArea,
        locationDescription = locationDescription,
        rooms = rooms,
        squareMeterPrice = squareMeterPrice,
        address = streetAddress,
        listingCollectionIds = listingCollectionIds,
        brokerName = brokerName,
        brokerImage = brokerImageUrl,
        soldAt = soldAt,
        recordType = recordType,
        finalPrice = finalPrice,
        listingId = sourceListingId,
        livingArea = livingArea,
        mapThumbnail = saleCardImage,
        priceChange = priceChange,
        product = product,
        image = cardImage,
        soldAtLabel = soldAtLabel,
    )
}

/**
 * Prefers the listing-card fragment; the sale-card fragment is used only when that is missing, and
 * the !! throws NullPointerException if neither is present.
 */
fun GraphCard.toSavedCard(): Card {
    return this.onListingCard?.graphListingCard?.toListingCard()
        ?: this.onSaleCard!!.graphSaleCard.toSaleCard()
}

/**
 * Builds a top-listing card from a regular listing fragment, attaching the caller's ad id as
 * topListingAdId.
 */
fun GraphListingCard.toTopListingCard(topListingId: String): TopListingCard {
    val activePackage = this.activePackage
    val brokerAgencyLogo = this.brokerAgencyLogo
    val brokerAgencyName = this.brokerAgencyName
    val coordinates = this.coordinates?.graphCoordinates?.toCoordinates()
    val housingForm = this.housingForm.graphHousingForm.toHousingForm()
    // A TOPLISTING feature label with empty text is appended after the server's labels, without
    // checking for one already present.
    val labels = this.labels.map { it.graphLabel }.toDtoLabels().plus(
        Label(
            identifier = LabelIdentifier.TOPLISTING,
            category = LabelCategory.FEATURE,
            text = ""
        )
    )

    val landArea = this.landArea
    val locationDescription = this.locationDescription
    val rooms = this.rooms
    val squareMeterPrice = this.squareMeterPrice
    val streetAddress = this.streetAddress
    val description = this.description
    val floor = this.floor
    val livingAndSupplementalAreas = this.livingAndSupplementalAreas
    // Removed-before-showing, new-construction and record type are fixed here instead of read from
    // the fragment: both flags are false and the type is COMMON.
    val removedBeforeShowing = false
    val markedAsNew = false
    val recordType = ListingCardRecordTypeEnum.COMMON
    val showings = this.showings
    val listingCollectionIds = this.listingCollectionIds
    val cardImages = this.images.map { it.toCardImage() }
    val upcoming = this.upcoming
    val brokerName = this.brokerName
    val brokerImage = this.brokerImage
    val platformDesign = ListingCardDesign.fromLevel(this.design.level)

    return TopListingCard(
        askingPrice = this.startPrice,
        brokerAgencyName = brokerAgencyName,
        coordinates = coordinates,
        fee = this.fee,
        housingForm = housingForm,
        id = this.id,
        labels = labels,
        landArea = landArea,
        locationDescription = locationDescription,
        rooms = rooms,
        squareMeterPrice = squareMeterPrice,
        address = streetAddress,
        listingCollectionIds = listingCollectionIds,
        activePackage = activePackage,
        brokerAgencyLogo = brokerAgencyLogo,
        livingAndSupplementalAreas = livingAndSupplementalAreas,
        recordType = recordType,
        brokerName = brokerName,
        brokerImage = brokerImage,
        images = cardImages,
        design = platformDesign,

        topListingAdId = topListingId,
        description = description,
        floor = floor,
        removedBeforeShowing = removedBeforeShowing,
        newConstruction = markedAsNew,
        showings = showings,
        upcoming = upcoming,
    )
}
