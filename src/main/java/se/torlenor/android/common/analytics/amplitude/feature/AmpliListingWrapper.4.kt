package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectShowingDateSavedToCalendar
import se.torlenor.android.common.analytics.amplitude.ampli.SavedListingShowingToCalendar
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Sends Amplitude events for a listing page, such as the "save showing to calendar"
// event for project and regular listings, and broker clicks.
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Each enum field is resolved by matching its `value` against the page data. If no entry
     * matches, the UNKNOWN entry is used, so an unrecognised state, type or tenure still produces
     * an event. Nullable strings are passed through orAmpliDefault rather than sent as null.
     */
    private fun trackSaveShowingToCalendar(listingPage: ListingOrSoldPage.ListingPage) {
        // Only PROJECT pages get the project event. Every other type, including types the project
        // event has no entry for, falls through to the listing event.
        if (listingPage.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // brokerData() is read once per field. When it is null, agencyName, agencyId and
            // brokerId all fall back to the Ampli default together.
            ampli.trackProjectShowingDateSavedToCalendar(
                agencyName = listingPage.listing.brokerData()?.agencyName.orAmpliDefault,
                agencyId = listingPage.listing.brokerData()?.agencyId.orAmpliDefault,
                contentGroup = ProjectShowingDateSavedToCalendar.ContentGroup.PROJECT,
                listingState = ProjectShowingDateSavedToCalendar.ListingState.entries
                    .find { it.value == listingPage.state.value }
                    ?: ProjectShowingDateSavedToCalendar.ListingState.UNKNOWN,
                listingType = ProjectShowingDateSavedToCalendar.ListingType.entries
                    .find { it.value == listingPage.type.value }
                    ?: ProjectShowingDateSavedToCalendar.ListingType.UNKNOWN,
                multiLeadListingSeen = "_na",
                multiLeadRecipientsCount = "_na",
                listingId = listingPage.listing.listingId().orAmpliDefault,
                projectName = listingPage.project?.name.orAmpliDefault,
                projectDeveloper = listingPage.project?.developer.orAmpliDefault,
                screenName = ProjectShowingDateSavedToCalendar.ScreenName.PROJECT,
                brokerId = listingPage.listing.brokerData()?.brokerId.orAmpliDefault,
            )
        } else {
            // Nullable Boolean flags are compared with `== true`, so a missing value is sent as
            // false. Numeric fields become Double and stay null when absent. Amenities are split
            // on ',' with no trimming. "a, b" gives ["a", " b"], and an empty labels string gives
            // one empty element rather than an empty array.
            ampli.trackSavedListingShowingToCalendar(
                agencyName = listingPage.listing.brokerData()?.agencyName.orAmpliDefault,
                agencyId = listingPage.listing.brokerData()?.agencyId.orAmpliDefault,
                brokerId = listingPage.listing.brokerData()?.brokerId.orAmpliDefault,
                contentGroup = SavedListingShowingToCalendar.ContentGroup.LISTING,
                isNewConstruction = listingPage.newConstruction == true,
                isThreeD = listingPage.threeDStatus == true,
                amenities = listingPage.listing.labels().split(',').toTypedArray(),
                isBidding = listingPage.biddingStatus == true,
                displayNumber = listingPage.listing.subtitle().orAmpliDefault,
                listingImageIds = listingPage.listing.imageUrls().toTypedArray(),
                hasPlan = listingPage.listing.hasMap(),
                listingHousingForm = SavedListingShowingToCalendar.ListingHousingForm.entries
                    .find { it.value == listingPage.listing.housingForm() }
                    ?: SavedListingShowingToCalendar.ListingHousingForm.UNKNOWN,
                listingId = listingPage.listing.listingId().orAmpliDefault,
                ownerType = listingPage.listing.ownerType().orAmpliDefault,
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
                    .find { it.value == listingPage.listing.status().value }
                    ?: SavedListingShowingToCalendar.ListingStatus.UNKNOWN,
                listingStreetAddress = listingPage.listing.location().orAmpliDefault,
                listingTenure = SavedListingShowingToCalendar.ListingTenure.entries
                    .find { it.value == listingPage.listing.tenure() }
                    ?: SavedListingShowingToCalendar.ListingTenure.UNKNOWN,
                listingType = SavedListingShowingToCalendar.ListingType.entries
                    .find { it.value == listingPage.type.value }
                    ?: SavedListingShowingToCalendar.ListingType.UNKNOWN,
                mediaIsUpcomingShowing = listingPage.upcomingShowings == true,
                mediaIsVideo = listingPage.videoStatus == true,
                multiLeadListingSeen = "_na",
                multiLeadRecipientsCount = "_na",
                screenName = SavedListingShowingToCalendar.ScreenName.LISTING,
                livingArea = listingPage.listing.livingArea()?.toDouble(),
                rooms = listingPage.listing.rooms()?.toDouble(),
                bedrooms = listingPage.listing.bedrooms()?.toDouble(),
                bathrooms = listingPage.listing.bathrooms()?.toDouble(),
                floor = listingPage.listing.floor()?.toDouble(),
                lotArea = listingPage.listing.lotArea()?.toDouble(),
            )
        }
    }

    /**
     * Uses the page given at construction, not a per-call page. isAgency is forwarded unchanged to
     * whichever event is chosen.
     */
    fun trackBrokerClicked(isAgency: Boolean) {
        // This uses the same PROJECT-versus-everything-else split as the calendar event, so both
        // events agree on which pages count as projects.
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT -> {
                projectListingBrokerContactClicked(page, isAgency)
            }
            else -> {
                listingBrokerContactClicked(page, isAgency)
            }
        }
    }
}
