/*
 * Turns one listing from the Apollo GraphQL listing query into the domain listing model that the
 * details screen uses. mapToListing is the entry point: it checks which type fragment of the
 * listing is present and hands it to one builder per listing kind: active, project unit, project,
 * deactivated, or deactivated before open house. Each builder copies the fields shared by all
 * kinds from the common listing and the kind-specific fields from its fragment. The builders share
 * helpers for the broker section, the analytics page, the map, the media and the bank products.
 * The broker agency entitlements are read twice: once for promo tracking in buildListingPage and
 * once for display in extractEntitlements. No state is kept, so each call depends only on the
 * listing passed in.
 */
package se.torlenor.android.listingdetails.data.mapping

import java.util.Locale
import kotlin.math.roundToInt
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
import unnamed.BrfSummary
import unnamed.BrokerContact
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.DeactivatedListing
import unnamed.District
import unnamed.GraphBrf
import unnamed.GraphBrokerAgency
import unnamed.GraphHousingCooperative
import unnamed.GraphListingBrokerAgency
import unnamed.GraphPriceTrend
import unnamed.GraphProject
import unnamed.GraphTeaserListing
import unnamed.HousingCooperative
import unnamed.ListingLike
import unnamed.ListingMap
import unnamed.ListingMedia
import unnamed.PriceFormats
import unnamed.PriceTrend
import unnamed.ProjectOverviewCard
import unnamed.ProjectUnitListing
import unnamed.BankCostGroup
import unnamed.SellerInfo
import unnamed.TeaserListing
import unnamed.toAmenity
import unnamed.toBankCostItem
import unnamed.toDate
import unnamed.toMoney
import unnamed.toPriceChange

/**
 * Builds the analytics record for a listing page: a Listing tracking object plus page-level flags.
 * Enum symbols are lowercased with Locale.ROOT so the tracked values do not change with the device
 * language. For example, a Turkish locale would turn "I" into a dotless "ı".
 */
private fun AndroidGetListingQuery.Listing.buildListingPage(): ListingOrSoldPage.ListingPage {
    // Amenities go through the domain Amenity type first and are then turned into the GA4 form,
    // the same domain mapping the listing builders use.
    val fragmentGa4Amenities = relevantAmenities.map { it.graphAmenity.toAmenity() }.toGa4Amenities()
    val brokerData = getBrokerData()
    // The arguments are positional, so their order must match the Listing constructor. Several
    // neighbours share a type, such as the money amounts, so a swap would still compile. Living
    // area and room count are rounded with roundToInt, which rounds halves up: 3.5 rooms is
    // tracked as 4 and 2.4 as 2.
    val listing = Listing(
        getListingStatus(),
        listingId,
        housingForm.graphHousingForm.toListingHousingForm().symbol.name.lowercase(Locale.ROOT),
        tenure.symbol.name.lowercase(Locale.ROOT),
        fragmentGa4Amenities,
        title,
        districts.map { it.fullName },
        municipality?.fullName,
        county?.fullName,
        brokerData,
        squareMeterPrice?.graphMoney?.toMoney()?.amountInKr(),
        runningCosts?.graphMoney?.toMoney()?.amountInKr(),
        fee?.graphMoney?.toMoney()?.amountInKr(),
        livingArea?.roundToInt(),
        askingPrice?.graphMoney?.toMoney()?.amountInKr(),
        landArea?.toFloat(),
        numberOfRooms?.roundToInt(),
        districts.map { it.id },
        getPhotoAgency()?.photoAgencyName,
        floorPlanImages.isNotEmpty(),
        getImages().size,
    )
    // The promo list is empty when the listing has no broker agency or the agency has no
    // entitlements. Each promo is added only when its flag is exactly true, so a null flag counts
    // as off. The add order gives the list order: enhanced branding, teasers, USPs, gallery, bank
    // affiliate.
    val activeHqPromos = brokerAgency?.graphListingBrokerAgency?.entitlements?.let { entitlements ->
        val brokerEntitlements = entitlements.graphBrokerAgencyEntitlements
        buildList {
            if (brokerEntitlements.enhancedBranding == true) {
                add(ActiveHqPromo.ENHANCED_BRANDING)
            }

            if (brokerEntitlements.teasedListings == true) {
                // Only the active-listing fragment carries teased listings. For every other
                // listing kind this is null, so TEASER_LISTINGS is never tracked for them.
                val similarTeasedListings = onActivePropertyListing?.similarTeasedListings?.listings
                // The entitlement alone is not enough here; the promo is tracked only if at least
                // one teased listing is present.
                if (similarTeasedListings.isNotNullNorEmpty()) {
                    add(ActiveHqPromo.TEASER_LISTINGS)
                }
            }

            if (brokerEntitlements.usps == true) {
                // USPs are read from the agency's branding, not from the entitlements object. An
                // entitled agency with a null or empty USP list adds no USPS promo.
                val uniqueSellingPoints = brokerAgency?.graphListingBrokerAgency?.branding?.uniqueSellingPoints
                if (uniqueSellingPoints.isNotNullNorEmpty()) {
                    add(ActiveHqPromo.USPS)
                }
            }

            // The gallery flag sits on the entitlements wrapper itself. The three flags above sit
            // on its graphBrokerAgencyEntitlements fragment.
            if (entitlements.galleryPromotion == true) {
                add(ActiveHqPromo.IMAGE_GALLERY_PROMO)
            }
            // listOfNotNull drops calculator groups that are absent. When all three are absent,
            // any() on the empty list is false and no bank affiliate promo is added.
            val activeBankAffiliates = listOfNotNull(
                getBankCalculatorGroup(),
                getBankAltCalculatorGroup(),
                getBankComparisonCalculatorGroup(),
            ).any {
                // The calculator group's fragment selects no visible flag: a group that carries a
                // top calculator counts as shown.
                it.topCalculator != null
            }

            if (activeBankAffiliates) {
                add(ActiveHqPromo.BANK_AFFILIATE)
            }
        }
    } ?: emptyList()
    // Also positional. getOpenHouses() returning null gives a null flag rather than false. The
    // published date is passed through the tracking date format only when it exists.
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
            // Only these three package codes map to a tracked name. A null recommendation, or any
            // other enum value including a newly added one, is tracked as null.
            SellerPackageRecommendationEnum.MAX -> "max"
            SellerPackageRecommendationEnum.PREMIUM -> "premium"
            SellerPackageRecommendationEnum.PLUS -> "plus"
            else -> null
        },
        onProject?.graphProject?.let { project ->
            Project(
                title,
                brokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.name,
                project.totalProjectUnit.total,
            )
        },
        activeHqPromos,
        similarSaleCards.size,
    )
}

/**
 * Gathers the cost estimate groups and the three bank calculator groups. Each calculator group
 * becomes null when the listing does not carry it.
 */
private fun AndroidGetListingQuery.Listing.extractBankProducts(): BankProducts {
    return BankProducts(
        getPropertyCostGroups(),
        getBankCalculatorGroup()?.toListingBankGroup(),
        getBankAltCalculatorGroup()?.toListingBankGroup(),
        getBankComparisonCalculatorGroup()?.toListingBankGroup(),
    )
}

/**
 * Builds the broker section shown on every listing kind. The agency behind the section depends on
 * isNewConstruction. In new construction it is the broker's primary agency; otherwise it is the
 * listing's own agency. The firm logo and the unbranded wide logo in the result always come from
 * the listing's own agency, whatever isNewConstruction is.
 */
fun AndroidGetListingQuery.Listing.extractBroker(
    isNewConstruction: Boolean,
    isDeactivated: Boolean
): ListingBroker {
    // If the chosen source is null, the whole BrokerAgencySection is null while the contact and
    // logos may still be filled.
    val listingBrokerAgency = (if (isNewConstruction) {
        broker?.primaryBrokerAgency?.graphListingBrokerAgency
    } else {
        brokerAgency?.graphListingBrokerAgency
    })

    // The contact is null when the listing has no broker fragment. The profile image itself is
    // read without a null check.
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

    val brokerAgencySection = listingBrokerAgency?.let { brokerAgency ->
        // Enhanced branding is not shown for deactivated listings
        val entitlements = brokerAgency
            .extractEntitlements()
            .filter {
                // Keeps every entitlement except EnhancedBranding on deactivated listings. For
                // example, [EnhancedBranding, UniqueSellingPoints] becomes [UniqueSellingPoints]
                // there and stays whole on active listings.
                it !is BrokerAgencySection.Entitlement.EnhancedBranding || !isDeactivated
            }
            .toImmutableList()
        val agency = brokerAgency.graphBrokerAgency
        // Customization flags use == true, so a missing customization gives false for both
        // enhanced cards and a null compact logo URL.
        val customization = agency.brokerCustomization
        // Branding may be absent, in which case compactLogo is null.
        val branding = brokerAgency.branding.graphBranding
        BrokerAgencySection(
            id = agency.id,
            name = agency.name,
            phoneNumber = agency.phoneNumber,
            email = agency.email,
            enhancedBrokerCard = customization?.enhancedBrokerCard == true,
            enhancedBrokerAgencyCard = customization?.enhancedBrokerAgencyCard == true,
            compactLogoUrl = customization?.logoCompact,
            compactLogo = branding?.logo?.graphLogo?.let {
                BrokerAgencySection.Logo(lightModeUrl = it.lightModeUrl, darkModeUrl = it.darkModeUrl)
            },
            watchSoldPrice = agency.offersSellingPrices,
            isKronofogden = agency.isKronofogden,
            isDeveloper = agency.developer,
            url = agency.websiteUrl,
            entitlements = entitlements,
        )
    }

    // Positional arguments in constructor order: the broker URL, the contact, the section, then
    // the firm logo and the unbranded wide logo of the listing's own agency.
    return ListingBroker(
        getListingBrokerUrl(),
        brokerContact,
        brokerAgencySection,
        brokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.getFirmLogoUrl(),
        brokerAgency?.graphListingBrokerAgency?.branding?.graphBranding?.unbrandedWideLogo?.graphLogo?.let {
            // Wraps both colour-mode URLs of the unbranded wide logo. It is null when any link of
            // the chain to the logo is missing.
            BrokerAgencySection.Logo(
                lightModeUrl = it.lightModeUrl,
                darkModeUrl = it.darkModeUrl,
            )
        },
    )
}

/**
 * Turns agency entitlement flags into display entitlements, in a fixed order: branding, USPs,
 * teaser placeholder, gallery. A flag counts only when it is exactly true. Some entitlements also
 * need content to be present, so an entitled agency can still get no entry.
 */
fun GraphListingBrokerAgency.extractEntitlements(): ImmutableList<BrokerAgencySection.Entitlement> {
    val result = ArrayList<BrokerAgencySection.Entitlement>()
    if (entitlements.graphBrokerAgencyEntitlements.enhancedBranding == true) {
        // Enhanced branding needs the branding fragment. Without it the entitlement is skipped
        // even when the flag is true.
        branding.graphBranding?.let { branding ->
            val dark = BrokerAgencySection.Branding(
                color = branding.darkModeColor,
                logoUrl = branding.logo?.graphLogo?.darkModeUrl,
                brandedWideLogoUrl = branding.brandedWideLogo?.graphLogo?.darkModeUrl,
                unbrandedWideLogoUrl = branding.unbrandedWideLogo?.graphLogo?.darkModeUrl,
            )
            // Both modes come from the same branding object. Each takes only its own colour and
            // the URLs of its own mode from every logo variant.
            val light = BrokerAgencySection.Branding(
                color = branding.lightModeColor,
                logoUrl = branding.logo?.graphLogo?.lightModeUrl,
                brandedWideLogoUrl = branding.brandedWideLogo?.graphLogo?.lightModeUrl,
                unbrandedWideLogoUrl = branding.unbrandedWideLogo?.graphLogo?.lightModeUrl,
            )
            // Named, so the dark and light brandings cannot be swapped.
            result.add(BrokerAgencySection.Entitlement.EnhancedBranding(darkMode = dark, lightMode = light))
        }
    }

    if (entitlements.graphBrokerAgencyEntitlements.usps == true) {
        val uniqueSellingPoints = branding.uniqueSellingPoints
        // A null or empty USP list adds nothing, even when the agency is entitled.
        if (uniqueSellingPoints != null && uniqueSellingPoints.isNotEmpty()) {
            result.add(BrokerAgencySection.Entitlement.UniqueSellingPoints(uniqueSellingPoints.extractUSPs()))
        }
    }

    // Unlike the promo tracking in buildListingPage, this entry does not need any teased listings
    // to be present; the flag alone adds the placeholder.
    if (entitlements.graphBrokerAgencyEntitlements.teasedListings == true) {
        result.add(BrokerAgencySection.Entitlement.PlaceholderEntitlement)
    }

    // As in buildListingPage, the gallery flag is read from the wrapper, not from its inner
    // fragment.
    if (entitlements.galleryPromotion == true) {
        result.add(BrokerAgencySection.Entitlement.ImageGalleryPromotion)
    }
    // Copies the working list into an immutable one, so callers cannot change it.
    return result.toImmutableList()
}

/**
 * Missing coordinates fall back to 0.0 for latitude and longitude each. The address line joins
 * street address and municipality name with joinNotNull, skipping whichever is null.
 */
private fun AndroidGetListingQuery.Listing.extractMap(): ListingMap {
    return ListingMap(
        coordinates?.graphCoordinates?.latitude ?: 0.0,
        coordinates?.graphCoordinates?.longitude ?: 0.0,
        listOf(streetAddress, municipality?.fullName).joinNotNull(),
        getClosestWaterDistance(),
        getCoastlineDistance(),
        true,
    )
}

/**
 * Takes the 3D URL and the video URL from the listing's attachments. Either is null when its
 * attachment is missing.
 */
private fun AndroidGetListingQuery.Listing.extractMedia(): ListingMedia {
    val threeDAttachment = getThreeDAttachment()
    val videoAttachment = getVideoAttachment()
    return ListingMedia(
        threeDUrl = threeDAttachment?.url,
        videoUrl = videoAttachment?.videoTorlenorUrl,
        liveStreamUrl = null,
    )
}

/**
 * Builds the project card shown on a project unit from the unit's parent project. A missing
 * description becomes an empty string. The agency and developer logos and names are null when
 * their fragments are absent.
 */
fun extractProjectOverviewCard(onProjectUnit: AndroidGetListingQuery.OnProjectUnit): ProjectOverviewCard? {
    return onProjectUnit.project.projectUnitProject.let { projectUnit ->
        ProjectOverviewCard(
            id = projectUnit.id,
            price = projectUnit.formattedLowestPrice,
            housingForm = projectUnit.housingForm.graphHousingForm.toHousingForm(),
            roomRange = projectUnit.formattedRoomsRange,
            livingAreaRange = projectUnit.formattedLivingAreaRange,
            brokerAgencyLogo = projectUnit.brokerAgency?.brokerCustomization?.logoUrl,
            brokerAgencyName = projectUnit.brokerAgency?.name,
            propertyDeveloperLogo = projectUnit.propertyDeveloper?.brokerCustomization?.logoUrl,
            propertyDeveloperName = projectUnit.propertyDeveloper?.name,
            address = projectUnit.streetAddress,
            area = projectUnit.area,
            municipalityName = projectUnit.municipality?.fullName,
            description = projectUnit.description ?: "",
            images = projectUnit.images.graphListingImageResults.toDtoImages().toPersistentList(),
            listingCollectionIds = projectUnit.listingCollectionIds.toPersistentList(),
            isUpcoming = projectUnit.isUpcoming,
        )
    }
}

/**
 * Maps each similar listing card in query order; an empty list gives an empty list.
 */
private fun AndroidGetListingQuery.Listing.extractSimilarListings(): List<ListingCard> {
    return similarListingCards.map { fragmentData ->
        fragmentData
            .graphListingCard
            .toListingCard()
    }
}

/**
 * Maps each similar sold card in query order. The size of the same source list is also used as the
 * sold-prices count and in the analytics page.
 */
private fun AndroidGetListingQuery.Listing.extractSimilarSoldListings(): List<SaleCard> {
    return similarSaleCards.map { fragmentData ->
        fragmentData
            .graphSaleCard
            .toSaleCard()
    }
}

/**
 * Copies each USP field by field, keeping the order of the input list.
 */
private fun List<GraphListingBrokerAgency.UniqueSellingPoint>.extractUSPs(): ImmutableList<BrokerAgencySection.UniqueSellingPoint> {
    return this
        .map { usp ->
            usp.graphUniqueSellingPoint.let { extractedUsp ->
                BrokerAgencySection.UniqueSellingPoint(
                    title = extractedUsp.title,
                    ctaText = extractedUsp.ctaText,
                    description = extractedUsp.description,
                    imageUrl = extractedUsp.imageUrl,
                    ctaLink = extractedUsp.ctaLink,
                )
            }
        }
        .toImmutableList()
}

/**
 * Formats the construction years. A null or empty list gives null. A list with fewer than two
 * years fails the check with IllegalStateException. Equal first and second years give one year:
 * [1998, 1998] gives "1998". Otherwise every element is joined: [1998, 2003] gives "1998 - 2003"
 * and [1990, 1995, 2000] gives "1990 - 1995 - 2000".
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
 * Each cost estimate group becomes one BankCostGroup holding its fields as cost items, in order. A
 * listing without a cost estimate gives an empty persistent list, never null.
 */
private fun AndroidGetListingQuery.Listing.getPropertyCostGroups(): PersistentList<BankCostGroup> {
    return this
        .getCostEstimate()
        ?.groups
        ?.map { costEstimateGroup ->
            costEstimateGroup
                .fields
                .map { costField -> costField.graphCostEstimateField.toBankCostItem() }
                .let(::BankCostGroup)
        }
        ?.toPersistentList()
        ?: persistentListOf()
}

/**
 * Maps project entitlements by their GraphQL __typename, using safeValueOf. Only the sales start
 * counter and the register interest promo produce values, and each needs its payload and its
 * required field (salesStartAt or url). Everything else becomes null and is dropped by mapNotNull.
 */
private fun List<AndroidGetListingQuery.Entitlement>.mapEntitlements(): ImmutableList<ProjectListing.Entitlement> =
    mapNotNull { entitlement ->
        val type = ProjectListing.Entitlement.Type.safeValueOf(entitlement.__typename)
        // The when is used as a value over an enum, so it must be exhaustive; adding a Type
        // constant will not compile until it gets a branch here.
        val mappedTo = when (type) {
            ProjectListing.Entitlement.Type.SALES_START_COUNTER -> {
                entitlement.graphSalesStartCounter?.let { counter ->
                    counter.salesStartAt?.let { salesStartAt ->
                        ProjectListing.Entitlement.SalesStartCounter(
                            visible = counter.visible,
                            salesStartAt = salesStartAt,
                        )
                    }
                }
            }

            // A register interest payload with a null URL is dropped, whatever its visible flag
            // says.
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
 * Picks the listing kind by checking the fragments in a fixed order, so the first present one
 * wins: active, project unit, project, deactivated, then deactivated before open house. Returns
 * null when none matches. Each !! re-reads the property that its branch has just tested.
 */
fun AndroidGetListingQuery.Listing.mapToListing(): ListingLike? {
    return when {
        onActivePropertyListing != null -> toActiveListing(onActivePropertyListing!!)
        onProjectUnit != null -> toProjectUnitListing(onProjectUnit!!)
        // A project counts only when its graphProject fragment is present; an onProject without it
        // falls through to the later checks.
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
 * Builds the active listing. The broker section keeps enhanced branding because isDeactivated is
 * false. Construction years go through getConstructionYearSpan, so a one-element year list makes
 * this throw. Missing open houses and teaser listings become empty lists rather than null.
 */
private fun AndroidGetListingQuery.Listing.toActiveListing(
    onActivePropertyListing: AndroidGetListingQuery.OnActivePropertyListing,
): ActiveListing {
    // listingPage is built fresh on each call from the same listing. Its tracked values, such as
    // the sold count, come from the same sources as the fields here.
    return ActiveListing(
        address = streetAddress,
        municipality = municipality?.fullName,
        area = area.orEmpty(),
        askingPrice = askingPrice?.graphMoney?.toMoney(),
        awards = awards.map { it.graphAward.toAward() },
        broker = extractBroker(onActivePropertyListing.isNewConstruction, isDeactivated = false),
        constructionYear = getConstructionYearSpan(constructionYearSpan),
        fee = fee?.graphMoney?.toMoney(),
        formattedLivingArea = livingArea?.let { PriceFormats.formatArea(it) },
        formattedSupplementalArea = supplementalArea?.let { PriceFormats.formatArea(it) },
        formattedLandArea = landArea?.let { PriceFormats.formatArea(it) },
        hasFloorPlan = floorPlanImages.isNotEmpty(),
        housingForm = housingForm.graphHousingForm.toListingHousingForm(),
        labels = labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl = listingTorlenorUrl,
        listingId = listingId,
        listingPage = buildListingPage(),
        map = extractMap(),
        numberOfRooms = numberOfRooms,
        photoAttribution = onActivePropertyListing.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend = priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities = relevantAmenities.map { it.graphAmenity.toAmenity() },
        runningCosts = runningCosts?.graphMoney?.toMoney(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        squareMeterPrice = squareMeterPrice?.graphMoney?.toMoney(),
        tenure = tenure.name,
        tenureSymbol = tenure.symbol,
        title = title,
        yearlyArendeeFee = yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseFee = yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure = isForeclosure,
        isUpcoming = isUpcoming,
        energyClass = onActivePropertyListing.energyClassification?.classification,
        articles = getArticles().toDtoArticles(),
        bidding = BiddingInfo(
            onActivePropertyListing.biddingStarted,
            onActivePropertyListing.verifiedBidding?.provider,
            onActivePropertyListing.verifiedBidding != null,
        ),
        description = onActivePropertyListing.description,
        videoUrl = getVideoAttachment()?.videoTorlenorUrl,
        // The query selects no short description.
        shortDescription = null,
        housingCooperative = onActivePropertyListing.housingCooperative?.graphHousingCooperative?.toHousingCooperative(),
        brf = onActivePropertyListing.brf?.graphBrf?.toBrfSummary(),
        images = getImages(),
        isNewConstructionProject = onActivePropertyListing.isNewConstruction,
        media = extractMedia(),
        priceChange = onActivePropertyListing.priceChange?.graphPriceChange?.toPriceChange(),
        bankProducts = extractBankProducts(),
        sellerInfo = SellerInfo(
            isForeclosure,
            onActivePropertyListing.timesViewed,
            onActivePropertyListing.publishedAt?.toDate(),
        ),
        showings = getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        // The query selects no saved count.
        savedCount = null,
        timesViewed = onActivePropertyListing.timesViewed,
        listingCollectionIds = onActivePropertyListing.listingCollectionIds,
        isTeaser = onActivePropertyListing.isTeaser,
        teaserListings = onActivePropertyListing.similarTeasedListings?.listings?.map { it.graphTeaserListing.toTeaserListing() }
            ?.toImmutableList() ?: persistentListOf(),
        soldPricesCount = similarSaleCards.size,
    )
}

/**
 * Copies the housing association summary. The annual report and the report data are each null when
 * their fragment is absent.
 */
private fun GraphBrf.toBrfSummary(): BrfSummary {
    return BrfSummary(
        name,
        registrationYear,
        annualReport?.graphBrfAnnualReport?.let { BrfSummary.AnnualReport(it.url, it.year) },
        reportData?.graphBrfReportData?.let {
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
 * Builds the listing deactivated before its open house. The broker section always uses the
 * listing's own agency and drops enhanced branding. Photo attribution is always null for this
 * kind.
 */
private fun AndroidGetListingQuery.Listing.toDeactivatedBeforeOpenHouseListing(
    onDeactivatedBeforeOpenHousePropertyListing: AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing,
): DeactivatedBeforeOpenHouseListing {
    return DeactivatedBeforeOpenHouseListing(
        address = streetAddress,
        municipality = municipality?.fullName,
        area = area.orEmpty(),
        askingPrice = askingPrice?.graphMoney?.toMoney(),
        awards = awards.map { it.graphAward.toAward() },
        broker = extractBroker(isNewConstruction = false, isDeactivated = true),
        constructionYear = getConstructionYearSpan(constructionYearSpan),
        fee = fee?.graphMoney?.toMoney(),
        formattedLivingArea = livingArea?.let { PriceFormats.formatArea(it) },
        formattedSupplementalArea = supplementalArea?.let { PriceFormats.formatArea(it) },
        formattedLandArea = landArea?.let { PriceFormats.formatArea(it) },
        hasFloorPlan = floorPlanImages.isNotEmpty(),
        housingForm = housingForm.graphHousingForm.toListingHousingForm(),
        labels = labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl = listingTorlenorUrl,
        listingId = listingId,
        listingPage = buildListingPage(),
        map = extractMap(),
        numberOfRooms = numberOfRooms,
        photoAttribution = null,
        priceTrend = priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities = relevantAmenities.map { it.graphAmenity.toAmenity() },
        runningCosts = runningCosts?.graphMoney?.toMoney(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        squareMeterPrice = squareMeterPrice?.graphMoney?.toMoney(),
        tenure = tenure.name,
        tenureSymbol = tenure.symbol,
        title = title,
        yearlyArendeeFee = yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseFee = yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure = isForeclosure,
        isUpcoming = isUpcoming,
        energyClass = onDeactivatedBeforeOpenHousePropertyListing.energyClassification?.classification,
        description = onDeactivatedBeforeOpenHousePropertyListing.description,
        formattedFloor = onDeactivatedBeforeOpenHousePropertyListing.formattedFloor,
        priceChange = onDeactivatedBeforeOpenHousePropertyListing.priceChange?.graphPriceChange?.toPriceChange(),
        soldListingId = onDeactivatedBeforeOpenHousePropertyListing.soldListing?.id,
        isTeaser = onDeactivatedBeforeOpenHousePropertyListing.isTeaser,
        listingCollectionIds = onDeactivatedBeforeOpenHousePropertyListing.listingCollectionIds,
    )
}

/**
 * Builds the deactivated listing with the same broker rules as the other deactivated kind. Only
 * the first district is kept, and it is null when the listing has no districts.
 */
private fun AndroidGetListingQuery.Listing.toDeactivatedListing(
    onDeactivatedPropertyListing: AndroidGetListingQuery.OnDeactivatedPropertyListing,
): DeactivatedListing {
    return DeactivatedListing(
        address = streetAddress,
        municipality = municipality?.fullName,
        area = area.orEmpty(),
        askingPrice = askingPrice?.graphMoney?.toMoney(),
        awards = awards.map { it.graphAward.toAward() },
        broker = extractBroker(isNewConstruction = false, isDeactivated = true),
        constructionYear = getConstructionYearSpan(constructionYearSpan),
        fee = fee?.graphMoney?.toMoney(),
        formattedLivingArea = livingArea?.let { PriceFormats.formatArea(it) },
        formattedSupplementalArea = supplementalArea?.let { PriceFormats.formatArea(it) },
        formattedLandArea = landArea?.let { PriceFormats.formatArea(it) },
        hasFloorPlan = floorPlanImages.isNotEmpty(),
        housingForm = housingForm.graphHousingForm.toListingHousingForm(),
        labels = labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl = listingTorlenorUrl,
        listingId = listingId,
        listingPage = buildListingPage(),
        map = extractMap(),
        numberOfRooms = numberOfRooms,
        photoAttribution = null,
        priceTrend = priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities = relevantAmenities.map { it.graphAmenity.toAmenity() },
        runningCosts = runningCosts?.graphMoney?.toMoney(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        squareMeterPrice = squareMeterPrice?.graphMoney?.toMoney(),
        tenure = tenure.name,
        tenureSymbol = tenure.symbol,
        title = title,
        yearlyArendeeFee = yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseFee = yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure = isForeclosure,
        isUpcoming = isUpcoming,
        soldListingId = onDeactivatedPropertyListing.soldListing?.id,
        deactivatedAt = onDeactivatedPropertyListing.deactivatedAt,
        district = districts
            .firstOrNull()?.let { the ->
                District(the.id, the.fullName)
            },
        isTeaser = onDeactivatedPropertyListing.isTeaser,
        listingCollectionIds = onDeactivatedPropertyListing.listingCollectionIds,
    )
}

/**
 * Copies the housing cooperative. The nested highlighted section, annual report and rating are
 * each null when absent. Debt and fee per square metre keep only their formatted strings.
 */
private fun GraphHousingCooperative.toHousingCooperative(): HousingCooperative {
    return HousingCooperative(
        name = name,
        isAllabrfPlus = isAllabrfPlus,
        totalUnits = totalUnits,
        registeredAt = registeredAt,
        isPure = isPure,
        allabrfUrl = allabrfUrl,
        allabrfAnalysisUrl = allabrfAnalysisUrl,
        highlightedSection = highlightedSection?.let { the ->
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
                url = it.url,
                year = it.year,
            )
        },
        ownsProperty = ownsProperty,
        allabrfPlusSubscriptionUrl = allabrfPlusSubscriptionUrl,
        rating = rating?.let {
            HousingCooperative.Rating(
                year = it.year,
                value = it.value,
            )
        },
        debtPerSqm = debtPerSqm?.formatted,
        feePerSqm = feePerSqm?.formatted,
    )
}

/**
 * Keeps only the formatted string of the average sold price, which is null when the price is
 * missing.
 */
private fun GraphPriceTrend.MonthlyChange.toMonthlyChange(): PriceTrend.MonthlyChange {
    return PriceTrend.MonthlyChange(
        numberOfMonths = numberOfMonths,
        squareMeterPriceInSek = squareMeterPriceInSek,
        pricePercentageChange = pricePercentageChange,
        averageSoldPriceFormatted = averageSoldPrice?.graphMoney?.toMoney()?.formatted,
    )
}

/**
 * Null month or period lists stay null rather than becoming empty.
 */
private fun GraphPriceTrend.toPriceTrend(): PriceTrend {
    return PriceTrend(
        locationName = locationName,
        monthlyChange = monthlyChange?.map { it.toMonthlyChange() },
        timePeriods = timePeriods?.map { it.toTimePeriod() }
    )
}

/**
 * Builds a project listing. Whether the broker's primary agency is used depends on the project's
 * own new-construction flag. Project entitlements go through mapEntitlements, so only the
 * recognised kinds remain. Unlike the active listing and the project unit, this kind carries no
 * bank products.
 */
private fun AndroidGetListingQuery.Listing.toProjectListing(
    project: GraphProject,
    entitlements: List<AndroidGetListingQuery.Entitlement>,
): ProjectListing {
    return ProjectListing(
        address = streetAddress,
        municipality = municipality?.fullName,
        area = area.orEmpty(),
        askingPrice = askingPrice?.graphMoney?.toMoney(),
        awards = awards.map { it.graphAward.toAward() },
        broker = extractBroker(project.isNewConstruction, isDeactivated = false),
        constructionYear = getConstructionYearSpan(constructionYearSpan),
        fee = fee?.graphMoney?.toMoney(),
        formattedLivingArea = livingArea?.let { PriceFormats.formatArea(it) },
        formattedSupplementalArea = supplementalArea?.let { PriceFormats.formatArea(it) },
        formattedLandArea = landArea?.let { PriceFormats.formatArea(it) },
        hasFloorPlan = floorPlanImages.isNotEmpty(),
        housingForm = housingForm.graphHousingForm.toListingHousingForm(),
        labels = labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl = listingTorlenorUrl,
        listingId = listingId,
        listingPage = buildListingPage(),
        map = extractMap(),
        numberOfRooms = numberOfRooms,
        photoAttribution = project.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend = priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities = relevantAmenities.map { it.graphAmenity.toAmenity() },
        runningCosts = runningCosts?.graphMoney?.toMoney(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        squareMeterPrice = squareMeterPrice?.graphMoney?.toMoney(),
        tenure = tenure.name,
        tenureSymbol = tenure.symbol,
        title = title,
        yearlyArendeeFee = yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseFee = yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure = isForeclosure,
        isUpcoming = isUpcoming,
        articles = getArticles().toDtoArticles(),
        brokerAgencyLogoUrl = brokerAgency?.graphListingBrokerAgency?.getFirmLogoLarge(),
        description = project.description,
        thumbnailUrl = getVideoAttachment()?.thumbnailUrl,
        images = getImages(),
        media = extractMedia(),
        showings = getOpenHouses()?.map { openHouse -> openHouse.toOpenHouse() } ?: emptyList(),
        totalProjectUnits = project.totalProjectUnit.total,
        isNewConstructionProject = project.isNewConstruction,
        entitlements = entitlements.mapEntitlements(),
        listingCollectionIds = project.listingCollectionIds,
    )
}

/**
 * Builds a project unit. The broker source depends on the unit's new-construction flag. It also
 * carries the parent project's overview card from extractProjectOverviewCard.
 */
private fun AndroidGetListingQuery.Listing.toProjectUnitListing(
    onProjectUnit: AndroidGetListingQuery.OnProjectUnit,
): ProjectUnitListing {
    return ProjectUnitListing(
        address = streetAddress,
        municipality = municipality?.fullName,
        area = area.orEmpty(),
        askingPrice = askingPrice?.graphMoney?.toMoney(),
        awards = awards.map { it.graphAward.toAward() },
        broker = extractBroker(onProjectUnit.isNewConstruction, isDeactivated = false),
        constructionYear = getConstructionYearSpan(constructionYearSpan),
        fee = fee?.graphMoney?.toMoney(),
        formattedLivingArea = livingArea?.let { PriceFormats.formatArea(it) },
        formattedSupplementalArea = supplementalArea?.let { PriceFormats.formatArea(it) },
        formattedLandArea = landArea?.let { PriceFormats.formatArea(it) },
        hasFloorPlan = floorPlanImages.isNotEmpty(),
        housingForm = housingForm.graphHousingForm.toListingHousingForm(),
        labels = labels.map { it.graphLabel }.toDtoLabels(),
        listingTorlenorUrl = listingTorlenorUrl,
        listingId = listingId,
        listingPage = buildListingPage(),
        map = extractMap(),
        numberOfRooms = numberOfRooms,
        photoAttribution = onProjectUnit.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution(),
        priceTrend = priceTrend?.graphPriceTrend?.toPriceTrend(),
        relevantAmenities = relevantAmenities.map { it.graphAmenity.toAmenity() },
        runningCosts = runningCosts?.graphMoney?.toMoney(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        squareMeterPrice = squareMeterPrice?.graphMoney?.toMoney(),
        tenure = tenure.name,
        tenureSymbol = tenure.symbol,
        title = title,
        yearlyArendeeFee = yearlyArrendeFee?.graphMoney?.toMoney()?.formatted,
        yearlyLeaseFee = yearlyLeaseholdFee?.graphMoney?.toMoney()?.formatted,
        isForeclosure = isForeclosure,
        isUpcoming = isUpcoming,
        energyClass = onProjectUnit.energyClassification?.classification,
        articles = getArticles().toDtoArticles(),
        bankProducts = extractBankProducts(),
        bidding = BiddingInfo(
            onProjectUnit.biddingStarted,
            onProjectUnit.verifiedBidding?.provider,
            onProjectUnit.verifiedBidding != null,
        ),
        brokerAgencyLogoUrl = brokerAgency?.graphListingBrokerAgency?.getFirmLogoLarge(),
        description = onProjectUnit.description,
        thumbnailUrl = getVideoAttachment()?.thumbnailUrl,
        formattedFloor = onProjectUnit.formattedFloor,
        isNewConstructionProject = onProjectUnit.isNewConstruction,
        housingCooperative = onProjectUnit.housingCooperative?.graphHousingCooperative?.toHousingCooperative(),
        images = getImages(),
        media = extractMedia(),
        priceChange = onProjectUnit.priceChange?.graphPriceChange?.toPriceChange(),
        sellerInfo = SellerInfo(
            isForeclosure,
            onProjectUnit.timesViewed,
            onProjectUnit.publishedAt?.toDate(),
        ),
        showings = getOpenHouses()?.map { it.toOpenHouse() } ?: emptyList(),
        daysOnTorlenor = onProjectUnit.daysOnTorlenor,
        timeViewed = onProjectUnit.timesViewed,
        projectOverviewCard = extractProjectOverviewCard(onProjectUnit),
        listingCollectionIds = onProjectUnit.listingCollectionIds,
    )
}

/**
 * Maps a teased listing for the teaser carousel. Logos come from the agency's branded wide logo. A
 * missing light-mode URL becomes an empty string, while a missing dark-mode URL stays null. The
 * housing form keeps only its primary group.
 */
fun GraphTeaserListing.toTeaserListing(): TeaserListing {
    val agency = brokerAgency.graphListingBrokerAgency
    val wideLogo = agency.branding.graphBranding?.brandedWideLogo?.graphLogo
    return TeaserListing(
        id = id,
        area = area,
        brokerLogoUrlLight = wideLogo?.lightModeUrl ?: "",
        brokerLogoUrlDark = wideLogo?.darkModeUrl,
        brokerAgencyName = agency.graphBrokerAgency.name,
        brokerAgencyLink = brokerAgencyLink,
        housingForm = housingForm.graphHousingForm.toListingHousingForm().primaryGroup,
        images = images.map { it.graphImage.toDtoImage() },
        livingArea = livingArea,
        municipality = municipality.fullName,
        numberOfRooms = numberOfRooms,
    )
}

/**
 * Copies a price trend time period field by field.
 */
private fun GraphPriceTrend.TimePeriod.toTimePeriod(): PriceTrend.TimePeriod {
    return PriceTrend.TimePeriod(
        averageSquareMeterPrice = averageSquareMeterPrice,
        averageSquareMeterPriceInSek = averageSquareMeterPriceInSek,
        averagePrice = averagePrice,
        month = month,
    )
}
