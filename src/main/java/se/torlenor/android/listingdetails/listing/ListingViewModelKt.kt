/*
 * Turns a listing into the state for every section of the listing screen. toUiState is the entry
 * point. It computes the branding once, hands it to the USP mapping, and calls one builder per
 * section. Each builder narrows the receiver to the listing subtypes that carry the section's
 * data, and most return null when the section does not apply. The builders share no state and read
 * only the receiver and their arguments, so their call order does not matter. Caller flags such as
 * HQ branding, login state, baseUrl and badge switches are passed on only to the builders that use
 * them.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.corelisting.model.asBrandingState
import se.torlenor.android.corelisting.model.asListingInfoState
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.listingdetails.imagegallery.model.asListingImageGalleryDataState
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.labels.LabelChipGroupState
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.ArticlesDataState
import unnamed.BankCalculatorDataState
import unnamed.BiddingDataState
import unnamed.BrokerAgencyUspDataState
import unnamed.SoldListingBrokerCardState
import unnamed.BrfSummary
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.DeactivatedListing
import unnamed.DiscoverProjectDataState
import unnamed.ListingDescriptionDataState
import unnamed.ListingLike
import unnamed.MapDataState
import unnamed.PhotoAttributionDataState
import unnamed.PriceTrendDataState
import unnamed.ProjectUnitFilter
import unnamed.ProjectUnitListDataState
import unnamed.ProjectUnitListing
import unnamed.RegularUnitItem
import unnamed.SellerInfoDataState
import unnamed.ShowingsDataState
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.TeaserInfoBannerDataState
import unnamed.TeaserListingsDataState
import unnamed.TitleDataState
import unnamed.unreachable

/**
 * Sections that do not apply come back as null, except the map, quick actions, labels, broker card
 * and title, which are always built. The teaser lock uses the same rule as asTitleDataState: a
 * new-production listing is locked only while the user is logged out. The UNKNOWN fallback applies
 * only if toListingType yields null.
 */
fun ListingLike.toUiState(isHQBrandingEnabled: Boolean = true, useNavDestinationForWatchSoldPrice: Boolean = false, projectUnits: ImmutableList<RegularUnitItem> = persistentListOf(), projectUnitFilters: ImmutableList<ProjectUnitFilter> = persistentListOf(), baseUrl: String = "", showMaxPackageUpdate: Boolean = false, showSoldPropertyTimelineBadge: Boolean = false, isLoggedIn: Boolean = false): ListingViewModel.ListingUiState {
    // Computed once and used twice, for the top-level branding and for asUspDataState, so the USP
    // section can only appear when this branding exists.
    val brandingState = asBrandingState()
    return ListingViewModel.ListingUiState(listing = this, listingType = toListingType() ?: ListingType.UNKNOWN, imageGalleryState = asListingImageGalleryDataState(isHQBrandingEnabled, false, isTeaserLocked = isNewProduction && !isLoggedIn), brandingState = brandingState, titleState = asTitleDataState(isLoggedIn = isLoggedIn), biddingDataState = asBiddingDataState(), discoverProjectDataState = asDiscoverProjectDataState(), quickActionsState = asQuickActionsState(useNavDestinationForWatchSoldPrice, showSoldPropertyTimelineBadge), infoState = asListingInfoState(), labelsState = asLabelsState(), brokerCardDataState = asBrokerCardDataState(isHQBrandingEnabled), uspDataState = asUspDataState(brandingState), descriptionState = asDescriptionDataState(), photoAttributionDataState = asPhotoAttributionDataState(), bankCalculatorDataState = asBankCalculatorDataState(), associationDataState = asAssociationDataState(), brfDataState = asBrfDataState(), mapDataState = asMapDataState(), priceTrendDataState = asPriceTrendDataState(), similarListingsDataState = asSimilarListingsDataState(), similarSoldListingsDataState = asSimilarSoldListingsDataState(), articlesDataState = asArticlesDataState(), teaserListingsDataState = asTeaserListingsDataState(), teaserInfoBannerDataState = asTeaserInfoBannerDataState(isLoggedIn = isLoggedIn), projectUnitListDataState = asProjectUnitListDataState(projectUnits, projectUnitFilters), showingsDataState = asShowingsDataState(), sellerInfoDataState = asSellerInfoDataState(baseUrl, showMaxPackageUpdate), isHQBrandingEnabled = isHQBrandingEnabled)
}

/**
 * The broker's own number is used only when the broker section has a URL. If a broker section has
 * a phone number but no URL, the agency number is returned instead. asBrokerCardDataState applies
 * the same rule for hasPhoneNumber.
 */
fun ListingBroker.phoneNumber(): String? {
    return if (brokerSection?.url != null) {
        brokerSection?.phoneNumber
    } else {
        brokerAgencySection?.phoneNumber
    }
}

fun ListingLike.asTitleDataState(isLoggedIn: Boolean = false): TitleDataState {
    // Only these three subtypes carry a price change. For any other listing, originalPrice and
    // priceChangePercentageWithSign end up null.
    val priceChange = when (this) {
        is ActiveListing -> priceChange
        is ProjectUnitListing -> priceChange
        is DeactivatedBeforeOpenHouseListing -> priceChange
        else -> null
    }
    // Every listing that is not a ProjectListing, including project units and deactivated
    // listings, gets the ACTIVE title type.
    // The title's price is the asking price; the price change goes in the original price and
    // percentage fields, the same fields the sold listing leaves null.
    return TitleDataState(address = address, area = area, housingFormGroup = housingForm.primaryGroup, originalPrice = priceChange?.amount, priceChangeFormatted = askingPrice?.formatted, priceChangePercentageWithSign = priceChange?.percentage, listingType = if (this is ProjectListing) TitleListingType.PROJECT else TitleListingType.ACTIVE, isUpcoming = isUpcoming, isTeaserLocked = isNewProduction && !isLoggedIn)
}

/**
 * The broker's URL decides whose contact data the card shows: with a URL the broker's own fields
 * are used, without one the agency's fields are used.
 */
fun ListingLike.asBrokerCardDataState(isHQBrandingEnabled: Boolean): SoldListingBrokerCardState {
    val brokerSection = broker.brokerSection

    // A non-null broker URL is what counts as an active broker profile. It gates every
    // broker-versus-agency choice below.
    val isBrokerInformationAvailable = brokerSection?.url != null

    val hasAssignedBrokerPhoneNumber = if (isBrokerInformationAvailable) {
        brokerSection?.phoneNumber != null
    } else {
        broker.brokerAgencySection?.phoneNumber != null
    }

    // SMS needs both an active broker profile and a broker phone number, so an agency number alone
    // never enables it.
    val hasAssignedBrokerChatOption =
        isBrokerInformationAvailable && brokerSection?.phoneNumber != null

    val hasAssignedBrokerEmail = if (isBrokerInformationAvailable) {
        brokerSection?.email != null
    } else {
        // Agency email is offered only when the agency is not flagged isKronofogden. A null flag
        // counts as not flagged.
        broker.brokerAgencySection?.email != null && broker.brokerAgencySection?.isKronofogden != true
    }

    // Branding is kept only when the agency holds an EnhancedBranding entitlement. A missing
    // agency section or entitlement list yields null.
    val brandingState = asBrandingState()?.let {
        if (
            broker.brokerAgencySection?.entitlements
                ?.any { entitlement -> entitlement is BrokerAgencySection.Entitlement.EnhancedBranding } == true
        ) it else null
    }
    // Project and project unit listings never show agency branding on the broker card
    val listingBrandingState = if (this is ProjectListing || this is ProjectUnitListing) null else brandingState

    // The avatar URL is always null from this mapping. The branding banner also needs the HQ flag
    // on top of the entitlement and subtype checks above.
    return SoldListingBrokerCardState(
        brokerName = brokerSection?.name,
        brokerAvatarUrl = null,
        brokerAgencyName = broker.brokerAgencySection?.name,
        hasActiveBrokerProfile = isBrokerInformationAvailable,
        hasPhoneNumber = hasAssignedBrokerPhoneNumber,
        hasSms = hasAssignedBrokerChatOption,
        hasEmail = hasAssignedBrokerEmail,
        awards = awards.toPersistentList(),
        brandingBanner = if (isHQBrandingEnabled) listingBrandingState else null,
        brokerAgencyLogoUrlLight = broker.run {
            // The light logo prefers the unbranded wide light-mode URL and otherwise falls back to
            // the plain agency logo.
            brokerAgencyUnbrandedWideLogo?.lightModeUrl ?: brokerAgencyLogoUrl
        },
        brokerAgencyLogoUrlDark = broker.run {
            // The dark logo falls back to the light wide logo before the plain logo, so the dark
            // value is non-null whenever a wide light-mode URL exists.
            brokerAgencyUnbrandedWideLogo?.darkModeUrl
                ?: brokerAgencyUnbrandedWideLogo?.lightModeUrl
                ?: brokerAgencyLogoUrl
        },
    )
}

@Deprecated("Replaced by asBrfDataState() as part of the TIC BRF migration (android-use-tic-brf-data flag).", replaceWith = ReplaceWith("asBrfDataState()"))
fun ListingLike.asAssociationDataState(): HousingCooperativeAvailability? {
    // Only ActiveListing and ProjectUnitListing can have a cooperative; every other subtype
    // returns null here.
    val housingCooperative = when (this) {
        is ActiveListing -> housingCooperative
        is ProjectUnitListing -> housingCooperative
        else -> return null
    }
    // Any tenure other than these three returns null, even when a cooperative is present.
    val validTenure = listOf(
        TenureEnum.TENANT_OWNERSHIP,
        TenureEnum.SHARE_OF_ASSOCIATION,
        TenureEnum.TIME_SHARED,
    ).contains(tenureSymbol)
    if (!validTenure) {
        return null
    }
    // A cooperative with a non-empty name is Available and one with an empty name is NotAvailable.
    // A null cooperative gives null, so the caller can tell no data apart from a nameless
    // cooperative.
    if (housingCooperative != null && housingCooperative.name.isNotEmpty()) {
        return HousingCooperativeAvailability.Available(housingCooperative)
    } else if (housingCooperative != null) {
        return HousingCooperativeAvailability.NotAvailable
    }
    return null
}

fun ListingLike.asBrfDataState(): BrfSummary? {
    // Only an ActiveListing with non-null brf data produces a summary; every other case is null.
    val brf = (this as? ActiveListing)?.brf ?: return null
    return BrfSummary(
        name = brf.name,
        registrationYear = brf.registrationYear,
        reportData = brf.reportData,
        annualReport = brf.annualReport
    )
}

fun ListingLike.asUspDataState(brandingState: BrandingState?): BrokerAgencyUspDataState? {
    // Only the first UniqueSellingPoints entitlement is considered. If its point list is empty,
    // the result is null, even when a later entitlement of the same kind has points.
    val uniqueSellingPoints = broker.brokerAgencySection
        ?.entitlements
        ?.filterIsInstance<BrokerAgencySection.Entitlement.UniqueSellingPoints>()
        ?.firstOrNull()
        ?.takeIf { uniqueSellingPoints -> uniqueSellingPoints.points.isNotEmpty() }

    // All three conditions must hold: branding present, non-empty points, and an ActiveListing. A
    // project unit with branding and points therefore still gets no USP section.
    return if (brandingState != null && uniqueSellingPoints != null && this is ActiveListing) {
        BrokerAgencyUspDataState(
            points = uniqueSellingPoints.points,
            branding = brandingState
        )
    } else {
        null
    }
}

fun ListingLike.asBankCalculatorDataState(): BankCalculatorDataState? {
    // No bank products means no calculator state; a foreclosure gets none either.
    val products = when (this) {
        is ActiveListing -> bankProducts
        is ProjectUnitListing -> bankProducts
        else -> null
    } ?: return null
    // Both checks must pass: a non-null bank product list, then a listing that is not a
    // foreclosure.
    return if (!isForeclosure) {
        BankCalculatorDataState(
            bankProducts = products,
        )
    } else {
        null
    }
}

fun ListingLike.asBiddingDataState(): BiddingDataState? {
    // Subtypes without bidding data return null before any bidding check.
    val bidding = when (this) {
        is ActiveListing -> bidding
        is ProjectUnitListing -> bidding
        else -> return null
    }
    // The section appears when the listing either has a starting bid or is in active bidding.
    // isVerified depends only on a provider being present, and the URL comes from the broker.
    if (bidding.startingBid || bidding.isBidding) {
        return BiddingDataState(isVerified = bidding.provider != null, isOngoing = bidding.isBidding, url = broker.brokerUrl)
    }
    return null
}

fun ListingLike.asDescriptionDataState(): ListingDescriptionDataState? {
    val description = when (this) {
        is ActiveListing -> description
        is ProjectUnitListing -> description
        is ProjectListing -> description
        is DeactivatedBeforeOpenHouseListing -> description
        else -> null
    } ?: return null

    // DeactivatedBeforeOpenHouseListing has no new-construction flag here and always reports
    // false, while its own foreclosure value is kept.
    val (isNewConstruction, isForeclosureListing) = when (this) {
        is ActiveListing -> isNewConstructionProject to isForeclosure
        is ProjectUnitListing -> isNewConstructionProject to isForeclosure
        is ProjectListing -> isNewConstructionProject to isForeclosure
        else -> false to isForeclosure
    }
    return ListingDescriptionDataState(
        title = title,
        description = description,
        isNewConstructionProject = isNewConstruction,
        isForeclosure = isForeclosureListing,
        listingId = listingId,
        brokerUrl = broker.brokerUrl,
        brokerAgencyName = broker.brokerAgencySection?.name
    )
}

fun ListingLike.asDiscoverProjectDataState(): DiscoverProjectDataState? {
    // Only project units link to their project, and only when an overview card is present.
    if (this !is ProjectUnitListing) return null
    val projectOverviewCard = projectOverviewCard ?: return null
    return DiscoverProjectDataState(projectOverviewCard)
}

fun ListingLike.asSimilarListingsDataState(): SimilarListingsDataState? {
    // An empty list is turned into null, so an empty list and no list both mean no section.
    val similarListings = similarListings.ifEmpty { null } ?: return null
    return SimilarListingsDataState(similarListings.toPersistentList())
}

fun ListingLike.asArticlesDataState(): ArticlesDataState? {
    // A null or empty article list, or a subtype without articles, gives no section.
    val articles = when (this) {
        is ActiveListing -> articles
        is ProjectUnitListing -> articles
        is ProjectListing -> articles
        else -> null
    }.takeIf { it.isNotNullNorEmpty() } ?: return null
    return ArticlesDataState(articles = articles.toPersistentList())
}

fun ListingLike.asSimilarSoldListingsDataState(): SimilarSoldListingsDataState? {
    // Same empty-to-null rule as asSimilarListingsDataState.
    return similarSoldListings.ifEmpty { null }?.let { SimilarSoldListingsDataState(it.toPersistentList()) }
}

fun ListingLike.asTeaserListingsDataState(): TeaserListingsDataState? {
    val listing = this as? ActiveListing
    // Teasers need an ActiveListing with at least one teased listing.
    return if (listing != null && listing.teaserListings.isNotEmpty()) {
        TeaserListingsDataState(items = listing.teaserListings)
    } else {
        null
    }
}
fun ListingLike.asTeaserInfoBannerDataState(isLoggedIn: Boolean): TeaserInfoBannerDataState? {
    // The banner exists only for new-production listings. The login action is offered only while
    // the user is logged out.
    if (!isNewProduction) return null
    return TeaserInfoBannerDataState(showLoginAction = !isLoggedIn)
}

fun ListingLike.asProjectUnitListDataState(projectUnits: ImmutableList<RegularUnitItem>, projectUnitFilters: ImmutableList<ProjectUnitFilter>): ProjectUnitListDataState? {
    // Units and filters come from the caller, not from the listing. totalItems is the listing's
    // own total, so it can differ from the number of items passed in.
    if (this !is ProjectListing) return null
    // The first RegisterInterestPromotion entitlement is used. Without one, the flag is false and
    // the URL is null.
    val registerInterestPromotion = entitlements.firstOrNull { it is ProjectListing.Entitlement.RegisterInterestPromotion } as? ProjectListing.Entitlement.RegisterInterestPromotion
    return ProjectUnitListDataState(
        items = projectUnits,
        filters = projectUnitFilters,
        totalItems = totalProjectUnits,
        listingId = listingId,
        hasRegisterInterestPromotion = registerInterestPromotion?.visible ?: false,
        registerInterestPromotionUrl = registerInterestPromotion?.url
    )
}

/**
 * The order of the adds below is the order of the resulting items.
 */
fun ListingLike.asQuickActionsState(useNavDestinationForWatchSoldPrice: Boolean, showSoldPropertyTimelineBadge: Boolean): ListingQuickActionsData {
    // Video and 3D URLs exist only on these three subtypes. Deactivated listings never get those
    // actions.
    val videoUrls = when (this) {
        is ActiveListing -> media.videoUrl
        is ProjectUnitListing -> media.videoUrl
        is ProjectListing -> media.videoUrl
        else -> null
    }
    val threeDUrl = when (this) {
        is ActiveListing -> media.threeDUrl
        is ProjectUnitListing -> media.threeDUrl
        is ProjectListing -> media.threeDUrl
        else -> null
    }
    val actions = buildList<ListingQuickActionsData.QuickActionItem> {
        // A null agency section or a false or null flag leaves this action out.
        if (broker.brokerAgencySection?.watchSoldPrice == true) add(ListingQuickActionsData.WatchSoldPrice(useNavDestinationForWatchSoldPrice))
        // An exact zero in either coordinate hides the map action. For example, latitude 59.3 with
        // longitude 0.0 adds nothing.
        if (map.latitude != 0.0 && map.longitude != 0.0) add(ListingQuickActionsData.OpenMap)
        if (hasFloorPlan) add(ListingQuickActionsData.Floorplan)
        // One image with a non-empty URL is enough; images with empty URLs alone do not enable the
        // restyle action.
        if (images.any { it.fileName.isNotEmpty() }) add(ListingQuickActionsData.Restyle)
        // Each of these is added only for a non-null URL, and the URL is carried inside the
        // action.
        threeDUrl?.let { add(ListingQuickActionsData.ThreeD(it)) }
        if (videoUrls != null) add(ListingQuickActionsData.Video(videoUrls))
        (this@asQuickActionsState as? ActiveListing)?.let { add(ListingQuickActionsData.SoldTimeline(listingId = it.listingId, isNew = showSoldPropertyTimelineBadge && it.soldPricesCount > 0)) }
    }
    // Only ActiveListing adds SoldTimeline. Its isNew needs both the badge flag and at least one
    // sold price: with the flag on and soldPricesCount 0, isNew is false.
    return ListingQuickActionsData(items = actions)
}

/**
 * Unlike most builders, this one always returns a state, even when the coordinates are zero.
 */
fun ListingLike.asMapDataState(): MapDataState {
    return MapDataState(
        area = area,
        address = map.address,
        latitude = map.latitude,
        longitude = map.longitude,
        coastDistance = map.coastlineDistance,
        distance = map.closestWaterDistance,
        housingFormGroup = housingForm.primaryGroup
    )
}

fun ListingLike.asPhotoAttributionDataState(): PhotoAttributionDataState? {
    val listing = this
    // Returns early with the copied fields when attribution exists; otherwise null.
    listing.photoAttribution?.let {
        return PhotoAttributionDataState(
            photographerName = it.photographerName,
            photoAgencyName = it.photoAgencyName,
            photoAgencyLogoUrl = it.photoAgencyLogoUrl,
            websiteUrl = it.websiteUrl,
        )
    }
    return null
}

fun ListingLike.asSellerInfoDataState(baseUrl: String, showMaxPackageUpdate: Boolean): SellerInfoDataState? {
    val listingLike = this
    // Only ActiveListing has seller info; every other subtype gets no section.
    if (listingLike is ActiveListing) {
        // A missing visit count is shown as 0.
        return SellerInfoDataState(
            listingId = listingLike.listingId,
            visitsCount = listingLike.sellerInfo.timesViewed ?: 0,
            baseUrl = baseUrl,
            showMaxPackageUpdate = showMaxPackageUpdate
        )
    }

    return null
}

fun ListingLike.asShowingsDataState(): ShowingsDataState? {
    val listingLike = this
    // Deactivated listings and any other subtypes return null before the emptiness check below.
    val openHouses = when (listingLike) {
        is ActiveListing -> listingLike.showings
        is ProjectUnitListing -> listingLike.showings
        is ProjectListing -> listingLike.showings
        else -> return null
    }
    // An upcoming listing keeps the section even with no open houses, so the upcoming state can
    // still be shown. Any other listing with none gets no section.
    if (openHouses.isEmpty() && !listingLike.isUpcoming) return null
    return ShowingsDataState(showings = openHouses.toPersistentList(), isUpcoming = listingLike.isUpcoming)
}

fun ListingLike.asPriceTrendDataState(): PriceTrendDataState? {
    val listingLike = this
    // A listing without a price trend has no section.
    val priceTrend = listingLike.priceTrend ?: return null

    // Make sure there are at least 2 time periods with minimum data.
    val noMinimumTimePeriods = 2
    // A period counts if it has either average. A null period list counts as 0. For example, three
    // periods where one has both averages null count as 2, which is enough.
    if (priceTrend.timePeriods?.count { it.averagePrice != null || it.averageSquareMeterPrice != null } ?: 0 < noMinimumTimePeriods) {
        return null
    }

    val formattedAskingPrice = askingPrice?.formatted
    val formattedSquaredPrice = listingLike.squareMeterPrice?.formatted
    // Amounts are stored in hundredths of the currency unit
    val averageSquareMeterAsMaxPrice = listingLike.squareMeterPrice?.let { (it.amountInCents / 100L).toInt() }
    val averageAskingPriceAsMaxPrice = listingLike.askingPrice?.let { (it.amountInCents / 100L).toInt() }
    return PriceTrendDataState(priceTrend, formattedAskingPrice, formattedSquaredPrice, averageSquareMeterAsMaxPrice, averageAskingPriceAsMaxPrice)
}

/**
 * The first matching branch wins, so DeactivatedBeforeOpenHouseListing is tested before
 * DeactivatedListing.
 */
fun ListingLike.toListingType(): ListingType? = when (this) {
    is ActiveListing -> ListingType.ACTIVE
    is DeactivatedBeforeOpenHouseListing -> ListingType.DEACTIVATED_BEFORE_OPEN_HOUSE
    is DeactivatedListing -> ListingType.DEACTIVATED
    is ProjectListing -> ListingType.PROJECT
    is ProjectUnitListing -> ListingType.PROJECT_UNIT
    else -> unreachable()
}

fun ListingLike.asLabelsState(): LabelChipGroupState {
    val orderedLabels = labels
        .filter {
            // PRODUCT labels are always kept. Other labels are kept only if their identifier is
            // one of these five.
            it.category == LabelCategory.PRODUCT ||
                    setOf(
                        LabelIdentifier.BALCONY,
                        LabelIdentifier.ELEVATOR,
                        LabelIdentifier.PATIO,
                        LabelIdentifier.NEW_CONSTRUCTION,
                        LabelIdentifier.NEW_CONSTRUCTION_PROJECT
                    ).contains(it.identifier)
        }
        .sortedWith(
            object : Comparator<Label> {
                // Labels are ranked by category: PRODUCT 0, TYPE 1, FEATURE 2, and any other
                // category last. sortedWith is stable, so labels of equal rank keep their incoming
                // order.
                override fun compare(first: Label, second: Label): Int {
                    return compareValues(
                        when (first.category) {
                            LabelCategory.PRODUCT -> 0
                            LabelCategory.TYPE -> 1
                            LabelCategory.FEATURE -> 2
                            else -> Int.MAX_VALUE
                        },
                        when (second.category) {
                            LabelCategory.PRODUCT -> 0
                            LabelCategory.TYPE -> 1
                            LabelCategory.FEATURE -> 2
                            else -> Int.MAX_VALUE
                        }
                    )
                }
            }
        )

    // Both construction identifiers get the crane icon, and every other label gets none. PRODUCT
    // labels are tinted and the rest use the default style. A null text becomes an empty title.
    return LabelChipGroupState(
        items = orderedLabels.map {
            LabelChipGroupState.Item(
                icon = when (it.identifier) {
                    LabelIdentifier.NEW_CONSTRUCTION,
                    LabelIdentifier.NEW_CONSTRUCTION_PROJECT -> IconType.ConstructionCrane
                    else -> null
                },
                style = when (it.category) {
                    LabelCategory.PRODUCT -> NestDisplayTagParams.TagStyle.TINTED
                    else -> NestDisplayTagParams.TagStyle.DEFAULT
                },
                title = it.text.orEmpty(),
            )
        }
    )
}
