/*
 * Turns one listing or project page into Amplitude analytics events. Each public track method
 * reads the wrapped ListingPage, maps its fields onto one typed Ampli event call and sends it
 * through the shared Ampli client. Several methods branch on the page type: a PROJECT page gets
 * the project event and any other type gets the listing event. Screen-level methods first send a
 * generic screen view through an AmpliScreenWrapper built on the same client, then their feature
 * event. Throughout, page strings are matched to each event's generated enums by value, nullable
 * flags become booleans with == true, optional numbers become Doubles with null kept, and
 * zero-based indexes from callers are sent one-based.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.FeaturePromotionClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDescriptionExpand
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDetailScreenView
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDirectionsAndTravelTimesClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingFloorplanViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqTeaserCardClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqTeaserCardImpression
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqUspOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGalleryHqPromoImpression
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGallerySwiped
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGalleryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ListingMapOpen
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineSplashImageClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineStyleClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryAccordionExpanded
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSavedToCollection
import se.torlenor.android.common.analytics.amplitude.ampli.ListingShowingModalOpened
import se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectDescriptionExpanded
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectDetailViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectImageGallerySwiped
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectImageGalleryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectMapViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectShowingDateSavedToCalendar
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectUnitFloorplanClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectUnitListImpression
import se.torlenor.android.common.analytics.amplitude.ampli.SavedListingShowingToCalendar
import se.torlenor.android.common.analytics.amplitude.ampli.SellerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ShareListing
import se.torlenor.android.common.analytics.amplitude.ampli.ShareProjectButtonClicked
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import unnamed.Logger2

/**
 * Holds only the Ampli client and the listing page and changes neither, so calls can come in any
 * order and repeat freely. The same ampli instance is passed to every AmpliScreenWrapper created
 * here, so the generic screen views and the feature events go out through one client.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {
    /**
     * Builds the regular-listing broker click event and is reached only from trackBrokerClicked
     * for non-PROJECT pages. isAgency picks the brokerEntity: true sends BROKER_AGENCY, false
     * sends BROKER.
     */
    private fun listingBrokerContactClicked(
        listingPage: ListingOrSoldPage.ListingPage,
        isAgency: Boolean,
    ) {
        ampli.trackListingBrokerClicked(
            brokerAgency = listingPage.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = listingPage.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = if (isAgency) ListingBrokerClicked.BrokerEntity.BROKER_AGENCY else ListingBrokerClicked.BrokerEntity.BROKER,
            brokerId = listingPage.listing.brokerData?.brokerId.orAmpliDefault,
            brokerPromoType = if (listingPage.listing.brokerData?.upgraded == true) {
                // Only upgraded == true selects UPGRADED. A false flag, a null flag and missing
                // broker data all fall through to BASIC.
                ListingBrokerClicked.BrokerPromoType.UPGRADED
            } else {
                // The fallback covers every case except an upgraded flag equal to true.
                ListingBrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = ListingBrokerClicked.ContentGroup.LISTING,
            isNewConstruction = listingPage.newConstruction == true,
            listing3DStatus = listingPage.threeDStatus == true,
            listingAmenities = listingPage.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = listingPage.biddingStatus == true,
            listingCounty = listingPage.listing.county.orAmpliDefault,
            listingDistricts = listingPage.listing.districts.toTypedArray(),
            listingFloorplan = listingPage.listing.floorplan,
            listingHousingForm = ListingBrokerClicked.ListingHousingForm.entries.firstOrNull { it.value == listingPage.listing.housingForm } ?: ListingBrokerClicked.ListingHousingForm.UNKNOWN,
            listingId = listingPage.listing.listingId.orAmpliDefault,
            listingMunicipality = listingPage.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == listingPage.sellersPackageRecommendation } ?: ListingBrokerClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerClicked.ListingPackageType.entries.firstOrNull { it.value == listingPage.packageType } ?: ListingBrokerClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = listingPage.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerClicked.ListingState.entries.firstOrNull { it.value == listingPage.state.value } ?: ListingBrokerClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerClicked.ListingStatus.entries.firstOrNull { it.value == listingPage.listing.listingStatus.value } ?: ListingBrokerClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = listingPage.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerClicked.ListingTenure.entries.firstOrNull { it.value == listingPage.listing.tenure } ?: ListingBrokerClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerClicked.ListingType.entries.firstOrNull { it.value == listingPage.type.value } ?: ListingBrokerClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = listingPage.upcomingShowings == true,
            listingVideoStatus = listingPage.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerClicked.ScreenName.LISTING,
            listingFee = listingPage.listing.feeInKr?.toDouble(),
            listingLandArea = listingPage.listing.landArea?.toDouble(),
            listingLivingArea = listingPage.listing.livingArea?.toDouble(),
            listingOperationCost = listingPage.listing.operationCostInKr?.toDouble(),
            listingPrice = listingPage.listing.priceInKr?.toDouble(),
            listingRooms = listingPage.listing.rooms?.toDouble(),
        )
    }

    /**
     * Project counterpart of listingBrokerContactClicked, used by trackBrokerClicked for PROJECT
     * pages. It sends a shorter event with agency and broker ids, promo type, state and type
     * lookups, and the project's developer and name. It carries no price, area or amenity fields.
     * adTargeting, commuteFrom and listingDataSource are fixed to "_na".
     */
    private fun projectListingBrokerContactClicked(
        listingPage: ListingOrSoldPage.ListingPage,
        isAgency: Boolean,
    ) {
        // project is nullable, so project?.developer and project?.name give null when the page has
        // no project data, and those nulls reach orAmpliDefault like the broker fields. isAgency
        // sets contactElement the same way it sets brokerEntity in the listing variant. The state
        // and type lookups use this event's own nested enums; a same-named enum under
        // ListingBrokerClicked is a different type and could not be passed here.
        ampli.projectBrokerClicked(
            agencyName = listingPage.listing.brokerData?.agencyName.orAmpliDefault,
            agencyId = listingPage.listing.brokerData?.agencyId.orAmpliDefault,
            contactElement = if (isAgency) ProjectBrokerClicked.BrokerEntity.BROKER_AGENCY else ProjectBrokerClicked.BrokerEntity.BROKER,
            brokerPromoType = if (listingPage.listing.brokerData?.upgraded == true) {
                // Same rule as the listing variant: UPGRADED only when the flag is exactly true,
                // BASIC otherwise, including when brokerData is null.
                ProjectBrokerClicked.BrokerPromoType.UPGRADED
            } else {
                ProjectBrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = ProjectBrokerClicked.ContentGroup.PROJECT,
            listingState = ProjectBrokerClicked.ListingState.entries.firstOrNull { it.value == listingPage.state.value } ?: ProjectBrokerClicked.ListingState.UNKNOWN,
            listingType = ProjectBrokerClicked.ListingType.entries.firstOrNull { it.value == listingPage.type.value } ?: ProjectBrokerClicked.ListingType.UNKNOWN,
            adTargeting = "_na",
            commuteFrom = "_na",
            listingDataSource = "_na",
            projectDeveloper = listingPage.project?.developer.orAmpliDefault,
            projectName = listingPage.project?.name.orAmpliDefault,
            screenName = ProjectBrokerClicked.ScreenName.PROJECT,
            brokerId = listingPage.listing.brokerData?.brokerId.orAmpliDefault,
        )
    }

    // Sends image gallery swipe events. It picks the project or listing variant of the page
    // and maps its values to the matching Amplitude enums, falling back to UNKNOWN when no
    // enum value matches, before calling the tracking method of the shared client.
    private fun trackImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        // Only PROJECT takes the project route. Every other Type value goes to the listing event
        // through else, including any Type entry added later, so such an addition compiles without
        // error and is tracked as a listing swipe.
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT ->
                trackProjectImageGallerySwiped(page = page)

            else ->
                trackListingImageGallerySwiped(page = page)
        }
    }

    /**
     * The arguments are positional, so their order must follow the parameter list of
     * ampli.listingImageGallerySwiped exactly. Many neighbours share a type: three broker strings,
     * a run of booleans and six trailing Doubles. A swapped pair would still compile and would
     * silently send a value under another property.
     */
    private fun trackListingImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        ampli.listingImageGallerySwiped(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingImageGallerySwiped.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingImageGallerySwiped.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingImageGallerySwiped.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingImageGallerySwiped.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingImageGallerySwiped.ListingPackageRecommendation.UNKNOWN,
            ListingImageGallerySwiped.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingImageGallerySwiped.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            ListingImageGallerySwiped.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingImageGallerySwiped.ListingState.UNKNOWN,
            ListingImageGallerySwiped.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingImageGallerySwiped.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingImageGallerySwiped.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingImageGallerySwiped.ListingTenure.UNKNOWN,
            ListingImageGallerySwiped.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingImageGallerySwiped.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingImageGallerySwiped.ScreenName.LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Project swipe variant, also positional. It sends agency name and id, the PROJECT content
     * group, state and type lookups, two "_na" values, the municipality, the project developer and
     * name, the screen name and finally the broker id.
     */
    private fun trackProjectImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        // The state and type lookups use ProjectImageGallerySwiped's nested enums. These are
        // separate types from the listing event's enums of the same name, so the lookup code
        // cannot be shared between the two events.
        ampli.projectImageGallerySwiped(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            ProjectImageGallerySwiped.ContentGroup.PROJECT,
            ProjectImageGallerySwiped.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ProjectImageGallerySwiped.ListingState.UNKNOWN,
            ProjectImageGallerySwiped.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ProjectImageGallerySwiped.ListingType.UNKNOWN,
            "_na",
            "_na",
            page.listing.municipality.orAmpliDefault,
            page.project?.developer.orAmpliDefault,
            page.project?.name.orAmpliDefault,
            ProjectImageGallerySwiped.ScreenName.PROJECT,
            page.listing.brokerData?.brokerId.orAmpliDefault,
        )
    }

    /*
     * Turns listing page data into Ampli gallery events. The same Ampli instance also feeds the screen
     * wrapper created for each call.
     */
    // Tracks the gallery screen view, then the project or listing gallery event. Each value is
    // matched to its Ampli enum entry, falling back to UNKNOWN when no entry matches.
    private fun ListingOrSoldPage.ListingPage.trackImageGalleryViewed() {
        // The generic screen view is sent first, for a fixed LISTING_IMAGE_GALLERY SimplePage
        // rather than the listing page itself. It goes out for project and listing pages alike,
        // and only then does the feature event follow. A new AmpliScreenWrapper is created on each
        // call, around this wrapper's ampli.
        AmpliScreenWrapper(ampli, SimplePage(AnalyticsScreen.LISTING_IMAGE_GALLERY)).trackScreenView()
        // type here is the receiver's property, because this is an extension on ListingPage.
        // trackListingImageGalleryViewed calls it on the wrapper's own page, so the receiver and
        // the page property are the same object.
        if (type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // The lambda parameters are named state and type and shadow the receiver's properties.
            // The page side of each comparison must therefore be written this.state and this.type.
            // Without this., each entry would be compared with itself, and the first entry would
            // always match. numberOfDevelopmentPhase, numberOfDevelopmentPhases and municipality
            // are fixed to "_na" in this event.
            ampli.trackProjectImageGalleryViewed(
                agencyName = listing.brokerData?.agencyName.orAmpliDefault,
                agencyId = listing.brokerData?.agencyId.orAmpliDefault,
                contentGroup = ProjectImageGalleryViewed.ContentGroup.PROJECT,
                listingState = ProjectImageGalleryViewed.ListingState.entries.firstOrNull { state ->
                    state.value == this.state.value
                } ?: ProjectImageGalleryViewed.ListingState.UNKNOWN,
                listingType = ProjectImageGalleryViewed.ListingType.entries.firstOrNull { type ->
                    type.value == this.type.value
                } ?: ProjectImageGalleryViewed.ListingType.UNKNOWN,
                numberOfDevelopmentPhase = "_na",
                numberOfDevelopmentPhases = "_na",
                municipality = "_na",
                projectName = project?.name.orAmpliDefault,
                projectDeveloper = project?.developer.orAmpliDefault,
                screenName = ProjectImageGalleryViewed.ScreenName.PROJECT,
                userBrokerId = listing.brokerData?.brokerId.orAmpliDefault
            )
            // The early return keeps the listing event below from also firing. Without it, a
            // project page would send both the project and the listing gallery events on one call.
            return
        }
        // The listing branch reads the wrapper's page property instead of the extension receiver.
        // With the one caller shown passing that same page, both give identical values.
        ampli.trackListingImageGalleryViewed(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingImageGalleryViewed.ContentGroup.LISTING,
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingImageGalleryViewed.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingImageGalleryViewed.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingImageGalleryViewed.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingImageGalleryViewed.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingImageGalleryViewed.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingImageGalleryViewed.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingImageGalleryViewed.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingImageGalleryViewed.ListingState.UNKNOWN,
            listingStatus = ListingImageGalleryViewed.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingImageGalleryViewed.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingImageGalleryViewed.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingImageGalleryViewed.ListingTenure.UNKNOWN,
            listingType = ListingImageGalleryViewed.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingImageGalleryViewed.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingImageGalleryViewed.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    // Sends Amplitude events for a listing page, such as the "save showing to calendar"
    // event for project and regular listings, and broker clicks.
    private fun trackSaveShowingToCalendar(listingPage: ListingOrSoldPage.ListingPage) {
        // Only PROJECT pages get the project calendar event; every other type sends the listing
        // calendar event. The lookups here use find, which returns the first entry with an equal
        // value, exactly like firstOrNull, and fall back to UNKNOWN.
        if (listingPage.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // The project event carries no amenities, areas or price. multiLeadListingSeen and
            // multiLeadRecipientsCount are fixed to "_na", while the listing id and the project
            // name and developer go through orAmpliDefault, and project reads are null-safe.
            ampli.trackProjectShowingDateSavedToCalendar(
                agencyName = listingPage.listing.brokerData?.agencyName.orAmpliDefault,
                agencyId = listingPage.listing.brokerData?.agencyId.orAmpliDefault,
                contentGroup = ProjectShowingDateSavedToCalendar.ContentGroup.PROJECT,
                listingState = ProjectShowingDateSavedToCalendar.ListingState.entries
                    .find { it.value == listingPage.state.value }
                    ?: ProjectShowingDateSavedToCalendar.ListingState.UNKNOWN,
                listingType = ProjectShowingDateSavedToCalendar.ListingType.entries
                    .find { it.value == listingPage.type.value }
                    ?: ProjectShowingDateSavedToCalendar.ListingType.UNKNOWN,
                multiLeadListingSeen = "_na",
                multiLeadRecipientsCount = "_na",
                listingId = listingPage.listing.listingId.orAmpliDefault,
                projectName = listingPage.project?.name.orAmpliDefault,
                projectDeveloper = listingPage.project?.developer.orAmpliDefault,
                screenName = ProjectShowingDateSavedToCalendar.ScreenName.PROJECT,
                brokerId = listingPage.listing.brokerData?.brokerId.orAmpliDefault,
            )
        } else {
            // Amenities are split here with the standard split(','), which keeps surrounding
            // spaces and empty parts. For example, "Balcony, Lift" gives ["Balcony", " Lift"] and
            // an empty string gives one empty element. Several fields are fixed rather than read
            // from the page: displayNumber, ownerType and the multi-lead fields are "_na",
            // listingImageIds is empty, hasPlan is false, and bedrooms, bathrooms and floor are
            // null. lotArea takes the land area, and livingArea and rooms keep null when missing.
            ampli.trackSavedListingShowingToCalendar(
                agencyName = listingPage.listing.brokerData?.agencyName.orAmpliDefault,
                agencyId = listingPage.listing.brokerData?.agencyId.orAmpliDefault,
                brokerId = listingPage.listing.brokerData?.brokerId.orAmpliDefault,
                contentGroup = SavedListingShowingToCalendar.ContentGroup.LISTING,
                isNewConstruction = listingPage.newConstruction == true,
                isThreeD = listingPage.threeDStatus == true,
                amenities = listingPage.listing.amenities.split(',').toTypedArray(),
                isBidding = listingPage.biddingStatus == true,
                displayNumber = "_na",
                listingImageIds = emptyArray<String>(),
                hasPlan = false,
                listingHousingForm = SavedListingShowingToCalendar.ListingHousingForm.entries
                    .find { it.value == listingPage.listing.housingForm }
                    ?: SavedListingShowingToCalendar.ListingHousingForm.UNKNOWN,
                listingId = listingPage.listing.listingId.orAmpliDefault,
                ownerType = "_na",
                listingPackageRecommendation = SavedListingShowingToCalendar.ListingPackageRecommendation.entries
                    .find { it.value == listingPage.sellersPackageRecommendation }
                    ?: SavedListingShowingToCalendar.ListingPackageRecommendation.UNKNOWN,
                listingPackageType = SavedListingShowingToCalendar.ListingPackageType.entries
                    .find { it.value == listingPage.packageType }
                    ?: SavedListingShowingToCalendar.ListingPackageType.UNKNOWN,
                listingPublicationDate = listingPage.publicationDate.toAmpliDateFormat().orAmpliDefault,
                listingState = SavedListingShowingToCalendar.ListingState.entries
                    .find { it.value == listingPage.state.value }
                    ?: SavedListingShowingToCalendar.ListingState.UNKNOWN,
                listingStatus = SavedListingShowingToCalendar.ListingStatus.entries
                    .find { it.value == listingPage.listing.listingStatus.value }
                    ?: SavedListingShowingToCalendar.ListingStatus.UNKNOWN,
                listingStreetAddress = listingPage.listing.streetAddress.orAmpliDefault,
                listingTenure = SavedListingShowingToCalendar.ListingTenure.entries
                    .find { it.value == listingPage.listing.tenure }
                    ?: SavedListingShowingToCalendar.ListingTenure.UNKNOWN,
                listingType = SavedListingShowingToCalendar.ListingType.entries
                    .find { it.value == listingPage.type.value }
                    ?: SavedListingShowingToCalendar.ListingType.UNKNOWN,
                mediaIsUpcomingShowing = listingPage.upcomingShowings == true,
                mediaIsVideo = listingPage.videoStatus == true,
                multiLeadListingSeen = "_na",
                multiLeadRecipientsCount = "_na",
                screenName = SavedListingShowingToCalendar.ScreenName.LISTING,
                livingArea = listingPage.listing.livingArea?.toDouble(),
                rooms = listingPage.listing.rooms?.toDouble(),
                bedrooms = null,
                bathrooms = null,
                floor = null,
                lotArea = listingPage.listing.landArea?.toDouble(),
            )
        }
    }

    /**
     * isAgency is passed through unchanged. In both variants, true ends up as BROKER_AGENCY and
     * false as BROKER. The wrapped page is the only page ever used.
     */
    fun trackBrokerClicked(isAgency: Boolean) {
        // PROJECT goes to the project builder, and every other type goes to the listing builder
        // through else. A new Type entry therefore compiles here and is reported as a listing
        // broker click.
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT -> {
                projectListingBrokerContactClicked(page, isAgency)
            }
            else -> {
                listingBrokerContactClicked(page, isAgency)
            }
        }
    }

    // Tracks a broker outbound link click on a listing page, mapping the
    // listing's values onto the Amplitude event.
    fun trackBrokerOutboundLinkClicked(
        linkIdentifier: String,
        url: String,
        linkName: String
    ) {
        // brokerEntity is always BROKER_AGENCY here, whatever the broker data holds, and
        // linkCategory and linkContext are fixed to BROKER and LISTING. The caller's
        // linkIdentifier string is matched by value to the event's LinkIdentifier entries, and a
        // string with no equal value is sent as NA, not UNKNOWN. url goes out as linkDestination
        // and linkName as linkText, unchanged. There is no type check, so project pages send this
        // listing event as well.
        ampli.listingBrokerOutboundLinkClicked(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER_AGENCY,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingBrokerOutboundLinkClicked.ContentGroup.LISTING,
            isNewConstruction = page.newConstruction == true,
            linkCategory = ListingBrokerOutboundLinkClicked.LinkCategory.BROKER,
            linkContext = ListingBrokerOutboundLinkClicked.LinkContext.LISTING,
            linkDestination = url,
            linkIdentifier = ListingBrokerOutboundLinkClicked.LinkIdentifier.entries.firstOrNull { it.value == linkIdentifier }
                ?: ListingBrokerOutboundLinkClicked.LinkIdentifier.NA,
            linkText = linkName,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingBrokerOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingBrokerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingBrokerOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingBrokerOutboundLinkClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingBrokerOutboundLinkClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingBrokerOutboundLinkClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingBrokerOutboundLinkClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerOutboundLinkClicked.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Reports a submitted broker contact form. formOrigin decides the context and identifier
     * fields, phoneNumberProvided is passed through as isPhoneNumberProvided in both variants, and
     * the page type picks between the project and listing events.
     */
    fun trackContactFormSubmit(
        formOrigin: FormOrigin,
        phoneNumberProvided: Boolean
    ) {
        // Both variants fix brokerEntity to BROKER, the contact type to SUBMIT_FORM and the form
        // category to BROKER_CONTACT. Only the context, the identifier and the page fields vary.
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Listing type project
            ampli.projectBrokerContactFormSubmitted(
                agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                brokerEntity = ProjectBrokerContactFormSubmitted.BrokerEntity.BROKER,
                contactType = ProjectBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
                contentGroup = ProjectBrokerContactFormSubmitted.ContentGroup.PROJECT,
                formCategory = ProjectBrokerContactFormSubmitted.FormCategory.BROKER_CONTACT,
                formContext = when (formOrigin) {
                    // This when is an argument expression without else, so it must cover every
                    // FormOrigin entry. Adding an origin stops compilation until each when over
                    // formOrigin in this method maps it.
                    FormOrigin.STICKY_BROKER_SECTION -> ProjectBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION
                    // The sticky and plain broker sections map to the same-named FormContext
                    // entries.
                    FormOrigin.BROKER_SECTION -> ProjectBrokerContactFormSubmitted.FormContext.BROKER_SECTION
                    // A watch-selling-price form is reported with the LISTING context in the
                    // project event.
                    FormOrigin.WATCH_SELLING_PRICE -> ProjectBrokerContactFormSubmitted.FormContext.LISTING
                },
                formIdentifier = when {
                    // Branch order matters. WATCH_SELLING_PRICE is checked before the status, so
                    // such a form is tagged WATCH_SELLING_PRICE even on an upcoming listing.
                    // Otherwise, status UPCOMING gives UPCOMING_LISTING and every other status
                    // gives FOR_SALE_LISTING. For example, BROKER_SECTION on an upcoming listing
                    // gives UPCOMING_LISTING, and on a for-sale listing it gives FOR_SALE_LISTING.
                    formOrigin == FormOrigin.WATCH_SELLING_PRICE ->
                        ProjectBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
                    // The comparison is against the app's own model ListingStatus, written with
                    // its full package name, not against the event's nested ListingStatus enum.
                    page.listing.listingStatus == se.torlenor.android.common.analytics.model.ListingStatus.UPCOMING -> ProjectBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    else -> ProjectBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                },
                listingState = ProjectBrokerContactFormSubmitted.ListingState.entries.find { it.value == page.state.value } ?: ProjectBrokerContactFormSubmitted.ListingState.UNKNOWN,
                listingType = ProjectBrokerContactFormSubmitted.ListingType.entries.find { it.value == page.type.value } ?: ProjectBrokerContactFormSubmitted.ListingType.UNKNOWN,
                rooms = "_na",
                squareMeters = "_na",
                listingId = page.listing.listingId.orAmpliDefault,
                projectName = page.project?.name.orAmpliDefault,
                projectDeveloper = page.project?.developer.orAmpliDefault,
                screenName = ProjectBrokerContactFormSubmitted.ScreenName.PROJECT,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                isPhoneNumberProvided = phoneNumberProvided
            )
        } else {
            // Listing type regular listing
            ampli.listingBrokerContactFormSubmitted(
                agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                brokerEntity = ListingBrokerContactFormSubmitted.BrokerEntity.BROKER,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                ctAction = ListingBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
                ctContentGroup = ListingBrokerContactFormSubmitted.ContentGroup.LISTING,
                ctContext = when (formOrigin) {
                    // The listing event carries two context fields. ctContext uses ContactContext
                    // and sends WATCH_SELLING_PRICE as WATCH_SELLING_PRICE_SECTION, while
                    // ctContext2 below uses FormContext and sends it as LISTING. The sticky and
                    // plain broker sections map to same-named entries in both.
                    FormOrigin.STICKY_BROKER_SECTION -> ListingBrokerContactFormSubmitted.ContactContext.STICKY_BROKER_SECTION
                    FormOrigin.BROKER_SECTION -> ListingBrokerContactFormSubmitted.ContactContext.BROKER_SECTION
                    // Only this origin is renamed in ContactContext; the two broker-section
                    // origins keep their names.
                    FormOrigin.WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.ContactContext.WATCH_SELLING_PRICE_SECTION
                },
                ctCategory = ListingBrokerContactFormSubmitted.FormCategory.BROKER_CONTACT,
                ctContext2 = when (formOrigin) {
                    // Second exhaustive when over the same origin; a new FormOrigin entry needs a
                    // branch here as well.
                    FormOrigin.STICKY_BROKER_SECTION -> ListingBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION
                    FormOrigin.BROKER_SECTION -> ListingBrokerContactFormSubmitted.FormContext.BROKER_SECTION
                    // Matches the project event's FormContext mapping for this origin.
                    FormOrigin.WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.FormContext.LISTING
                },
                ctIdentifier = when {
                    // Same order and outcomes as the project identifier: watch selling price is
                    // checked first, then an upcoming status, then for sale as the fallback.
                    formOrigin == FormOrigin.WATCH_SELLING_PRICE ->
                        ListingBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
                    // Further down, tenure is sent twice: as the raw string through orAmpliDefault
                    // and as the matched ListingTenure entry. Rooms likewise fills both
                    // listingRoomCount and listingRoomValue, brokerListingCosts is always null,
                    // images is an empty array, and the municipality goes into localArea.
                    page.listing.listingStatus == se.torlenor.android.common.analytics.model.ListingStatus.UPCOMING -> ListingBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    else -> ListingBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                },
                hasNewConstruction = (page.newConstruction == true),
                hasUpcomingCashShowing = (page.threeDStatus == true),
                labelsNew = page.listing.amenities.splitCommaSeparatedString(),
                labelsHasBiddingStatus = (page.biddingStatus == true),
                labelsUnitUrl = "_na",
                images = emptyArray<String>(),
                labelsImages = false,
                housingForm = ListingBrokerContactFormSubmitted.ListingHousingForm.entries.find { it.value == page.listing.housingForm } ?: ListingBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN,
                localArea = page.listing.municipality.orAmpliDefault,
                listingBrokerCode = "_na",
                packageRecommendation = ListingBrokerContactFormSubmitted.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation } ?: ListingBrokerContactFormSubmitted.ListingPackageRecommendation.UNKNOWN,
                listingPackageType = ListingBrokerContactFormSubmitted.ListingPackageType.entries.find { it.value == page.packageType } ?: ListingBrokerContactFormSubmitted.ListingPackageType.UNKNOWN,
                listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                listingState = ListingBrokerContactFormSubmitted.ListingState.entries.find { it.value == page.state.value } ?: ListingBrokerContactFormSubmitted.ListingState.UNKNOWN,
                listingStatus = ListingBrokerContactFormSubmitted.ListingStatus.entries.find { it.value == page.listing.listingStatus.value } ?: ListingBrokerContactFormSubmitted.ListingStatus.UNKNOWN,
                listingTenure = page.listing.tenure.orAmpliDefault,
                listingTenureInternal = ListingBrokerContactFormSubmitted.ListingTenure.entries.find { it.value == page.listing.tenure } ?: ListingBrokerContactFormSubmitted.ListingTenure.UNKNOWN,
                listingType = ListingBrokerContactFormSubmitted.ListingType.entries.find { it.value == page.type.value } ?: ListingBrokerContactFormSubmitted.ListingType.UNKNOWN,
                listingUpcomingCashShowing = (page.upcomingShowings == true),
                listingHasVideoTour = (page.videoStatus == true),
                project = "_na",
                projectDeveloper = "_na",
                screenName = ListingBrokerContactFormSubmitted.ScreenName.LISTING,
                brokerListingCosts = null,
                listingLivingArea = page.listing.livingArea?.toDouble(),
                listingPlotArea = page.listing.landArea?.toDouble(),
                listingRoomCount = page.listing.rooms?.toDouble(),
                listingRoomValue = page.listing.rooms?.toDouble(),
                listingPrice = page.listing.priceInKr?.toDouble(),
                isPhoneNumberProvided = phoneNumberProvided
            )
        }
    }

    /**
     * Reports a tap on directions and travel times, with a fixed TRAVEL_TIMES_AND_DIRECTIONS
     * element identifier. There is no type check, so project pages send this same listing event.
     * areaId, regionId, servicesDistance and shopsDistance are fixed to "_na", and imagesUrls is
     * an empty array.
     */
    fun trackDirectionsAndTravelTimesClicked() {
        // cityName takes the municipality and streetName the street address. plotArea and lotSize
        // both take landArea, and balconies takes supplementalArea. Each keeps null when missing;
        // for example, a land area of 600 becomes 600.0 in both area fields.
        ampli.trackListingDirectionsAndTravelTimesClicked(
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingDirectionsAndTravelTimesClicked.ContentGroup.LISTING,
            elementIdentifier = ListingDirectionsAndTravelTimesClicked.ElementIdentifier.TRAVEL_TIMES_AND_DIRECTIONS,
            newConstruction = page.newConstruction == true,
            threeDStatus = page.threeDStatus == true,
            features = page.listing.amenities.splitCommaSeparatedString(),
            biddingStatus = page.biddingStatus == true,
            cityName = page.listing.municipality.orAmpliDefault,
            imagesUrls = emptyArray<String>(),
            floorPlans = page.listing.floorplan,
            housingForm = ListingDirectionsAndTravelTimesClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingDirectionsAndTravelTimesClicked.ListingHousingForm.UNKNOWN,
            areaId = "_na",
            regionId = "_na",
            sellersPackageRecommendation = ListingDirectionsAndTravelTimesClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingDirectionsAndTravelTimesClicked.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingDirectionsAndTravelTimesClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingDirectionsAndTravelTimesClicked.ListingPackageType.UNKNOWN,
            publicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            servicesDistance = "_na",
            shopsDistance = "_na",
            state = ListingDirectionsAndTravelTimesClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingState.UNKNOWN,
            status = ListingDirectionsAndTravelTimesClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingStatus.UNKNOWN,
            streetName = page.listing.streetAddress.orAmpliDefault,
            tenure = ListingDirectionsAndTravelTimesClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingDirectionsAndTravelTimesClicked.ListingTenure.UNKNOWN,
            type = ListingDirectionsAndTravelTimesClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingType.UNKNOWN,
            upcomingShowings = page.upcomingShowings == true,
            videoStatus = page.videoStatus == true,
            screenName = ListingDirectionsAndTravelTimesClicked.ScreenName.LISTING,
            rooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.landArea?.toDouble(),
            balconies = page.listing.supplementalArea?.toDouble(),
            lotSize = page.listing.landArea?.toDouble(),
            price = page.listing.feeInKr?.toDouble()
        )
    }

    /**
     * Reports a click on one card in a teaser list. listingCardId and listingCardsCount go out
     * unchanged. index is zero-based, and index + 1.0 adds a Double, so the result is a Double.
     * For example, the third card, index 2, is sent as position 3.0.
     */
    fun trackHqTeaserCardClicked(listingCardId: String, listingCardsCount: Int, index: Int) {
        // promoTypes comes from page.ampliFormattedActiveHqPromos(), the same helper that
        // trackListingScreenView and trackListingImageGalleryHQPromoImpression use. There is no
        // project branch. The area and balcony fields follow the same mapping as the directions
        // event.
        ampli.trackListingHqTeaserCardClicked(
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingHqTeaserCardClicked.ContentGroup.LISTING,
            newConstruction = page.newConstruction == true,
            threeDStatus = page.threeDStatus == true,
            features = page.listing.amenities.splitCommaSeparatedString(),
            biddingStatus = page.biddingStatus == true,
            listingCardId = listingCardId,
            listingCardsCount = listingCardsCount,
            cityName = page.listing.municipality.orAmpliDefault,
            imagesUrls = emptyArray<String>(),
            floorPlans = page.listing.floorplan,
            housingForm = ListingHqTeaserCardClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingHqTeaserCardClicked.ListingHousingForm.UNKNOWN,
            areaId = "_na",
            regionId = "_na",
            sellersPackageRecommendation = ListingHqTeaserCardClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingHqTeaserCardClicked.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingHqTeaserCardClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingHqTeaserCardClicked.ListingPackageType.UNKNOWN,
            position = index + 1.0,
            publicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            servicesDistance = "_na",
            shopsDistance = "_na",
            state = ListingHqTeaserCardClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingHqTeaserCardClicked.ListingState.UNKNOWN,
            status = ListingHqTeaserCardClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingHqTeaserCardClicked.ListingStatus.UNKNOWN,
            streetName = page.listing.streetAddress.orAmpliDefault,
            tenure = ListingHqTeaserCardClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingHqTeaserCardClicked.ListingTenure.UNKNOWN,
            type = ListingHqTeaserCardClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingHqTeaserCardClicked.ListingType.UNKNOWN,
            upcomingShowings = page.upcomingShowings == true,
            videoStatus = page.videoStatus == true,
            screenName = ListingHqTeaserCardClicked.ScreenName.LISTING,
            promoTypes = page.ampliFormattedActiveHqPromos(),
            rooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.landArea?.toDouble(),
            balconies = page.listing.supplementalArea?.toDouble(),
            lotSize = page.listing.landArea?.toDouble(),
            price = page.listing.feeInKr?.toDouble()
        )
    }

    /*
     * Wraps one listing page, so every event carries that page's listing fields; only the card id,
     * card count and index change per call.
     */
    // Enum values that match nothing in the page data are sent as UNKNOWN.
    fun trackHqTeaserCardImpression(listingCardId: String, listingCardsCount: Int, index: Int) {
        ampli.trackListingHqTeaserCardImpression(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingHqTeaserCardImpression.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            listingCardId,
            listingCardsCount,
            page.listing.amenities.orAmpliDefault,
            page.listing.amenities.splitCommaSeparatedString(),
            false,
            ListingHqTeaserCardImpression.ListingHousingForm.entries.find { it.value == page.listing.housingForm } ?: ListingHqTeaserCardImpression.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingHqTeaserCardImpression.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation } ?: ListingHqTeaserCardImpression.ListingPackageRecommendation.UNKNOWN,
            ListingHqTeaserCardImpression.ListingPackageType.entries.find { it.value == page.packageType } ?: ListingHqTeaserCardImpression.ListingPackageType.UNKNOWN,
            index.plus(1).toDouble(),
            page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            ListingHqTeaserCardImpression.ListingState.entries.find { it.value == page.state.value } ?: ListingHqTeaserCardImpression.ListingState.UNKNOWN,
            ListingHqTeaserCardImpression.ListingStatus.entries.find { it.value == page.listing.listingStatus.value } ?: ListingHqTeaserCardImpression.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingHqTeaserCardImpression.ListingTenure.entries.find { it.value == page.listing.tenure } ?: ListingHqTeaserCardImpression.ListingTenure.UNKNOWN,
            ListingHqTeaserCardImpression.ListingType.entries.find { it.value == page.type.value } ?: ListingHqTeaserCardImpression.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingHqTeaserCardImpression.ScreenName.LISTING,
            page.listing.rooms?.toDouble(),
            null,
            page.listing.livingArea?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.listing.priceInKr?.toDouble(),
        )
    }

    // Sends Amplitude events for a listing page.
    fun trackListingDescriptionExpanded() {
        // PROJECT pages send the shorter project event and all other types send the listing expand
        // event. Both calls are positional, so each list must keep the order of its Ampli method.
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // After the two lookups come two "_na" placeholders, then the listing id, the project
            // name and developer (read null-safely because project is nullable), the screen name
            // and the broker id.
            ampli.trackProjectDescriptionExpanded(
                page.listing.brokerData?.agencyName.orAmpliDefault,
                page.listing.brokerData?.agencyId.orAmpliDefault,
                ProjectDescriptionExpanded.ContentGroup.PROJECT,
                ProjectDescriptionExpanded.ListingState.entries.firstOrNull { it.value == page.state.value }
                    ?: ProjectDescriptionExpanded.ListingState.UNKNOWN,
                ProjectDescriptionExpanded.ListingType.entries.firstOrNull { it.value == page.type.value }
                    ?: ProjectDescriptionExpanded.ListingType.UNKNOWN,
                "_na",
                "_na",
                page.listing.listingId.orAmpliDefault,
                page.project?.name.orAmpliDefault,
                page.project?.developer.orAmpliDefault,
                ProjectDescriptionExpanded.ScreenName.PROJECT,
                page.listing.brokerData?.brokerId.orAmpliDefault
            )
        } else {
            // The listing variant uses the same argument sequence as the gallery swipe and
            // floorplan events. It ends with fee, land area, living area, operation cost, price
            // and rooms as nullable Doubles.
            ampli.trackListingDescriptionExpand(
                page.listing.brokerData?.agencyName.orAmpliDefault,
                page.listing.brokerData?.agencyId.orAmpliDefault,
                page.listing.brokerData?.brokerId.orAmpliDefault,
                ListingDescriptionExpand.ContentGroup.LISTING,
                page.newConstruction == true,
                page.threeDStatus == true,
                page.listing.amenities.splitCommaSeparatedString(),
                page.biddingStatus == true,
                page.listing.county.orAmpliDefault,
                page.listing.districts.toTypedArray(),
                page.listing.floorplan,
                ListingDescriptionExpand.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                    ?: ListingDescriptionExpand.ListingHousingForm.UNKNOWN,
                page.listing.listingId.orAmpliDefault,
                page.listing.municipality.orAmpliDefault,
                ListingDescriptionExpand.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingDescriptionExpand.ListingPackageRecommendation.UNKNOWN,
                ListingDescriptionExpand.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                    ?: ListingDescriptionExpand.ListingPackageType.UNKNOWN,
                page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                ListingDescriptionExpand.ListingState.entries.firstOrNull { it.value == page.state.value }
                    ?: ListingDescriptionExpand.ListingState.UNKNOWN,
                ListingDescriptionExpand.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                    ?: ListingDescriptionExpand.ListingStatus.UNKNOWN,
                page.listing.streetAddress.orAmpliDefault,
                ListingDescriptionExpand.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                    ?: ListingDescriptionExpand.ListingTenure.UNKNOWN,
                ListingDescriptionExpand.ListingType.entries.firstOrNull { it.value == page.type.value }
                    ?: ListingDescriptionExpand.ListingType.UNKNOWN,
                page.upcomingShowings == true,
                page.videoStatus == true,
                "_na",
                "_na",
                ListingDescriptionExpand.ScreenName.LISTING,
                page.listing.feeInKr?.toDouble(),
                page.listing.landArea?.toDouble(),
                page.listing.livingArea?.toDouble(),
                page.listing.operationCostInKr?.toDouble(),
                page.listing.priceInKr?.toDouble(),
                page.listing.rooms?.toDouble(),
            )
        }
    }

    /**
     * Sends a screen view for a fixed LISTING_FLOOR_PLAN page first, then the listing floorplan
     * event. There is no project variant, so project pages get the listing event too.
     */
    fun trackListingFloorplanViewed() {
        // A fresh AmpliScreenWrapper is built on every call around this wrapper's ampli. The
        // listing page itself is not passed to it, only the SimplePage.
        AmpliScreenWrapper(
            ampli,
            SimplePage(AnalyticsScreen.LISTING_FLOOR_PLAN)
        ).trackScreenView()
        // Positional, in the same order as the gallery swipe event. listingFloorplan takes
        // page.listing.floorplan as it is, with no conversion or fallback.
        ampli.trackListingFloorplanViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingFloorplanViewed.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingFloorplanViewed.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingFloorplanViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingFloorplanViewed.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingFloorplanViewed.ListingPackageRecommendation.UNKNOWN,
            ListingFloorplanViewed.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingFloorplanViewed.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            ListingFloorplanViewed.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingFloorplanViewed.ListingState.UNKNOWN,
            ListingFloorplanViewed.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingFloorplanViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingFloorplanViewed.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingFloorplanViewed.ListingTenure.UNKNOWN,
            ListingFloorplanViewed.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingFloorplanViewed.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingFloorplanViewed.ScreenName.LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Tells the reimagine events where the action happened. LISTING keeps the LISTING screen, and
     * ALL_IMAGES switches the screen to LISTING_IMAGE_GALLERY and, for the button click, the link
     * context to ALL_IMAGES.
     */
    enum class ReimagineButtonContext {
        LISTING, ALL_IMAGES
    }

    /**
     * Reports the HQ promo shown in the image gallery. The ContactContext is fixed to
     * HQ_PROMO_IN_IMAGE_GALLERY, and the active promos from ampliFormattedActiveHqPromos() sit
     * between the screen name and the numeric fields. There is no project branch and no caller
     * input.
     */
    fun trackListingImageGalleryHQPromoImpression() {
        // Positional. The ContactContext value is an extra slot after the broker id that the swipe
        // and floorplan events lack, so this list is not a drop-in copy of their order.
        ampli.trackListingImageGalleryHqPromoImpression(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingImageGalleryHqPromoImpression.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY,
            ListingImageGalleryHqPromoImpression.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingImageGalleryHqPromoImpression.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingImageGalleryHqPromoImpression.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingImageGalleryHqPromoImpression.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingImageGalleryHqPromoImpression.ListingPackageRecommendation.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingImageGalleryHqPromoImpression.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            ListingImageGalleryHqPromoImpression.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingImageGalleryHqPromoImpression.ListingState.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingImageGalleryHqPromoImpression.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingImageGalleryHqPromoImpression.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingImageGalleryHqPromoImpression.ListingTenure.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingImageGalleryHqPromoImpression.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingImageGalleryHqPromoImpression.ScreenName.LISTING,
            page.ampliFormattedActiveHqPromos(),
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Hands the wrapper's page to trackImageGallerySwiped, which picks the project or listing
     * swipe event by type.
     */
    fun trackListingImageGallerySwiped() {
        // Passing the property explicitly is the only way the private method receives a page; it
        // has no other caller shown.
        trackImageGallerySwiped(page)
    }

    /**
     * Runs the ListingPage extension on the wrapper's page. One call therefore sends the gallery
     * screen view and then one gallery event.
     */
    fun trackListingImageGalleryViewed() {
        page.trackImageGalleryViewed()
    }

    /**
     * Reports a reimagine button click. context sets two fields, the link context and the screen
     * name, and everything else comes from the page in positional order.
     */
    fun trackListingReimagineButtonClicked(context: ReimagineButtonContext) {
        // Positional. The link-context when sits right after the new-construction flag, and the
        // screen-name when comes after the two "_na" slots, so both must stay in those positions.
        ampli.listingReimagineButtonClicked(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingReimagineButtonClicked.ContentGroup.LISTING,
            page.newConstruction == true,
            when (context) {
                // Both whens are argument expressions over ReimagineButtonContext without else. A
                // new context fails compilation until each of them maps it.
                ReimagineButtonContext.LISTING -> ListingReimagineButtonClicked.LinkContext.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineButtonClicked.LinkContext.ALL_IMAGES
            },
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingReimagineButtonClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingReimagineButtonClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingReimagineButtonClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingReimagineButtonClicked.ListingPackageRecommendation.UNKNOWN,
            ListingReimagineButtonClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingReimagineButtonClicked.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            ListingReimagineButtonClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingReimagineButtonClicked.ListingState.UNKNOWN,
            ListingReimagineButtonClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingReimagineButtonClicked.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingReimagineButtonClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingReimagineButtonClicked.ListingTenure.UNKNOWN,
            ListingReimagineButtonClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingReimagineButtonClicked.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            when (context) {
                // LISTING keeps the LISTING screen. ALL_IMAGES is reported as
                // LISTING_IMAGE_GALLERY, matching the splash image and style events.
                ReimagineButtonContext.LISTING -> ListingReimagineButtonClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineButtonClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }


    /**
     * Reports a click on a reimagine splash image. index is zero-based and is sent one-based
     * through inc(); for example, index 0 becomes contentIndex 1.0. context sets only the screen
     * name here.
     */
    fun trackListingReimagineSplashImageClicked(context: ReimagineButtonContext, index: Int) {
        // Named arguments, so their order is free. Several fields are fixed rather than read from
        // the page: listingImageUrls is empty, listingIsFeatured is false, several string fields
        // are "_na", and bedrooms, floor and price change are null. listingCountry takes
        // page.listing.county. Returning the Unit call is the same as calling it.
        return ampli.listingReimagineSplashImageClicked(
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingReimagineSplashImageClicked.ContentGroup.LISTING,
            contentIndex = index.inc().toDouble(),
            isNewConstruction = page.newConstruction == true,
            listingThreeD = page.threeDStatus == true,
            listingTags = page.listing.amenities.splitCommaSeparatedString(),
            listingBidding = page.biddingStatus == true,
            listingCountry = page.listing.county.orAmpliDefault,
            listingImageUrls = emptyArray<String>(),
            listingIsFeatured = false,
            listingHousingForm = ListingReimagineSplashImageClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingReimagineSplashImageClicked.ListingHousingForm.UNKNOWN,
            listingSalesMode = "_na",
            listingContactId = "_na",
            listingPackageRecommendation = ListingReimagineSplashImageClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingReimagineSplashImageClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingReimagineSplashImageClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingReimagineSplashImageClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingReimagineSplashImageClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingReimagineSplashImageClicked.ListingState.UNKNOWN,
            listingStatus = ListingReimagineSplashImageClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                ?: ListingReimagineSplashImageClicked.ListingStatus.UNKNOWN,
            listingSlug = "_na",
            listingTenure = ListingReimagineSplashImageClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingReimagineSplashImageClicked.ListingTenure.UNKNOWN,
            listingType = ListingReimagineSplashImageClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingReimagineSplashImageClicked.ListingType.UNKNOWN,
            listingShowings = page.upcomingShowings == true,
            listingVideo = page.videoStatus == true,
            previousUrl = "_na",
            referringScreenName = "_na",
            screenName = when (context) {
                // Same screen mapping as the button click: ALL_IMAGES reports
                // LISTING_IMAGE_GALLERY.
                ReimagineButtonContext.LISTING -> ListingReimagineSplashImageClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineSplashImageClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            listingRooms = page.listing.rooms?.toDouble(),
            listingBedrooms = null,
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingPlotArea = page.listing.landArea?.toDouble(),
            listingFloor = null,
            listingPriceChange = null,
        )
    }

    /**
     * Reports which reimagine style was picked. style may be null. index is zero-based and sent
     * one-based as elementPosition; for example, index 1 gives 2.0. context sets the screen name.
     */
    fun trackListingReimagineStyleClicked(
        context: ReimagineButtonContext,
        style: GeneratedImageStyle?,
        index: Int,
    ) {
        // Apart from elementPosition and the style type, the fields are the common listing set
        // used by the broker click event.
        return ampli.listingReimagineStyleClicked(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingReimagineStyleClicked.ContentGroup.LISTING,
            elementPosition = index.inc().toDouble(),
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingReimagineStyleClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingReimagineStyleClicked.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingReimagineStyleClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingReimagineStyleClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingReimagineStyleClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingReimagineStyleClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            // No generated style means the original image is shown
            listingReimagineStyleType = when (style) {
                // The when covers null and each GeneratedImageStyle entry without else. Adding a
                // style breaks compilation until it is mapped here.
                null -> ListingReimagineStyleClicked.ListingReimagineStyleType.ORIGINAL
                // The event's entry names differ from the domain enum's, so the mapping is written
                // out per branch instead of matched by name. EMPTY becomes EMPTY_ROOM.
                GeneratedImageStyle.EMPTY -> ListingReimagineStyleClicked.ListingReimagineStyleType.EMPTY_ROOM
                GeneratedImageStyle.SCANDINAVIAN_DESIGN -> ListingReimagineStyleClicked.ListingReimagineStyleType.SCANDINAVIAN
            },
            listingState = ListingReimagineStyleClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingReimagineStyleClicked.ListingState.UNKNOWN,
            listingStatus = ListingReimagineStyleClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingReimagineStyleClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingReimagineStyleClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingReimagineStyleClicked.ListingTenure.UNKNOWN,
            listingType = ListingReimagineStyleClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingReimagineStyleClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = when (context) {
                ReimagineButtonContext.LISTING -> ListingReimagineStyleClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineStyleClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

  /**
   * Reports saving the listing to a collection. isDefaultCollection picks DEFAULT when true and
   * CUSTOM when false. is_saved_listing is always false, and listing_package_type is always
   * UNKNOWN rather than looked up from the page.
   */
  fun trackListingSavedToCollection(isDefaultCollection: Boolean) {
    // Only the agency name, the municipality (as listing_location) and the state, status and type
    // lookups come from the page. No broker id or numbers are sent, and result_id and search_id
    // are fixed to "_na".
    ampli.listingSavedToCollection(
      agency_name = page.listing.brokerData?.agencyName.orAmpliDefault,
      content_group = ListingSavedToCollection.ContentGroup.LISTING,
      is_saved_listing = false,
      listing_collection_type = if (isDefaultCollection) {
        ListingSavedToCollection.ListingCollectionType.DEFAULT
      } else {
        ListingSavedToCollection.ListingCollectionType.CUSTOM
      },
      listing_location = page.listing.municipality.orAmpliDefault,
      listing_package_type = ListingSavedToCollection.ListingPackageType.UNKNOWN,
      listing_state = ListingSavedToCollection.ListingState.entries.find { it.value == page.state.value }
        ?: ListingSavedToCollection.ListingState.UNKNOWN,
      listing_status = ListingSavedToCollection.ListingStatus.entries.find { it.value == page.listing.listingStatus.value }
        ?: ListingSavedToCollection.ListingStatus.UNKNOWN,
      listing_type = ListingSavedToCollection.ListingType.entries.find { it.value == page.type.value }
        ?: ListingSavedToCollection.ListingType.UNKNOWN,
      result_id = "_na",
      search_id = "_na",
      screen_name = ListingSavedToCollection.ScreenName.LISTING
    )
  }

  /**
   * Reports the listing or project detail screen. The generic screen view goes first, then exactly
   * one detail event chosen by type.
   */
  fun trackListingScreenView() {
    // Unlike the gallery and floorplan views, this screen wrapper receives the wrapped listing
    // page itself, not a SimplePage.
    AmpliScreenWrapper(ampli, page).trackScreenView()

    // Only PROJECT sends projectDetailViewed; every other type sends listingDetailScreenView.
    if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
      // project_units_count is the one number with a fallback. A missing project or units count
      // sends 0.0 instead of null, while 24 units go out as 24.0. The broker id goes into
      // tracked_user_id, listing_descriptions is an empty array, and listing_broker_department,
      // result_id and search_id are "_na".
      ampli.projectDetailViewed(
        agency_name = page.listing.brokerData?.agencyName.orAmpliDefault,
        agency_remote_id = page.listing.brokerData?.agencyId.orAmpliDefault,
        content_group = ProjectDetailViewed.ContentGroup.PROJECT,
        listing_broker_department = "_na",
        listing_descriptions = emptyArray<String>(),
        listing_id = page.listing.listingId.orAmpliDefault,
        listing_state = ProjectDetailViewed.ListingState.entries.find { it.value == page.state.value }
          ?: ProjectDetailViewed.ListingState.UNKNOWN,
        listing_tenure = ProjectDetailViewed.ListingTenure.entries.find { it.value == page.listing.tenure }
          ?: ProjectDetailViewed.ListingTenure.UNKNOWN,
        listing_type = ProjectDetailViewed.ListingType.entries.find { it.value == page.type.value }
          ?: ProjectDetailViewed.ListingType.UNKNOWN,
        result_id = "_na",
        search_id = "_na",
        listing_location = page.listing.municipality.orAmpliDefault,
        project_name = page.project?.name.orAmpliDefault,
        project_units_count = page.project?.unitsCount?.toDouble() ?: 0.0,
        project_developer = page.project?.developer.orAmpliDefault,
        screen_name = ProjectDetailViewed.ScreenName.PROJECT,
        tracked_user_id = page.listing.brokerData?.brokerId.orAmpliDefault,
      )
    } else {
      // activeHqPromos comes from the same helper as the teaser click. soldPricesCount is read
      // from the page here, whereas trackSaleHistoryViewed and trackSaleHistoryAccordionExpanded
      // take it as an argument from their caller.
      ampli.listingDetailScreenView(
          activeHqPromos = page.ampliFormattedActiveHqPromos(),
          brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
          brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
          brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
          contentGroup = ListingDetailScreenView.ContentGroup.LISTING,
          isNewConstruction = page.newConstruction == true,
          listing3DStatus = page.threeDStatus == true,
          listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
          listingBiddingStarted = page.biddingStatus == true,
          listingCounty = page.listing.county.orAmpliDefault,
          listingDistricts = page.listing.districts.toTypedArray(),
          listingFloorplan = page.listing.floorplan,
          listingHousingForm = ListingDetailScreenView.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingDetailScreenView.ListingHousingForm.UNKNOWN,
          listingId = page.listing.listingId.orAmpliDefault,
          listingMunicipality = page.listing.municipality.orAmpliDefault,
          listingPackageRecommendation = ListingDetailScreenView.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingDetailScreenView.ListingPackageRecommendation.UNKNOWN,
          listingPackageType = ListingDetailScreenView.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingDetailScreenView.ListingPackageType.UNKNOWN,
          listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
          listingState = ListingDetailScreenView.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingDetailScreenView.ListingState.UNKNOWN,
          listingStatus = ListingDetailScreenView.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingDetailScreenView.ListingStatus.UNKNOWN,
          listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
          listingTenure = ListingDetailScreenView.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingDetailScreenView.ListingTenure.UNKNOWN,
          listingType = ListingDetailScreenView.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingDetailScreenView.ListingType.UNKNOWN,
          listingUpcomingShowings = page.upcomingShowings == true,
          listingVideoStatus = page.videoStatus == true,
          pagePath = "_na",
          pageTitle = "_na",
          screenName = ListingDetailScreenView.ScreenName.LISTING,
          listingFee = page.listing.feeInKr?.toDouble(),
          listingLandArea = page.listing.landArea?.toDouble(),
          listingLivingArea = page.listing.livingArea?.toDouble(),
          listingOperationCost = page.listing.operationCostInKr?.toDouble(),
          listingPrice = page.listing.priceInKr?.toDouble(),
          listingRooms = page.listing.rooms?.toDouble(),
          soldPricesCount = page.soldPricesCount,
      )
    }
  }

    // Tracks Amplitude events for a listing page, here the listing showing events
    // (modal opened and read more clicked).
    fun trackListingShowingModalOpened() {
        // Sends the common listing field set with the LISTING screen name. There is no project
        // branch and no caller input, so every value comes from the wrapped page.
        ampli.listingShowingModalOpened(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingShowingModalOpened.ContentGroup.LISTING,
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingShowingModalOpened.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingShowingModalOpened.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingShowingModalOpened.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingShowingModalOpened.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingShowingModalOpened.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingShowingModalOpened.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingShowingModalOpened.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingShowingModalOpened.ListingState.UNKNOWN,
            listingStatus = ListingShowingModalOpened.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingShowingModalOpened.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingShowingModalOpened.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingShowingModalOpened.ListingTenure.UNKNOWN,
            listingType = ListingShowingModalOpened.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingShowingModalOpened.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingShowingModalOpened.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Reports the read-more link in the showing section through the broker outbound link event,
     * with link category LISTING_SHOWING and identifier LISTING_SHOWING_SIGN_UP. outboundUrl
     * becomes linkDestination. linkText is a fixed string, not taken from the caller.
     */
    fun trackListingShowingReadMoreClicked(outboundUrl: String) {
        // It shares ampli.listingBrokerOutboundLinkClicked with trackBrokerOutboundLinkClicked.
        // The two differ only in the broker entity, the link category, the identifier, the
        // destination and the text.
        ampli.listingBrokerOutboundLinkClicked(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = if (page.listing.brokerData?.brokerId != null) {
                // brokerEntity depends only on whether a broker id exists. A non-null brokerId
                // gives BROKER; missing brokerData or a null id gives BROKER_AGENCY. By contrast,
                // trackBrokerOutboundLinkClicked always sends BROKER_AGENCY.
                ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER
            } else {
                // Reached both when the page has no brokerData at all and when brokerData exists
                // but its brokerId is null.
                ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER_AGENCY
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingBrokerOutboundLinkClicked.ContentGroup.LISTING,
            isNewConstruction = page.newConstruction == true,
            linkCategory = ListingBrokerOutboundLinkClicked.LinkCategory.LISTING_SHOWING,
            linkContext = ListingBrokerOutboundLinkClicked.LinkContext.LISTING,
            linkDestination = outboundUrl,
            linkIdentifier = ListingBrokerOutboundLinkClicked.LinkIdentifier.LISTING_SHOWING_SIGN_UP,
            linkText = "Anmäl dig eller läs mer",
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingBrokerOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingBrokerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingBrokerOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingBrokerOutboundLinkClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingBrokerOutboundLinkClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingBrokerOutboundLinkClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingBrokerOutboundLinkClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerOutboundLinkClicked.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Expression body: page.run makes the page the receiver, so this.listing and this.type are the
     * wrapped page's. The function returns whatever ampli.trackListingTableExpanded returns.
     */
    fun trackListingTableExpanded() = page.run {
        // This event uses snake_case parameter names. Amenities feed both container_features and
        // container_label, the municipality fills both container_municipality and
        // listing_municipality, and the listing id goes into listing_external_id. Bedrooms and
        // baths are null, container_is_promoted is false, and screen_location and screen_section
        // are "_na".
        ampli.trackListingTableExpanded(
            broker_agency_name = this.listing.brokerData?.agencyName.orAmpliDefault,
            broker_agency_id = this.listing.brokerData?.agencyId.orAmpliDefault,
            broker_id = this.listing.brokerData?.brokerId.orAmpliDefault,
            content_group = ListingTableExpanded.ContentGroup.LISTING,
            container_construction = this.newConstruction == true,
            container_3d_status = this.threeDStatus == true,
            container_features = this.listing.amenities.splitCommaSeparatedString(),
            container_bidding_status = this.biddingStatus == true,
            container_municipality = this.listing.municipality.orAmpliDefault,
            container_label = this.listing.amenities.splitCommaSeparatedString(),
            container_is_promoted = false,
            container_housing_form = ListingTableExpanded.ListingHousingForm.entries.firstOrNull { it.value == this.listing.housingForm }
                ?: ListingTableExpanded.ListingHousingForm.UNKNOWN,
            listing_municipality = this.listing.municipality.orAmpliDefault,
            listing_external_id = this.listing.listingId.orAmpliDefault,
            listing_package_recommendation = ListingTableExpanded.ListingPackageRecommendation.entries.firstOrNull { it.value == this.sellersPackageRecommendation }
                ?: ListingTableExpanded.ListingPackageRecommendation.UNKNOWN,
            listing_package_type = ListingTableExpanded.ListingPackageType.entries.firstOrNull { it.value == this.packageType }
                ?: ListingTableExpanded.ListingPackageType.UNKNOWN,
            listing_publication_date = this.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listing_state = ListingTableExpanded.ListingState.entries.firstOrNull { it.value == this.state.value }
                ?: ListingTableExpanded.ListingState.UNKNOWN,
            listing_status = ListingTableExpanded.ListingStatus.entries.firstOrNull { it.value == this.listing.listingStatus.value }
                ?: ListingTableExpanded.ListingStatus.UNKNOWN,
            listing_street_address = this.listing.streetAddress.orAmpliDefault,
            listing_tenure = ListingTableExpanded.ListingTenure.entries.firstOrNull { it.value == this.listing.tenure }
                ?: ListingTableExpanded.ListingTenure.UNKNOWN,
            listing_type = ListingTableExpanded.ListingType.entries.firstOrNull { it.value == this.type.value }
                ?: ListingTableExpanded.ListingType.UNKNOWN,
            container_upcoming_showings = this.upcomingShowings == true,
            container_video_status = this.videoStatus == true,
            screen_location = "_na",
            screen_section = "_na",
            screen_name = ListingTableExpanded.ScreenName.LISTING,
            listing_rooms = this.listing.rooms?.toDouble(),
            listing_bedrooms = null,
            listing_baths = null,
            listing_living_area = this.listing.livingArea?.toDouble(),
            listing_plot_area = this.listing.landArea?.toDouble(),
            listing_sales_price = this.listing.priceInKr?.toDouble(),
        )
    }

    /**
     * Same run form as the table event. url and linkText go out unchanged. The zero-based index is
     * sent one-based as container_position_recommended_agent; for example, index 0 becomes 1.0.
     * Category, context, identifier and promo type are fixed to the HQ USP values.
     */
    fun trackListingUspOutboundLinkClicked(url: String, index: Int, linkText: String) = page.run {
        // Apart from the link fields, the properties match trackListingTableExpanded, including
        // the doubled amenities and municipality values and the null bedrooms and baths.
        ampli.trackListingHqUspOutboundLinkClicked(
            broker_agency_name = this.listing.brokerData?.agencyName.orAmpliDefault,
            broker_agency_id = this.listing.brokerData?.agencyId.orAmpliDefault,
            broker_id = this.listing.brokerData?.brokerId.orAmpliDefault,
            content_group = ListingHqUspOutboundLinkClicked.ContentGroup.LISTING,
            container_construction = this.newConstruction == true,
            container_category = ListingHqUspOutboundLinkClicked.LinkCategory.HQ_PARTNERSHIPS,
            container_context = ListingHqUspOutboundLinkClicked.LinkContext.HQ_USP_SECTION,
            container_click_url = url,
            container_identifier = ListingHqUspOutboundLinkClicked.LinkIdentifier.HQ_USP_OUTBOUND_LINK,
            container_promo_type = ListingHqUspOutboundLinkClicked.LinkPromoType.HQ_USP,
            container_text = linkText,
            container_3d_status = this.threeDStatus == true,
            container_features = this.listing.amenities.splitCommaSeparatedString(),
            container_bidding_status = this.biddingStatus == true,
            container_municipality = this.listing.municipality.orAmpliDefault,
            container_label = this.listing.amenities.splitCommaSeparatedString(),
            container_is_promoted = false,
            container_housing_form = ListingHqUspOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == this.listing.housingForm }
                ?: ListingHqUspOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            listing_municipality = this.listing.municipality.orAmpliDefault,
            listing_external_id = this.listing.listingId.orAmpliDefault,
            listing_package_recommendation = ListingHqUspOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == this.sellersPackageRecommendation }
                ?: ListingHqUspOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listing_package_type = ListingHqUspOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == this.packageType }
                ?: ListingHqUspOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listing_publication_date = this.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listing_state = ListingHqUspOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == this.state.value }
                ?: ListingHqUspOutboundLinkClicked.ListingState.UNKNOWN,
            listing_status = ListingHqUspOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == this.listing.listingStatus.value }
                ?: ListingHqUspOutboundLinkClicked.ListingStatus.UNKNOWN,
            listing_street_address = this.listing.streetAddress.orAmpliDefault,
            listing_tenure = ListingHqUspOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == this.listing.tenure }
                ?: ListingHqUspOutboundLinkClicked.ListingTenure.UNKNOWN,
            listing_type = ListingHqUspOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == this.type.value }
                ?: ListingHqUspOutboundLinkClicked.ListingType.UNKNOWN,
            container_upcoming_showings = this.upcomingShowings == true,
            container_video_status = this.videoStatus == true,
            screen_location = "_na",
            screen_section = "_na",
            screen_name = ListingHqUspOutboundLinkClicked.ScreenName.LISTING,
            container_position_recommended_agent = (index + 1).toDouble(),
            listing_rooms = this.listing.rooms?.toDouble(),
            listing_bedrooms = null,
            listing_baths = null,
            listing_living_area = this.listing.livingArea?.toDouble(),
            listing_plot_area = this.listing.landArea?.toDouble(),
            listing_sales_price = this.listing.priceInKr?.toDouble(),
        )
    }

    /*
     * Every event built here reads from the single ListingPage given at construction. A wrapper made
     * before the page changes keeps reporting the old values, so create a new wrapper when the page
     * data changes.
     */
    // Map view tracking
    fun trackMapView() {
            // The screen view goes first, with the wrapped page, then the project or listing map
            // event. Both are sent on every call.
            AmpliScreenWrapper(ampli, page).trackScreenView()

            // Type is reached through the imported ListingPage name here. It is the same Type as
            // ListingOrSoldPage.ListingPage.Type elsewhere.
            if (page.type == ListingPage.Type.PROJECT) {
                // The project map event has no broker fields. experimentKey and variantKey are
                // "_na", listingUrl is filled with the listing id, and the screen name is
                // LISTING_MAP.
                ampli.trackProjectMapViewed(
                    contentGroup = ProjectMapViewed.ContentGroup.PROJECT,
                    listingState = ProjectMapViewed.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ProjectMapViewed.ListingState.UNKNOWN,
                    listingType = ProjectMapViewed.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ProjectMapViewed.ListingType.UNKNOWN,
                    experimentKey = "_na",
                    variantKey = "_na",
                    listingUrl = page.listing.listingId.orAmpliDefault,
                    projectName = page.project?.name.orAmpliDefault,
                    projectDeveloper = page.project?.developer.orAmpliDefault,
                    screenName = ProjectMapViewed.ScreenName.LISTING_MAP,
                )
            } else {
                // The listing map event uses the common listing field set, with LISTING_MAP as the
                // screen name instead of LISTING.
                ampli.trackListingMapOpen(
                    brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
                    brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                    brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                    contentGroup = ListingMapOpen.ContentGroup.LISTING,
                    isNewConstruction = page.newConstruction == true,
                    listing3DStatus = page.threeDStatus == true,
                    listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
                    listingBiddingStarted = page.biddingStatus == true,
                    listingCounty = page.listing.county.orAmpliDefault,
                    listingDistricts = page.listing.districts.toTypedArray(),
                    listingFloorplan = page.listing.floorplan,
                    listingHousingForm = ListingMapOpen.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingMapOpen.ListingHousingForm.UNKNOWN,
                    listingId = page.listing.listingId.orAmpliDefault,
                    listingMunicipality = page.listing.municipality.orAmpliDefault,
                    listingPackageRecommendation = ListingMapOpen.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingMapOpen.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = ListingMapOpen.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingMapOpen.ListingPackageType.UNKNOWN,
                    listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                    listingState = ListingMapOpen.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingMapOpen.ListingState.UNKNOWN,
                    listingStatus = ListingMapOpen.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingMapOpen.ListingStatus.UNKNOWN,
                    listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
                    listingTenure = ListingMapOpen.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingMapOpen.ListingTenure.UNKNOWN,
                    listingType = ListingMapOpen.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingMapOpen.ListingType.UNKNOWN,
                    listingUpcomingShowings = page.upcomingShowings == true,
                    listingVideoStatus = page.videoStatus == true,
                    pagePath = "_na",
                    pageTitle = "_na",
                    screenName = ListingMapOpen.ScreenName.LISTING_MAP,
                    listingFee = page.listing.feeInKr?.toDouble(),
                    listingLandArea = page.listing.landArea?.toDouble(),
                    listingLivingArea = page.listing.livingArea?.toDouble(),
                    listingOperationCost = page.listing.operationCostInKr?.toDouble(),
                    listingPrice = page.listing.priceInKr?.toDouble(),
                    listingRooms = page.listing.rooms?.toDouble(),
                )
            }
        }

        // Outbound link tracking
        fun trackPartnerOutboundLinkClicked(
            url: String,
            linkText: String,
            linkIdentifier: PartnerOutboundLinkClicked.LinkIdentifier,
            linkCategory: PartnerOutboundLinkClicked.LinkCategory,
            partnerContext: PartnerOutboundLinkClicked.PartnerContext,
            partnerName: String,
            linkContext: PartnerOutboundLinkClicked.LinkContext,
            linkPromoType: PartnerOutboundLinkClicked.LinkPromoType
        ) {
                // The caller supplies the link and partner enums directly, so no lookup or UNKNOWN
                // fallback applies to them. url becomes linkDestination, and linkText and
                // partnerName go out as given. The listing fields are the common set, and there is
                // no project branch.
                ampli.partnerOutboundLinkClicked(
                    brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
                    brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                    brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                    contentGroup = PartnerOutboundLinkClicked.ContentGroup.LISTING,
                    isNewConstruction = page.newConstruction == true,
                    linkCategory = linkCategory,
                    linkContext = linkContext,
                    linkDestination = url,
                    linkIdentifier = linkIdentifier,
                    linkPromoType = linkPromoType,
                    linkText = linkText,
                    listing3DStatus = page.threeDStatus == true,
                    listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
                    listingBiddingStarted = page.biddingStatus == true,
                    listingCounty = page.listing.county.orAmpliDefault,
                    listingDistricts = page.listing.districts.toTypedArray(),
                    listingFloorplan = page.listing.floorplan,
                    listingHousingForm = PartnerOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: PartnerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
                    listingId = page.listing.listingId.orAmpliDefault,
                    listingMunicipality = page.listing.municipality.orAmpliDefault,
                    listingPackageRecommendation = PartnerOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: PartnerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = PartnerOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: PartnerOutboundLinkClicked.ListingPackageType.UNKNOWN,
                    listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                    listingState = PartnerOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: PartnerOutboundLinkClicked.ListingState.UNKNOWN,
                    listingStatus = PartnerOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: PartnerOutboundLinkClicked.ListingStatus.UNKNOWN,
                    listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
                    listingTenure = PartnerOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: PartnerOutboundLinkClicked.ListingTenure.UNKNOWN,
                    listingType = PartnerOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: PartnerOutboundLinkClicked.ListingType.UNKNOWN,
                    listingUpcomingShowings = page.upcomingShowings == true,
                    listingVideoStatus = page.videoStatus == true,
                    pagePath = "_na",
                    pageTitle = "_na",
                    partnerContext = partnerContext,
                    screenName = PartnerOutboundLinkClicked.ScreenName.LISTING,
                    listingFee = page.listing.feeInKr?.toDouble(),
                    listingLandArea = page.listing.landArea?.toDouble(),
                    listingLivingArea = page.listing.livingArea?.toDouble(),
                    listingOperationCost = page.listing.operationCostInKr?.toDouble(),
                    listingPrice = page.listing.priceInKr?.toDouble(),
                    listingRooms = page.listing.rooms?.toDouble(),
                    partnerName = partnerName,
                )
            }

    /**
     * Reports an outbound link click in a project's unit list, and sends only on PROJECT pages.
     * index is zero-based and sent one-based, while projectUnitListingId and hasFloorplan pass
     * through unchanged.
     */
    fun trackProjectLinkClick(
        linkText: String,
        url: String,
        index: Int,
        projectUnitListingId: String,
        hasFloorplan: Boolean,
    ) {
        // On any other type no event is sent; the else branch only logs.
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Local vals shadow the page and ampli properties for the rest of the branch. They
            // hold the same objects, so the values sent are unchanged.
            val page = page
            val ampli = ampli
            // Returning the call is the same as calling it, because the function returns Unit.
            // Category, context and identifier are fixed to the new-construction project values,
            // and organisationId and projectId are "_na". For example, the first unit link, index
            // 0, is sent with position 1.0.
            return ampli.trackProjectOutboundLinkClicked(
                brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                contentGroup = ProjectOutboundLinkClicked.ContentGroup.PROJECT,
                linkCategory = ProjectOutboundLinkClicked.LinkCategory.NEW_CONSTRUCTION_PROJECT,
                linkContext = ProjectOutboundLinkClicked.LinkContext.PROJECT_UNIT_LIST,
                linkDestinationUrl = url,
                linkIdentifier = ProjectOutboundLinkClicked.LinkIdentifier.PROJECT_OUTBOUND_LINK,
                linkText = linkText,
                listingState = ProjectOutboundLinkClicked.ListingState.entries
                    .find { it.value == page.state.value } ?: ProjectOutboundLinkClicked.ListingState.UNKNOWN,
                listingType = ProjectOutboundLinkClicked.ListingType.entries
                    .find { it.value == page.type.value } ?: ProjectOutboundLinkClicked.ListingType.UNKNOWN,
                organisationId = "_na",
                projectId = "_na",
                listingId = page.listing.listingId.orAmpliDefault,
                projectName = page.project?.name.orAmpliDefault,
                projectDeveloper = page.project?.developer.orAmpliDefault,
                screenName = ProjectOutboundLinkClicked.ScreenName.PROJECT,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                position = (index + 1).toDouble(),
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
            )
        } else {
            // Only project pages are expected to report this event
            Logger2.d(IllegalStateException("Project link click triggered on non-project for listing ${page.listing.listingId}"))
        }
    }

    /**
     * Reports a floorplan click on a project unit. Like the link click, it sends only for PROJECT
     * pages and logs otherwise.
     */
    fun trackProjectUnitFloorplanClick(
        projectUnitListingId: String,
        index: Int,
        hasFloorplan: Boolean,
    ) {
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Same shadowing locals as in trackProjectLinkClick; they refer to the wrapper's own
            // page and client.
            val page = page
            val ampli = ampli
            // listingState and listingType are fixed to ACTIVE and PROJECT_UNIT rather than looked
            // up, so the page's own state and type never reach this event. position is one-based;
            // for example, index 3 is sent as 4.0.
            return ampli.trackProjectUnitFloorplanClicked(
                brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                contentGroup = ProjectUnitFloorplanClicked.ContentGroup.PROJECT,
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
                listingState = ProjectUnitFloorplanClicked.ListingState.ACTIVE,
                listingType = ProjectUnitFloorplanClicked.ListingType.PROJECT_UNIT,
                organisationId = "_na",
                projectId = "_na",
                listingId = page.listing.listingId.orAmpliDefault,
                projectName = page.project?.name.orAmpliDefault,
                projectDeveloper = page.project?.developer.orAmpliDefault,
                screenName = ProjectUnitFloorplanClicked.ScreenName.PROJECT,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                position = (index + 1).toDouble(),
            )
        } else {
            // The IllegalStateException is created only to carry the message, including the
            // listing id, to Logger2.d. It is never thrown, so the caller continues normally and
            // no event is sent.
            Logger2.d(IllegalStateException("Project unit floorplan click triggered on non-project for listing ${page.listing.listingId}"))
        }
    }

    /**
     * Reports a project unit list impression, with the same project-only guard, the same fixed
     * ACTIVE and PROJECT_UNIT values and the same one-based position as the floorplan click.
     */
    fun trackProjectUnitImpression(
        projectUnitListingId: String,
        index: Int,
        hasFloorplan: Boolean,
    ) {
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Shadowing locals again, holding the same page and client as the properties.
            val page = page
            val ampli = ampli
            // hasFloorplan and projectUnitListingId pass through unchanged. index 0 goes out as
            // position 1.0.
            return ampli.trackProjectUnitListImpression(
                brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                contentGroup = ProjectUnitListImpression.ContentGroup.PROJECT,
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
                listingState = ProjectUnitListImpression.ListingState.ACTIVE,
                listingType = ProjectUnitListImpression.ListingType.PROJECT_UNIT,
                organisationId = "_na",
                projectId = "_na",
                listingId = page.listing.listingId.orAmpliDefault,
                projectName = page.project?.name.orAmpliDefault,
                projectDeveloper = page.project?.developer.orAmpliDefault,
                screenName = ProjectUnitListImpression.ScreenName.PROJECT,
                position = (index + 1).toDouble(),
            )
        } else {
            // Same pattern: the exception only carries a message to the log and is never thrown.
            Logger2.d(IllegalStateException("Project unit impression triggered on non-project for listing ${page.listing.listingId}"))
        }
    }

    /**
     * soldPricesCount comes from the caller and is sent as given, null included. The screen name
     * is LISTING_SALE_HISTORY.
     */
    fun trackSaleHistoryAccordionExpanded(soldPricesCount: Int?) {
        // Local copies of page and ampli shadow the properties for the call below; they are the
        // same objects.
        val page = page
        val ampli = ampli
        // Nullable flags are compared with == true, so null is sent as false. Enum lookups fall
        // back to UNKNOWN when no entry's value matches. Optional counts and areas stay null
        // instead of defaulting to 0.0, e.g. rooms 3 becomes 3.0 and a missing rooms value is sent
        // as null. The wrapper's parameter names don't follow the event's properties, so each value
        // is given for the property in its slot, as in trackSaleHistoryViewed (sellersComment is the
        // county, labels the districts, listingAddress the municipality, listingNumberOfRooms the fee).
        ampli.listingSaleHistoryAccordionExpanded(
            brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contentGroup = ListingSaleHistoryAccordionExpanded.ContentGroup.LISTING,
            newConstructionProject = page.newConstruction == true,
            threeDTour = page.threeDStatus == true,
            amenities = page.listing.amenities.splitCommaSeparatedString(),
            biddingOpen = page.biddingStatus == true,
            sellersComment = page.listing.county.orAmpliDefault,
            labels = page.listing.districts.toTypedArray(),
            specialListingType = page.listing.floorplan,
            listingHousingForm = ListingSaleHistoryAccordionExpanded.ListingHousingForm.entries
                .find { it.value == page.listing.housingForm }
                ?: ListingSaleHistoryAccordionExpanded.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingAddress = page.listing.municipality.orAmpliDefault,
            packageRecommendation = ListingSaleHistoryAccordionExpanded.ListingPackageRecommendation.entries
                .find { it.value == page.sellersPackageRecommendation }
                ?: ListingSaleHistoryAccordionExpanded.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingSaleHistoryAccordionExpanded.ListingPackageType.entries
                .find { it.value == page.packageType }
                ?: ListingSaleHistoryAccordionExpanded.ListingPackageType.UNKNOWN,
            publicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingSaleHistoryAccordionExpanded.ListingState.entries
                .find { it.value == page.state.value }
                ?: ListingSaleHistoryAccordionExpanded.ListingState.UNKNOWN,
            listingStatus = ListingSaleHistoryAccordionExpanded.ListingStatus.entries
                .find { it.value == page.listing.listingStatus.value }
                ?: ListingSaleHistoryAccordionExpanded.ListingStatus.UNKNOWN,
            listingPlace = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingSaleHistoryAccordionExpanded.ListingTenure.entries
                .find { it.value == page.listing.tenure }
                ?: ListingSaleHistoryAccordionExpanded.ListingTenure.UNKNOWN,
            listingType = ListingSaleHistoryAccordionExpanded.ListingType.entries
                .find { it.value == page.type.value }
                ?: ListingSaleHistoryAccordionExpanded.ListingType.UNKNOWN,
            upcomingOpenHouses = page.upcomingShowings == true,
            videoGuide = page.videoStatus == true,
            organisationId = "_na",
            projectId = "_na",
            screenName = ListingSaleHistoryAccordionExpanded.ScreenName.LISTING_SALE_HISTORY,
            listingNumberOfRooms = page.listing.feeInKr?.toDouble(),
            listingNumberOfBedrooms = page.listing.landArea?.toDouble(),
            listingNumberOfBathrooms = page.listing.livingArea?.toDouble(),
            listingFloor = page.listing.operationCostInKr?.toDouble(),
            listingNumberOfFloors = page.listing.priceInKr?.toDouble(),
            listingPlotArea = page.listing.rooms?.toDouble(),
            soldPricesCount = soldPricesCount,
        )
    }

    // Sends Amplitude events for a listing page through the Ampli client.
    fun trackSaleHistoryButtonClicked() {
        // with(page) makes the page the receiver, but the arguments still read page explicitly,
        // which is the same object here. This event has no soldPricesCount and uses the
        // LISTING_SALE_HISTORY screen.
        with(page) {
            // Common listing field set with named arguments. There is no project branch, so
            // project pages send this listing event as well.
            ampli.trackListingSaleHistoryButtonClicked(
                brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
                brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                contentGroup = ListingSaleHistoryButtonClicked.ContentGroup.LISTING,
                isNewConstruction = page.newConstruction == true,
                listing3DStatus = page.threeDStatus == true,
                listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
                listingBiddingStarted = page.biddingStatus == true,
                listingCounty = page.listing.county.orAmpliDefault,
                listingDistricts = page.listing.districts.toTypedArray(),
                listingFloorplan = page.listing.floorplan,
                listingHousingForm = ListingSaleHistoryButtonClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingSaleHistoryButtonClicked.ListingHousingForm.UNKNOWN,
                listingId = page.listing.listingId.orAmpliDefault,
                listingMunicipality = page.listing.municipality.orAmpliDefault,
                listingPackageRecommendation = ListingSaleHistoryButtonClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingSaleHistoryButtonClicked.ListingPackageRecommendation.UNKNOWN,
                listingPackageType = ListingSaleHistoryButtonClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingSaleHistoryButtonClicked.ListingPackageType.UNKNOWN,
                listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                listingState = ListingSaleHistoryButtonClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingSaleHistoryButtonClicked.ListingState.UNKNOWN,
                listingStatus = ListingSaleHistoryButtonClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingSaleHistoryButtonClicked.ListingStatus.UNKNOWN,
                listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
                listingTenure = ListingSaleHistoryButtonClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingSaleHistoryButtonClicked.ListingTenure.UNKNOWN,
                listingType = ListingSaleHistoryButtonClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingSaleHistoryButtonClicked.ListingType.UNKNOWN,
                listingUpcomingShowings = page.upcomingShowings == true,
                listingVideoStatus = page.videoStatus == true,
                pagePath = "_na",
                pageTitle = "_na",
                screenName = ListingSaleHistoryButtonClicked.ScreenName.LISTING_SALE_HISTORY,
                listingFee = page.listing.feeInKr?.toDouble(),
                listingLandArea = page.listing.landArea?.toDouble(),
                listingLivingArea = page.listing.livingArea?.toDouble(),
                listingOperationCost = page.listing.operationCostInKr?.toDouble(),
                listingPrice = page.listing.priceInKr?.toDouble(),
                listingRooms = page.listing.rooms?.toDouble(),
            )
        }
    }

    /**
     * Reports the sale history screen. soldPricesCount is the caller's value, sent unchanged and
     * possibly null, while trackListingScreenView takes its count from the page.
     */
    fun trackSaleHistoryViewed(
        soldPricesCount: Int?
    ) {
        // Same with(page) form as the button event; every read still goes through page explicitly.
        with(page) {
            // The field set matches the button event plus soldPricesCount at the end.
            ampli.trackListingSaleHistoryViewed(
                brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
                brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                contentGroup = ListingSaleHistoryViewed.ContentGroup.LISTING,
                isNewConstruction = page.newConstruction == true,
                listing3DStatus = page.threeDStatus == true,
                listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
                listingBiddingStarted = page.biddingStatus == true,
                listingCounty = page.listing.county.orAmpliDefault,
                listingDistricts = page.listing.districts.toTypedArray(),
                listingFloorplan = page.listing.floorplan,
                listingHousingForm = ListingSaleHistoryViewed.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingSaleHistoryViewed.ListingHousingForm.UNKNOWN,
                listingId = page.listing.listingId.orAmpliDefault,
                listingMunicipality = page.listing.municipality.orAmpliDefault,
                listingPackageRecommendation = ListingSaleHistoryViewed.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingSaleHistoryViewed.ListingPackageRecommendation.UNKNOWN,
                listingPackageType = ListingSaleHistoryViewed.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingSaleHistoryViewed.ListingPackageType.UNKNOWN,
                listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                listingState = ListingSaleHistoryViewed.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingSaleHistoryViewed.ListingState.UNKNOWN,
                listingStatus = ListingSaleHistoryViewed.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingSaleHistoryViewed.ListingStatus.UNKNOWN,
                listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
                listingTenure = ListingSaleHistoryViewed.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingSaleHistoryViewed.ListingTenure.UNKNOWN,
                listingType = ListingSaleHistoryViewed.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingSaleHistoryViewed.ListingType.UNKNOWN,
                listingUpcomingShowings = page.upcomingShowings == true,
                listingVideoStatus = page.videoStatus == true,
                pagePath = "_na",
                pageTitle = "_na",
                screenName = ListingSaleHistoryViewed.ScreenName.LISTING_SALE_HISTORY,
                listingFee = page.listing.feeInKr?.toDouble(),
                listingLandArea = page.listing.landArea?.toDouble(),
                listingLivingArea = page.listing.livingArea?.toDouble(),
                listingOperationCost = page.listing.operationCostInKr?.toDouble(),
                listingPrice = page.listing.priceInKr?.toDouble(),
                listingRooms = page.listing.rooms?.toDouble(),
                soldPricesCount = soldPricesCount,
            )
        }
    }

    /**
     * Reports a click through to the seller's page. Only url comes from outside, no page field is
     * read, and osName and platform are "_na".
     */
    fun trackSellerOutboundLinkClicked(url: String) {
        ampli.trackSellerOutboundLinkClicked(
            contentGroup = SellerOutboundLinkClicked.ContentGroup.LISTING,
            linkCategory = SellerOutboundLinkClicked.LinkCategory.SELLERS_PAGE,
            linkContext = SellerOutboundLinkClicked.LinkContext.LISTING,
            linkUrl = url,
            linkId = SellerOutboundLinkClicked.LinkIdentifier.SELLERS_PAGE,
            osName = "_na",
            platform = "_na",
            screenName = SellerOutboundLinkClicked.ScreenName.PROJECT
        )
    }

    // Sends Amplitude events for a listing or project page.
    fun trackShare() {
        // PROJECT pages send shareProjectButtonClicked and all other types send shareListing, so a
        // new Type value is shared as a listing.
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT -> {
                // housingForm and tenure are "_na" strings, not lookups. projectUnitCount falls
                // back to 0.0 when the project or its count is null, as in the project detail
                // view; for example, 8 units send 8.0.
                ampli.shareProjectButtonClicked(
                    agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                    agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                    contentGroup = ShareProjectButtonClicked.ContentGroup.PROJECT,
                    screenName = ShareProjectButtonClicked.ScreenName.PROJECT,
                    brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                    listingState = ShareProjectButtonClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ShareProjectButtonClicked.ListingState.UNKNOWN,
                    listingType = ShareProjectButtonClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ShareProjectButtonClicked.ListingType.UNKNOWN,
                    listingId = page.listing.listingId.orAmpliDefault,
                    housingForm = "_na",
                    tenure = "_na",
                    projectName = page.project?.name.orAmpliDefault,
                    projectUnitCount = page.project?.unitsCount?.toDouble() ?: 0.0,
                    projectDeveloper = page.project?.developer.orAmpliDefault,
                )
            }
            else -> {
                // Amenities go out twice: split into listingCommaSeparatedFeatures, and raw
                // through orAmpliDefault as listingTag. listingImageExists is an empty array,
                // torlenorListing is false, listingFloor is null, and listingSource,
                // listingPageUrl and the two lifestyle fields are "_na". listingBalconyArea takes
                // the supplemental area.
                ampli.shareListing(
                    agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
                    agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
                    brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
                    contentGroup = ShareListing.ContentGroup.LISTING,
                    newConstruction = page.newConstruction == true,
                    threeDPhoto = page.threeDStatus == true,
                    listingCommaSeparatedFeatures = page.listing.amenities.splitCommaSeparatedString(),
                    biddingOpen = page.biddingStatus == true,
                    listingSource = "_na",
                    listingImageExists = emptyArray<String>(),
                    torlenorListing = false,
                    listingHousingForm = ShareListing.ListingHousingForm.entries
                        .firstOrNull { it.value == page.listing.housingForm } ?: ShareListing.ListingHousingForm.UNKNOWN,
                    listingId = page.listing.listingId.orAmpliDefault,
                    listingPageUrl = "_na",
                    listingPackageRecommendation = ShareListing.ListingPackageRecommendation.entries
                        .firstOrNull { it.value == page.sellersPackageRecommendation }
                        ?: ShareListing.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = ShareListing.ListingPackageType.entries
                        .firstOrNull { it.value == page.packageType } ?: ShareListing.ListingPackageType.UNKNOWN,
                    listingPublished = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
                    listingState = ShareListing.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ShareListing.ListingState.UNKNOWN,
                    listingStatus = ShareListing.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value }
                        ?: ShareListing.ListingStatus.UNKNOWN,
                    listingTag = page.listing.amenities.orAmpliDefault,
                    listingTenure = ShareListing.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                        ?: ShareListing.ListingTenure.UNKNOWN,
                    listingType = ShareListing.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ShareListing.ListingType.UNKNOWN,
                    upcomingShowing = page.upcomingShowings == true,
                    videoContent = page.videoStatus == true,
                    lifestyleMapLink = "_na",
                    lifestyleRating = "_na",
                    screenName = ShareListing.ScreenName.LISTING,
                    listingRoomCount = page.listing.rooms?.toDouble(),
                    listingLivingArea = page.listing.livingArea?.toDouble(),
                    listingPlotArea = page.listing.landArea?.toDouble(),
                    listingBalconyArea = page.listing.supplementalArea?.toDouble(),
                    listingFloor = null,
                    listingPrice = page.listing.priceInKr?.toDouble(),
                )
            }
        }
    }

    /**
     * Reports a tap on the unlock teaser banner. Every value is a constant: no page field is read,
     * and the agency name and id are "_na", so the event is identical for any wrapped page.
     */
    fun trackTeaserBannerLoginClick() {
        ampli.trackFeaturePromotionClicked(
            contentGroup = FeaturePromotionClicked.ContentGroup.LISTING,
            featurePromotionIdentifier = FeaturePromotionClicked.FeaturePromotionIdentifier.UNLOCK_TEASER_BUTTON,
            featurePromotionType = FeaturePromotionClicked.FeaturePromotionType.MESSAGE_CARD,
            agencyName = "_na",
            agencyId = "_na",
            screenName = FeaturePromotionClicked.ScreenName.LISTING,
            featurePromotionContext = FeaturePromotionClicked.FeaturePromotionContext.LISTING_SCREEN_BANNER,
        )
    }

    /**
     * Public overload without arguments. It passes the wrapped page to the private one-argument
     * trackSaveShowingToCalendar, which picks the project or listing event. Kotlin tells the two
     * apart by argument count.
     */
    fun trackSaveShowingToCalendar() {
        trackSaveShowingToCalendar(page)
    }
}
