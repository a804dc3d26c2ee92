package se.torlenor.android.listingdetails.data.mapping

import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage.ActiveHqPromo
import se.torlenor.android.common.analytics.model.Listing
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.toListingBankGroup
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.Project
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.AndroidGetListingQuery
import unnamed.BankProducts
import unnamed.BiddingInfo
import unnamed.BrfData
import unnamed.BrfSummary
import unnamed.BrokerContact
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.DeactivatedListing
import unnamed.District
import unnamed.GraphBrokerAgency
import unnamed.GraphHousingCooperative
import unnamed.GraphPriceTrend
import unnamed.GraphProject
import unnamed.GraphTeaserListing
import unnamed.HousingCooperative
import unnamed.ListingLike
import unnamed.ListingMap
import unnamed.MediaInfo
import unnamed.PriceFormats
import unnamed.PriceTrendData
import unnamed.ProjectOverviewCard
import unnamed.ProjectUnitListing
import unnamed.PropertyCostGroup
import unnamed.SellerInfo
import unnamed.TeaserListing
import unnamed.roundDoubleToInt
import unnamed.toAmenity
import unnamed.toBankCostItem
import unnamed.toDate
import unnamed.toMoney
import unnamed.toPriceChange

private fun AndroidGetListingQuery.Listing.buildListingPage(): ListingOrSoldPage.ListingPage {
    val fragmentGa4Amenities = relevantAmenities.map { it.graphAmenity.toAmenity() }.toGa4Amenities()
    val brokerData = getBrokerData()
    // Enum names are lowercased with Locale.ROOT, so the tracked values do not change with the
    // device locale, for example a Turkish dotless i. Fee, living area and room count are rounded
    // to Int, and land area is passed as Float.
    val listing = Listing(
        getListingStatus(),
        listingId,
        housingForm.graphHousingForm.toListingHousingForm().type.name.lowercase(Locale.ROOT),
        tenure.symbol.name.lowercase(Locale.ROOT),
        fragmentGa4Amenities,
        title,
        districts.map { it.fullName },
        municipality?.fullName,
        county?.fullName,
        brokerData,
        squareMeterPrice?.graphMoney?.toMoney()?.amountInKr(),
        runningCosts?.graphMoney?.toMoney()?.amountInKr(),
        fee?.roundDoubleToInt(),
        livingArea?.roundDoubleToInt(),
        askingPrice?.graphMoney?.toMoney()?.amountInKr(),
        landArea?.toFloat(),
        numberOfRooms?.roundDoubleToInt(),
        districts.map { it.id },
        getPhotoAgency()?.photoAgencyName,
        floorPlanImages.isNotEmpty(),
        getImages().size,
    )
    // HQ promos are reported only when the entitlement flag is true and, where relevant, the
    // promoted content actually exists. If the agency has no entitlements, the result is an empty
    // list. This reads broker?.brokerAgency even for new construction, unlike extractBroker.
    val activeHqPromos = brokerAgency?.graphListingBrokerAgency?.agency?.entitlements?.let { entitlements ->
        val brokerEntitlements = entitlements.brokerEntitlements
        buildList {
            if (brokerEntitlements.enhancedBranding == true) {
                add(ActiveHqPromo.ENHANCED_BRANDING)
            }

            if (brokerEntitlements.teasedListings == true) {
                // Similar teased listings exist only on active property listings. For every other
                // variant, TEASER_LISTINGS is never added, even when the entitlement is set.
                val similarTeasedListings = onActivePropertyListing?.similarTeasedListings?.listings
                if (similarTeasedListings.isNotNullNorEmpty()) {
                    add(ActiveHqPromo.TEASER_LISTINGS)
                }
            }

            if (brokerEntitlements.usps == true) {
                val uniqueSellingPoints = brokerAgency?.graphListingBrokerAgency?.agency?.brokerAgencySection?.uniqueSellingPoints
                if (uniqueSellingPoints.isNotNullNorEmpty()) {
                    add(ActiveHqPromo.USPS)
                }
            }

            if (entitlements.imageGallery == true) {
                add(ActiveHqPromo.IMAGE_GALLERY_PROMO)
            }
            // At least one of the three bank calculator groups must have a calculator whose
            // visible flag is explicitly true. A null visible flag counts as hidden, and groups
            // that are absent are skipped.
            val activeBankAffiliates = listOfNotNull(
                getBankCalculatorGroup(),
                getBankAltCalculatorGroup(),
                getBankComparisonCalculatorGroup(),
            ).any {
                it.calculator?.visible == true
            }

            if (activeBankAffiliates) {
                add(ActiveHqPromo.BANK_AFFILIATE)
            }
        }
    } ?: emptyList()
    return ListingOrSoldPage.ListingPage(
        listing,
        getListingType(),
        getListingState(),
        activePackage?.name?.lowercase(Locale.ROOT),
        getOpenHouses()?.isNotEmpty(),
        isNewConstruction(),
        getPublishedDate()?.let { DatetimeFormats.formatTracking(it) },
        getBiddingState(),
        getVideoAttachment()?.thumbnailUrl?.isNotNullNorEmpty(),
        getThreeDAttachment()?.url.isNotNullNorEmpty(),
        when (packageRecommendation?.packageCode) {
            // Only the three known package codes are reported. Any other code, or a missing
            // recommendation, is tracked as null.
            SellerPackageRecommendationEnum.MAX -> "max"
            SellerPackageRecommendationEnum.PREMIUM -> "premium"
            SellerPackageRecommendationEnum.PLUS -> "plus"
            else -> null
        },
        onProject?.graphProject?.let { project ->
            Project(
                description,
                brokerAgency?.graphListingBrokerAgency?.agency?.brokerCustomization?.name,
                project.units.count,
            )
        },
        activeHqPromos,
        onActivePropertyListing?.similarSoldProperties?.size ?: 0,
    )
}

/**
 * Cost groups are always a list, possibly empty. Each bank calculator group stays null when the
 * listing does not carry it.
 */
private fun AndroidGetListingQuery.Listing.extractBankProducts(): BankProducts {
    return BankProducts(
        getPropertyCostGroups(),
        getBankCalculatorGroup()?.toListingBankGroup(),
        getBankAltCalculatorGroup()?.toListingBankGroup(),
        getBankComparisonCalculatorGroup()?.toListingBankGroup(),
    )
}

fun AndroidGetListingQuery.Listing.extractBroker(
    isNewConstruction: Boolean,
    isDeactivated: Boolean
): ListingBroker {
    // For new construction, the agency comes from the listing broker's primary agency. Otherwise
    // it comes from the plain broker. Contact details are always taken from listingBroker.broker,
    // and the firm logo and unbranded logo always come from broker, whichever branch is chosen
    // here.
    val listingBrokerAgency = (if (isNewConstruction) {
        broker?.primaryBrokerAgency?.graphListingBrokerAgency?.agency
    } else {
        brokerAgency?.graphListingBrokerAgency?.agency
    })

    val brokerContact = broker?.graphListingBroker?.let {
        BrokerContact(
            it.name,
            it.email,
            it.phoneNumber,
            it.textMessageNumber,
            it.hasActiveProfile,
            it.id,
            it.profileImage.url,
        )
    }

    // Without an agency, the section is null. Enhanced and active HQ status default to false when
    // hqCustomer is missing.
    val brokerAgencySection = listingBrokerAgency?.let { brokerAgency ->
        // Enhanced branding is not shown for deactivated listings
        val entitlements = brokerAgency
            .extractEntitlements()
            .filter {
                // This keeps every entitlement except EnhancedBranding when the listing is
                // deactivated. Order is preserved, so removing branding does not reorder the other
                // entries.
                it !is BrokerAgencySection.Entitlement.EnhancedBranding || !isDeactivated
            }
            .toImmutableList()
        val customization = brokerAgency.brokerCustomization
        val branding = brokerAgency.brokerAgencySection.branding
        BrokerAgencySection(
            customization.url,
            customization.name,
            customization.email,
            customization.city,
            customization.hqCustomer?.isEnhanced == true,
            customization.hqCustomer?.isActive == true,
            customization.hqCustomer?.compactLogoUrl,
            BrokerAgencySection.Logo(
                branding?.brandedWideLogo?.graphLogo?.darkModeUrl,
                branding?.brandedWideLogo?.graphLogo?.lightModeUrl,
            ),
            customization.isKronofogden,
            customization.isDeveloper,
            customization.isWatchSoldPrice,
            customization.phone,
            entitlements,
        )
    }

    val listingBroker = ListingBroker(
        getListingBrokerUrl(),
        brokerContact,
        brokerAgencySection,
        brokerAgency?.graphListingBrokerAgency?.agency?.brokerCustomization?.getFirmLogoUrl(),
        brokerAgency?.graphListingBrokerAgency?.agency?.brokerAgencySection?.branding?.unbrandedWideLogo?.graphLogo?.let {
            BrokerAgencySection.Logo(
                it.darkModeUrl,
                it.lightModeUrl,
            )
        },
    )
    return listingBroker
}

/**
 * Entitlements are emitted in a fixed order: branding, USPs, placeholder, gallery.
 * EnhancedBranding is added only when branding data exists. USPs are added only when the list is
 * non-empty. The teased-listings placeholder is added on the flag alone, without checking for any
 * teaser content.
 */
fun GraphBrokerAgency.extractEntitlements(): ImmutableList<BrokerAgencySection.Entitlement> {
    val result = ArrayList<BrokerAgencySection.Entitlement>()
    if (entitlements.brokerEntitlements.enhancedBranding == true) {
        brokerAgencySection.branding?.let { branding ->
            val dark = BrokerAgencySection.Branding(
                branding.darkModeColor,
                branding.brandedWideLogo?.graphLogo?.darkModeUrl,
                branding.compactLogo?.graphLogo?.darkModeUrl,
                branding.unbrandedWideLogo?.graphLogo?.darkModeUrl,
            )
            val light = BrokerAgencySection.Branding(
                branding.lightModeColor,
                branding.brandedWideLogo?.graphLogo?.lightModeUrl,
                branding.compactLogo?.graphLogo?.lightModeUrl,
                branding.unbrandedWideLogo?.graphLogo?.lightModeUrl,
            )
            // The constructor takes the light branding first and the dark branding second.
            // Swapping them would show the wrong theme's colours and logos.
            result.add(BrokerAgencySection.Entitlement.EnhancedBranding(light, dark))
        }
    }

    if (entitlements.brokerEntitlements.usps == true) {
        val uniqueSellingPoints = brokerAgencySection.uniqueSellingPoints
        // An empty USP list adds nothing, so UniqueSellingPoints is never emitted with zero
        // entries.
        if (uniqueSellingPoints != null && uniqueSellingPoints.isNotEmpty()) {
            result.add(BrokerAgencySection.Entitlement.UniqueSellingPoints(uniqueSellingPoints.extractUSPs()))
        }
    }

    if (entitlements.brokerEntitlements.teasedListings == true) {
        result.add(BrokerAgencySection.Entitlement.PlaceholderEntitlement)
    }

    if (entitlements.imageGallery == true) {
        result.add(BrokerAgencySection.Entitlement.ImageGalleryPromotion)
    }
    return result.toImmutableList()
}

/**
 * Missing coordinates fall back to latitude and longitude 0.0, so callers cannot tell "no
 * position" from a real point at 0,0. The address joins the street and municipality and skips
 * whichever is null.
 */
private fun AndroidGetListingQuery.Listing.extractMap(): ListingMap {
    val listingMap = ListingMap(
        coordinates?.graphCoordinates?.latitude ?: 0.0,
        coordinates?.graphCoordinates?.longitude ?: 0.0,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        getClosestWaterDistance(),
        getCoastlineDistance(),
        true,
    )
    return listingMap
}

private fun AndroidGetListingQuery.Listing.extractMedia(): MediaInfo {
    val threeDAttachment = getThreeDAttachment()
    val videoAttachment = getVideoAttachment()
    val mediaInfo = MediaInfo(
        url3d = threeDAttachment?.url,
        videoThumbnailUrl = videoAttachment?.thumbnailUrl
    )
    return mediaInfo
}

/**
 * This returns null when the project unit has no details. A missing description becomes an empty
 * string rather than null.
 */
fun extractProjectOverviewCard(onProjectUnit: AndroidGetListingQuery.OnProjectUnit): ProjectOverviewCard? {
    val projectOverviewCard = onProjectUnit.projectUnit.details?.let { projectUnit ->
        ProjectOverviewCard(
            projectUnit.title,
            projectUnit.subtitle,
            projectUnit.housingForm.housingForm.toHousingForm(),
            projectUnit.streetAddress,
            projectUnit.heading,
            projectUnit.brokerAgency?.logo?.url,
            projectUnit.brokerAgency?.name,
            projectUnit.propertyDeveloper?.logo?.url,
            projectUnit.propertyDeveloper?.name,
            projectUnit.description ?: "",
            projectUnit.id,
            projectUnit.municipality?.name,
            projectUnit.fullAddress,
            projectUnit.images.images.toDtoImages().toPersistentList(),
            projectUnit.listingCollectionIds.toPersistentList(),
            projectUnit.isUpcoming,
        )
    }
    return projectOverviewCard
}

/**
 * The conversion is one-to-one with no filtering, so the card order matches the server order.
 */
private fun AndroidGetListingQuery.Listing.extractSimilarListings(): List<ListingCard> {
    return similarListingCards.map { fragmentData ->
        fragmentData
            .graphListingCard
            .toListingCard()
    }
}

private fun AndroidGetListingQuery.Listing.extractSimilarSoldListings(): List<SaleCard> {
    return similarSaleCards.map { fragmentData ->
        fragmentData
            .graphSaleCard
            .toSaleCard()
    }
}

/**
 * The mapping is one-to-one and keeps the server order. The CTA text, link and description are
 * renamed into the domain fields.
 */
private fun List<GraphBrokerAgency.Usp>.extractUSPs(): ImmutableList<BrokerAgencySection.UniqueSellingPoint> {
    return this
        .map { usp ->
            usp.uniqueSellingPoint.let { extractedUsp ->
                BrokerAgencySection.UniqueSellingPoint(
                    title = extractedUsp.title,
                    callToActionText = extractedUsp.ctaText,
                    text = extractedUsp.description,
                    imageUrl = extractedUsp.imageUrl,
                    callToActionUrl = extractedUsp.ctaLink,
                )
            }
        }
        .toImmutableList()
}

/**
 * Worked example: [1990, 1990] gives "1990", and [1990, 1995] gives "1990 - 1995". A list longer
 * than two joins every entry. A single-entry list fails the check with IllegalStateException. A
 * null or empty list gives null.
 */
private fun getConstructionYearSpan(span: List<Int>?): String? {
    if (span.isNotNullNorEmpty()) {
        // A span holds a first and a last construction year
        check(span.size >= 2)
        return when {
            span[0] == span[1] -> span[0].toString()
            else -> span.joinToString(separator = " - ")
        }
    }
    return null
}

/**
 * Each cost-estimate group becomes one PropertyCostGroup, in the same order as the source. Without
 * an estimate, the result is an empty persistent list, never null.
 */
private fun AndroidGetListingQuery.Listing.getPropertyCostGroups(): PersistentList<PropertyCostGroup> {
    return this
        .getCostEstimate()
        ?.groups
        ?.map { costEstimateGroup ->
            costEstimateGroup
                .fields
                .map { costField -> costField.field.toBankCostItem() }
                .let(::PropertyCostGroup)
        }
        ?.toPersistentList()
        ?: persistentListOf()
}

/**
 * Entries are dropped, not mapped to defaults, in these cases: unknown or listing-presentation
 * types, a sales-start counter without an amount, or a register-interest promo without a URL. The
 * result can therefore be shorter than the input.
 */
private fun List<AndroidGetListingQuery.Entitlement>.mapEntitlements(): ImmutableList<ProjectListing.Entitlement> =
    mapNotNull { entitlement ->
        val type = ProjectListing.Entitlement.Type.safeValueOf(entitlement.__typename)
        val mappedTo = when (type) {
            ProjectListing.Entitlement.Type.SALES_START_COUNTER -> {
                entitlement.graphSalesStartCounter?.let { counter ->
                    counter.amount?.let { usedCount ->
                        ProjectListing.Entitlement.SalesStartCounter(
                            visible = counter.visible,
                            usedCount = usedCount.toDouble(),
                        )
                    }
                }
            }

            ProjectListing.Entitlement.Type.REGISTER_INTEREST_PROMO -> {
                entitlement.graphRegisterInterest?.let { register ->
                    register.url?.let { url ->
                        ProjectListing.Entitlement.RegisterInterestPromotion(
                            visible = register.visible,
                            url = url,
                        )
                    }
                }
            }

            ProjectListing.Entitlement.Type.LISTING_PRESENTATION -> null
            ProjectListing.Entitlement.Type.UNKNOWN -> null
        }
        mappedTo
    }.toPersistentList()

/**
 * The first non-null variant wins, in this order: active, project unit, project, deactivated,
 * deactivated before open house. A project counts only when both onProject and its project are
 * present. When nothing matches, the result is null.
 */
fun AndroidGetListingQuery.Listing.mapToListing(): ListingLike? {
    return when {
        onActivePropertyListing != null -> toActiveListing(onActivePropertyListing!!)
        onProjectUnit != null -> toProjectUnitListing(onProjectUnit!!)
        onProject?.graphProject != null -> toProjectListing(
            onProject!!.graphProject,
            onProject!!.entitlements,
        )
        onDeactivatedPropertyListing != null -> toDeactivatedListing(onDeactivatedPropertyListing!!)
        onDeactivatedBeforeOpenHousePropertyListing != null ->
            toDeactivatedBeforeOpenHouseListing(onDeactivatedBeforeOpenHousePropertyListing!!)
        else -> null
    }
}

/**
 * timesViewed is passed twice, once inside SellerInfo and once on its own. Both read the same
 * field. Teaser listings default to an empty list when absent.
 */
private fun AndroidGetListingQuery.Listing.toActiveListing(
    onActivePropertyListing: AndroidGetListingQuery.OnActivePropertyListing,
): ActiveListing {
    return ActiveListing(
        title,
        municipality?.fullName,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        askingPrice?.graphMoney?.toMoney(),
        awards.map { it.graphAward.toAward() },
        extractBroker(onActivePropertyListing.isNewConstruction, isDeactivated = false),
        getConstructionYearSpan(constructionYearSpan),
        runningCosts?.graphMoney?.toMoney(),
        livingArea?.let { PriceFormats.format(it) },
        numberOfRooms?.let { PriceFormats.format(it) },
        fee?.let { PriceFormats.format(it) },
        floorPlanImages.isNotEmpty(),
        housingForm.graphHousingForm.toListingHousingForm(),
        labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl,
        listingId,
        buildListingPage(),
        extractMap(),
        landArea,
        onActivePropertyListing.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities.map { it.graphAmenity.toAmenity() },
        squareMeterPrice?.graphMoney?.toMoney(),
        extractSimilarListings(),
        extractSimilarSoldListings(),
        shareOfIncome?.money?.toMoney(),
        tenure.name,
        tenure.symbol,
        description,
        yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure,
        isUpcoming,
        onActivePropertyListing.notice?.text,
        getArticles().toDtoArticles(),
        BiddingInfo(
            onActivePropertyListing.biddingStarted,
            onActivePropertyListing.verifiedBidding?.provider,
            onActivePropertyListing.verifiedBidding != null,
        ),
        onActivePropertyListing.description,
        getVideoAttachment()?.videoTorlenorUrl,
        onActivePropertyListing.shortDescription,
        onActivePropertyListing.housingCooperative?.graphHousingCooperative?.toHousingCooperative(),
        onActivePropertyListing.brf?.graphBrf?.toBrfSummary(),
        getImages(),
        onActivePropertyListing.isNewConstruction,
        extractMedia(),
        onActivePropertyListing.priceChange?.graphPriceChange?.toPriceChange(),
        extractBankProducts(),
        SellerInfo(
            isForeclosure,
            onActivePropertyListing.timesViewed,
            onActivePropertyListing.publishedAt?.toDate(),
        ),
        getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        onActivePropertyListing.savedCount,
        onActivePropertyListing.timesViewed,
        onActivePropertyListing.listingCollectionIds,
        onActivePropertyListing.isTeaser,
        onActivePropertyListing.similarTeasedListings?.listings?.map { it.graphTeaserListing.toTeaserListing() }
            ?.toImmutableList() ?: persistentListOf(),
        onActivePropertyListing.similarSoldProperties?.size ?: 0,
    )
}

private fun BrfData.toBrfSummary(): BrfSummary {
    return BrfSummary(
        name,
        registrationYear,
        annualReport?.report?.let { BrfSummary.AnnualReport(it.url, it.year) },
        reportData?.summary?.let {
            BrfSummary.ReportData(
                annualFeePerSqm = it.annualFeePerSqm,
                debtPerSqmResidential = it.debtPerSqmResidential,
                numberOfApartments = it.numberOfApartments,
                year = it.year,
                ownsProperty = it.ownsProperty,
                isPure = it.isPure,
            )
        }
    )
}

/**
 * Deactivated variants pass isNewConstruction = false, so the agency always comes from broker.
 * They pass isDeactivated = true, so enhanced branding is removed. Photo attribution is always
 * null.
 */
private fun AndroidGetListingQuery.Listing.toDeactivatedBeforeOpenHouseListing(
    onDeactivatedBeforeOpenHousePropertyListing: AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing,
): DeactivatedBeforeOpenHouseListing {
    return DeactivatedBeforeOpenHouseListing(
        title,
        municipality?.fullName,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        askingPrice?.graphMoney?.toMoney(),
        awards.map { it.graphAward.toAward() },
        extractBroker(isNewConstruction = false, isDeactivated = true),
        getConstructionYearSpan(constructionYearSpan),
        runningCosts?.graphMoney?.toMoney(),
        livingArea?.let { PriceFormats.format(it) },
        numberOfRooms?.let { PriceFormats.format(it) },
        fee?.let { PriceFormats.format(it) },
        floorPlanImages.isNotEmpty(),
        housingForm.graphHousingForm.toListingHousingForm(),
        labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl,
        listingId,
        buildListingPage(),
        extractMap(),
        landArea,
        null,
        priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities.map { it.graphAmenity.toAmenity() },
        squareMeterPrice?.graphMoney?.toMoney(),
        extractSimilarListings(),
        extractSimilarSoldListings(),
        shareOfIncome?.money?.toMoney(),
        tenure.name,
        tenure.symbol,
        description,
        yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure,
        isUpcoming,
        onDeactivatedBeforeOpenHousePropertyListing.notice?.text,
        onDeactivatedBeforeOpenHousePropertyListing.description,
        onDeactivatedBeforeOpenHousePropertyListing.shortDescription,
        onDeactivatedBeforeOpenHousePropertyListing.priceChange?.graphPriceChange?.toPriceChange(),
        onDeactivatedBeforeOpenHousePropertyListing.soldListing?.url,
        onDeactivatedBeforeOpenHousePropertyListing.isTeaser,
        onDeactivatedBeforeOpenHousePropertyListing.listingCollectionIds,
    )
}

private fun AndroidGetListingQuery.Listing.toDeactivatedListing(
    onDeactivatedPropertyListing: AndroidGetListingQuery.OnDeactivatedPropertyListing,
): DeactivatedListing {
    // Only the first district is kept. With no districts, district is null.
    return DeactivatedListing(
        title,
        municipality?.fullName,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        askingPrice?.graphMoney?.toMoney(),
        awards.map { it.graphAward.toAward() },
        extractBroker(isNewConstruction = false, isDeactivated = true),
        getConstructionYearSpan(constructionYearSpan),
        runningCosts?.graphMoney?.toMoney(),
        livingArea?.let { PriceFormats.format(it) },
        numberOfRooms?.let { PriceFormats.format(it) },
        fee?.let { PriceFormats.format(it) },
        floorPlanImages.isNotEmpty(),
        housingForm.graphHousingForm.toListingHousingForm(),
        labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl,
        listingId,
        buildListingPage(),
        extractMap(),
        landArea,
        null,
        priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities.map { it.graphAmenity.toAmenity() },
        squareMeterPrice?.graphMoney?.toMoney(),
        extractSimilarListings(),
        extractSimilarSoldListings(),
        shareOfIncome?.money?.toMoney(),
        tenure.name,
        tenure.symbol,
        description,
        yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure,
        isUpcoming,
        soldListingUrl = onDeactivatedPropertyListing.soldListing?.url,
        deactivatedAt = onDeactivatedPropertyListing.deactivatedAt,
        district = districts
            .firstOrNull()?.let { the ->
                District(the.id, the.fullName)
            },
        isTeaser = onDeactivatedPropertyListing.isTeaser,
        listingCollectionIds = onDeactivatedPropertyListing.listingCollectionIds,
    )
}

private fun GraphHousingCooperative.toHousingCooperative(): HousingCooperative {
    return HousingCooperative(
        name = name,
        isAllabrfPlus = isAllabrfPlus,
        totalUnits = totalUnits,
        registrationDate = registrationYear,
        isPure = isPure,
        allabrfUrl = allabrfUrl,
        allabrfAnalysisUrl = allabrfAnalysisUrl,
        highlighted = highlightedSection?.let { the ->
            HousingCooperative.HighlightedSection(
                title = the.title,
                iconUrl = the.iconUrl,
                type = the.type,
                tags = the.tags.map { theTag ->
                    HousingCooperative.Tag(theTag.name)
                }.toImmutableList(),
            )
        },
        allabrfAnnualReport = allabrfAnnualReport?.let {
            HousingCooperative.AllabrfAnnualReport(
                pdfUrl = it.url,
                year = it.year,
            )
        },
        ownsProperty = ownsProperty,
        thumbnailUrl = thumbnailUrl,
        rating = rating?.let {
            HousingCooperative.Rating(
                year = it.year,
                value = it.value,
            )
        },
        debtPerSqm = debtPerSqm?.value,
        feePerSqm = feePerSqm?.value,
    )
}

/**
 * The percentage change goes through money conversion and uses its formatted text. It is null when
 * any step in the chain is absent.
 */
private fun GraphPriceTrend.MonthlyChange.toMonthlyChange(): PriceTrendData.MonthlyChange {
    return PriceTrendData.MonthlyChange(
        numberOfMonths = numberOfMonths,
        averageSoldPrice = averageSoldPriceFormatted,
        averageSoldSquareMeterPrice = squareMeterPriceInSek,
        percentageChange = pricePercentageChange?.money?.toMoney()?.formatted
    )
}

private fun GraphPriceTrend.toPriceTrend(): PriceTrendData {
    return PriceTrendData(
        locationName = locationName,
        monthlyHistoricSoldObjects = monthlyChange?.map { it.toMonthlyChange() },
        timePeriods = timePeriods?.map { it.toTimePeriod() }
    )
}

/**
 * Entitlements come from the project fragment's list and pass through mapEntitlements, so
 * unsupported or incomplete ones are dropped. Photo attribution and the new-construction flag come
 * from the project, not the listing.
 */
private fun AndroidGetListingQuery.Listing.toProjectListing(
    project: GraphProject,
    entitlements: List<AndroidGetListingQuery.Entitlement>,
): ProjectListing {
    return ProjectListing(
        title,
        municipality?.fullName,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        askingPrice?.graphMoney?.toMoney(),
        awards.map { it.graphAward.toAward() },
        extractBroker(project.isNewConstruction, isDeactivated = false),
        getConstructionYearSpan(constructionYearSpan),
        runningCosts?.graphMoney?.toMoney(),
        livingArea?.let { PriceFormats.format(it) },
        numberOfRooms?.let { PriceFormats.format(it) },
        fee?.let { PriceFormats.format(it) },
        floorPlanImages.isNotEmpty(),
        housingForm.graphHousingForm.toListingHousingForm(),
        labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl,
        listingId,
        buildListingPage(),
        extractMap(),
        landArea,
        project.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities.map { it.graphAmenity.toAmenity() },
        squareMeterPrice?.graphMoney?.toMoney(),
        extractSimilarListings(),
        extractSimilarSoldListings(),
        shareOfIncome?.money?.toMoney(),
        tenure.name,
        tenure.symbol,
        description,
        yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure,
        isUpcoming,
        articles = getArticles().toDtoArticles(),
        firmLogoLarge = brokerAgency?.graphListingBrokerAgency?.getFirmLogoLarge(),
        projectDescription = project.description,
        videoTorlenorUrl = getVideoAttachment()?.videoTorlenorUrl,
        images = getImages(),
        media = extractMedia(),
        openHouses = getOpenHouses()?.map { openHouse -> openHouse.toOpenHouse() } ?: emptyList(),
        unitCount = project.units.count,
        isNewConstruction = project.isNewConstruction,
        entitlements = entitlements.mapEntitlements(),
        listingCollectionIds = project.listingCollectionIds,
    )
}

/**
 * The overview card is null whenever the project unit has no details. Consumers must handle a unit
 * without a card.
 */
private fun AndroidGetListingQuery.Listing.toProjectUnitListing(
    onProjectUnit: AndroidGetListingQuery.OnProjectUnit,
): ProjectUnitListing {
    return ProjectUnitListing(
        title,
        municipality?.fullName,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        askingPrice?.graphMoney?.toMoney(),
        awards.map { it.graphAward.toAward() },
        extractBroker(onProjectUnit.isNewConstruction, isDeactivated = false),
        getConstructionYearSpan(constructionYearSpan),
        runningCosts?.graphMoney?.toMoney(),
        livingArea?.let { PriceFormats.format(it) },
        numberOfRooms?.let { PriceFormats.format(it) },
        fee?.let { PriceFormats.format(it) },
        floorPlanImages.isNotEmpty(),
        housingForm.graphHousingForm.toListingHousingForm(),
        labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl,
        listingId,
        buildListingPage(),
        extractMap(),
        landArea,
        onProjectUnit.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities.map { it.graphAmenity.toAmenity() },
        squareMeterPrice?.graphMoney?.toMoney(),
        extractSimilarListings(),
        extractSimilarSoldListings(),
        shareOfIncome?.money?.toMoney(),
        tenure.name,
        tenure.symbol,
        description,
        yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure,
        isUpcoming,
        onProjectUnit.notice?.text,
        getArticles().toDtoArticles(),
        extractBankProducts(),
        BiddingInfo(
            onProjectUnit.biddingStarted,
            onProjectUnit.verifiedBidding?.provider,
            onProjectUnit.verifiedBidding != null,
        ),
        brokerAgency?.graphListingBrokerAgency?.getFirmLogoLarge(),
        onProjectUnit.description,
        getVideoAttachment()?.videoTorlenorUrl,
        onProjectUnit.shortDescription,
        onProjectUnit.isNewConstruction,
        onProjectUnit.housingCooperative?.graphHousingCooperative?.toHousingCooperative(),
        getImages(),
        extractMedia(),
        onProjectUnit.priceChange?.graphPriceChange?.toPriceChange(),
        SellerInfo(
            isForeclosure,
            onProjectUnit.timesViewed,
            onProjectUnit.publishedAt?.toDate(),
        ),
        getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        onProjectUnit.savedCount,
        onProjectUnit.timesViewed,
        extractProjectOverviewCard(onProjectUnit),
        onProjectUnit.listingCollectionIds,
    )
}

/**
 * A missing dark-mode logo becomes an empty string, while a missing light-mode logo stays null.
 * Callers test the two differently.
 */
fun GraphTeaserListing.toTeaserListing(): TeaserListing {
    return TeaserListing(
        id,
        streetAddress,
        brokerAgency.brokerAgency.brokerAgencySection.branding?.brandedWideLogo?.graphLogo?.darkModeUrl ?: "",
        brokerAgency.brokerAgency.brokerAgencySection.branding?.brandedWideLogo?.graphLogo?.lightModeUrl,
        brokerAgency.brokerAgency.brokerCustomization.name,
        heading,
        housingForm.graphHousingForm.toListingHousingForm().primaryGroup,
        images.map { it.image.toDtoImage() },
        livingArea,
        municipality.name,
        numberOfRooms
    )
}

private fun GraphPriceTrend.TimePeriod.toTimePeriod(): PriceTrendData.TimePeriod {
    return PriceTrendData.TimePeriod(
        averagePrice = averagePrice,
        averageSquareMeterPrice = averageSquareMeterPrice,
        month = month,
        monthNumber = monthNumber
    )
}
