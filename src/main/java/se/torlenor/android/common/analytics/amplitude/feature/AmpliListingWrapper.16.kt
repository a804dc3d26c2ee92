package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryAccordionExpanded
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectUnitFloorplanClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectUnitListImpression
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.Logger

/**
 * Builds Amplitude events for one listing page. Absent broker, project and listing strings go
 * through getOrAmpliDefault rather than being sent as null, and organisationId and projectId are
 * always sent as "_na".
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Sends the event only when the page type is PROJECT. On any other page nothing is tracked.
     * position is 1-based, so index 0 is sent as 1.0.
     */
    fun trackProjectLinkClick(
        linkText: String,
        url: String,
        index: Int,
        projectUnitListingId: String,
        hasFloorplan: Boolean,
    ) {
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            val page = page
            val ampli = ampli
            // listingState and listingType are matched to the event enums by their value string.
            // Any value with no matching entry is sent as UNKNOWN instead of failing.
            return ampli.trackProjectOutboundLinkClicked(
                brokerAgencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
                brokerAgencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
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
                listingId = page.listing.id.getOrAmpliDefault(),
                projectName = page.project?.name.getOrAmpliDefault(),
                projectDeveloper = page.project?.developer.getOrAmpliDefault(),
                screenName = ProjectOutboundLinkClicked.ScreenName.PROJECT,
                brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
                position = (index + 1).toDouble(),
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
            )
        } else {
            // Only project pages are expected to report this event
            Logger.d(IllegalStateException("Project link click triggered on non-project for listing ${page.listing.id}"))
        }
    }

    /**
     * Sends the event only on PROJECT pages, with position as index + 1. Unlike
     * trackProjectLinkClick, listingState and listingType are fixed to ACTIVE and PROJECT_UNIT
     * rather than read from the page.
     */
    fun trackProjectUnitFloorplanClick(
        projectUnitListingId: String,
        index: Int,
        hasFloorplan: Boolean,
    ) {
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            val page = page
            val ampli = ampli
            return ampli.trackProjectUnitFloorplanClicked(
                brokerAgencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
                brokerAgencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
                contentGroup = ProjectUnitFloorplanClicked.ContentGroup.PROJECT,
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
                listingState = ProjectUnitFloorplanClicked.ListingState.ACTIVE,
                listingType = ProjectUnitFloorplanClicked.ListingType.PROJECT_UNIT,
                organisationId = "_na",
                projectId = "_na",
                listingId = page.listing.id.getOrAmpliDefault(),
                projectName = page.project?.name.getOrAmpliDefault(),
                projectDeveloper = page.project?.developer.getOrAmpliDefault(),
                screenName = ProjectUnitFloorplanClicked.ScreenName.PROJECT,
                brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
                position = (index + 1).toDouble(),
            )
        } else {
            // The exception is logged, not thrown, so the click is simply dropped.
            Logger.d(IllegalStateException("Project unit floorplan click triggered on non-project for listing ${page.listing.id}"))
        }
    }

    /**
     * Sends the event only on PROJECT pages, with the same fixed ACTIVE and PROJECT_UNIT state and
     * type as the floorplan click. index 2 is reported as position 3.0.
     */
    fun trackProjectUnitImpression(
        projectUnitListingId: String,
        index: Int,
        hasFloorplan: Boolean,
    ) {
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            val page = page
            val ampli = ampli
            return ampli.trackProjectUnitListImpression(
                brokerAgencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
                brokerAgencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
                brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
                contentGroup = ProjectUnitListImpression.ContentGroup.PROJECT,
                hasFloorplan = hasFloorplan,
                projectUnitListingId = projectUnitListingId,
                listingState = ProjectUnitListImpression.ListingState.ACTIVE,
                listingType = ProjectUnitListImpression.ListingType.PROJECT_UNIT,
                organisationId = "_na",
                projectId = "_na",
                listingId = page.listing.id.getOrAmpliDefault(),
                projectName = page.project?.name.getOrAmpliDefault(),
                projectDeveloper = page.project?.developer.getOrAmpliDefault(),
                screenName = ProjectUnitListImpression.ScreenName.PROJECT,
                position = (index + 1).toDouble(),
            )
        } else {
            // The exception is logged, not thrown, so the impression is simply dropped.
            Logger.d(IllegalStateException("Project unit impression triggered on non-project for listing ${page.listing.id}"))
        }
    }

    /**
     * Unlike the project events, this has no page-type check and sends for every listing page. A
     * null soldPricesCount is passed through unchanged.
     */
    fun trackSaleHistoryAccordionExpanded(soldPricesCount: Int?) {
        val page = page
        val ampli = ampli
        // Nullable flags are compared with == true, so null is sent as false. Enum lookups fall
        // back to UNKNOWN when no entry's value matches. Optional counts and areas stay null
        // instead of defaulting to 0.0, e.g. rooms 3 becomes 3.0 and a missing rooms value is sent
        // as null.
        ampli.listingSaleHistoryAccordionExpanded(
            brokerAgencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
            brokerAgencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingSaleHistoryAccordionExpanded.ContentGroup.LISTING,
            newConstructionProject = page.newConstruction == true,
            threeDTour = page.threeDStatus == true,
            amenities = page.listing.amenities.splitCommaSeparatedString(),
            biddingOpen = page.biddingStatus == true,
            sellersComment = page.listing.sellerNote.getOrAmpliDefault(),
            labels = page.listing.labels.toTypedArray(),
            specialListingType = page.listing.isSpecial,
            listingHousingForm = ListingSaleHistoryAccordionExpanded.ListingHousingForm.entries
                .find { it.value == page.listing.housingFormCode }
                ?: ListingSaleHistoryAccordionExpanded.ListingHousingForm.UNKNOWN,
            listingId = page.listing.id.getOrAmpliDefault(),
            listingAddress = page.listing.address.getOrAmpliDefault(),
            packageRecommendation = ListingSaleHistoryAccordionExpanded.ListingPackageRecommendation.entries
                .find { it.value == page.sellersPackageRecommendation }
                ?: ListingSaleHistoryAccordionExpanded.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingSaleHistoryAccordionExpanded.ListingPackageType.entries
                .find { it.value == page.packageType }
                ?: ListingSaleHistoryAccordionExpanded.ListingPackageType.UNKNOWN,
            publicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listingState = ListingSaleHistoryAccordionExpanded.ListingState.entries
                .find { it.value == page.state.value }
                ?: ListingSaleHistoryAccordionExpanded.ListingState.UNKNOWN,
            listingStatus = ListingSaleHistoryAccordionExpanded.ListingStatus.entries
                .find { it.value == page.listing.status.value }
                ?: ListingSaleHistoryAccordionExpanded.ListingStatus.UNKNOWN,
            listingPlace = page.listing.municipality.getOrAmpliDefault(),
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
            listingNumberOfRooms = page.listing.rooms?.toDouble(),
            listingNumberOfBedrooms = page.listing.bedrooms?.toDouble(),
            listingNumberOfBathrooms = page.listing.bathrooms?.toDouble(),
            listingFloor = page.listing.floor?.toDouble(),
            listingNumberOfFloors = page.listing.floors?.toDouble(),
            listingPlotArea = page.listing.plotArea?.toDouble(),
            soldPricesCount = soldPricesCount,
        )
    }
}
