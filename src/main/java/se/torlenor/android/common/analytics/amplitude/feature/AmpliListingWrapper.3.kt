package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGalleryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectImageGalleryViewed
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Turns listing page data into Ampli gallery events. The same Ampli instance also feeds the screen
 * wrapper created for each call.
 */
class AmpliListingWrapper(private val ampli: Ampli) {

    // Tracks the gallery screen view, then the project or listing gallery event. Each value is
    // matched to its Ampli enum entry, falling back to UNKNOWN when no entry matches.
    private fun ListingOrSoldPage.ListingPage.trackImageGalleryViewed() {
        // This is sent first on both paths, so the screen view always comes before the gallery
        // event for the same page.
        AmpliScreenWrapper(ampli, SimplePage(AnalyticsScreen.LISTING_IMAGE_GALLERY)).trackScreenView()
        // Project pages use a separate event type with a fixed PROJECT content group and screen
        // name. Listing-only fields such as rooms, tags, bidding and video are never sent for
        // them.
        if (type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            ampli.trackProjectImageGalleryViewed(
                agencyName = getOrAmpliDefault(listing.brokerData?.agencyName),
                agencyId = getOrAmpliDefault(listing.brokerData?.agencyId),
                contentGroup = ProjectImageGalleryViewed.ContentGroup.PROJECT,
                listingState = ProjectImageGalleryViewed.ListingState.entries.firstOrNull { state ->
                    state.value == this.state.value
                } ?: ProjectImageGalleryViewed.ListingState.UNKNOWN,
                listingType = ProjectImageGalleryViewed.ListingType.entries.firstOrNull { type ->
                    type.value == this.type.value
                } ?: ProjectImageGalleryViewed.ListingType.UNKNOWN,
                numberOfDevelopmentPhase = "_na",
                numberOfDevelopmentPhases = "_na",
                municipality = getOrAmpliDefault(listing.location),
                projectName = getOrAmpliDefault(project?.name),
                projectDeveloper = getOrAmpliDefault(project?.developer),
                screenName = ProjectImageGalleryViewed.ScreenName.PROJECT,
                userBrokerId = getOrAmpliDefault(listing.brokerData?.brokerId)
            )
            // Without this return a project page would also emit the listing gallery event.
            return
        }
        // Nullable flags are compared with == true, so a null flag reports as false rather than as
        // unknown. Room, floor, bathroom and size values stay null when absent instead of passing
        // through getOrAmpliDefault. Both development phase fields are always "_na" on this path.
        ampli.trackListingImageGalleryViewed(
            agencyName = getOrAmpliDefault(listing.brokerData?.agencyName),
            agencyId = getOrAmpliDefault(listing.brokerData?.agencyId),
            brokerId = getOrAmpliDefault(listing.brokerData?.brokerId),
            contentGroup = ListingImageGalleryViewed.ContentGroup.LISTING,
            isNewConstruction = newConstruction == true,
            is360Space = threeDStatus == true,
            listingFeatures = splitCommaSeparatedString(listing.features),
            hasBidding = biddingStatus == true,
            listingObjectType = getOrAmpliDefault(listing.objectType),
            listingTags = listing.tags.toTypedArray(),
            listingHasElevator = listing.hasElevator,
            housingForm = ListingImageGalleryViewed.ListingHousingForm.entries.firstOrNull { housingForm ->
                housingForm.value == listing.housingForm
            } ?: ListingImageGalleryViewed.ListingHousingForm.UNKNOWN,
            municipality = getOrAmpliDefault(listing.location),
            region = getOrAmpliDefault(listing.municipality),
            sellersPackageRecommendation = ListingImageGalleryViewed.ListingPackageRecommendation.entries.firstOrNull { packageRecommendation ->
                packageRecommendation.value == sellersPackageRecommendation
            } ?: ListingImageGalleryViewed.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingImageGalleryViewed.ListingPackageType.entries.firstOrNull { packageType ->
                packageType.value == this.packageType
            } ?: ListingImageGalleryViewed.ListingPackageType.UNKNOWN,
            publicationDate = getOrAmpliDefault(publicationDate.toAmpliDateFormat()),
            listingState = ListingImageGalleryViewed.ListingState.entries.firstOrNull { state ->
                state.value == this.state.value
            } ?: ListingImageGalleryViewed.ListingState.UNKNOWN,
            listingStatus = ListingImageGalleryViewed.ListingStatus.entries.firstOrNull { status ->
                status.value == listing.status.value
            } ?: ListingImageGalleryViewed.ListingStatus.UNKNOWN,
            listingPrice = getOrAmpliDefault(listing.priceText),
            listingTenure = ListingImageGalleryViewed.ListingTenure.entries.firstOrNull { tenure ->
                tenure.value == listing.tenure
            } ?: ListingImageGalleryViewed.ListingTenure.UNKNOWN,
            listingType = ListingImageGalleryViewed.ListingType.entries.firstOrNull { type ->
                type.value == this.type.value
            } ?: ListingImageGalleryViewed.ListingType.UNKNOWN,
            hasUpcomingShowings = upcomingShowings == true,
            hasVideo = videoStatus == true,
            numberOfDevelopmentPhase = "_na",
            numberOfDevelopmentPhases = "_na",
            screenName = ListingImageGalleryViewed.ScreenName.LISTING,
            numberOfRooms = listing.rooms?.toDouble(),
            atemp = listing.bedrooms?.toDouble(),
            bathrooms = listing.bathrooms?.toDouble(),
            floor = listing.floor?.toDouble(),
            totalFloors = listing.totalFloors?.toDouble(),
            sizeFactor = listing.sizeFactor?.toDouble()
        )
    }
}
