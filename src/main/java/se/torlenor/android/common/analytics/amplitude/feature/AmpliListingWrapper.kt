package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Builds Ampli broker-click events from a listing page, filling absent fields with
 * getOrAmpliDefault or fixed "_na" values.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * isAgency picks BROKER_AGENCY over BROKER as the contact element; every other property comes
     * from listingPage, not from the page held by the class.
     */
    private fun listingBrokerContactClicked(
        listingPage: ListingOrSoldPage.ListingPage,
        isAgency: Boolean,
    ) {
        // Each enum field is matched on its value string; a missing or unmatched value falls back
        // to UNKNOWN, so the event always carries a value. Nullable flags are compared with ==
        // true, so null counts as false. Areas, rooms and price become Double and stay null when
        // absent.
        ampli.trackListingBrokerClicked(
            agencyName = getOrAmpliDefault(listingPage.listing.brokerData?.agencyName),
            agencyId = getOrAmpliDefault(listingPage.listing.brokerData?.agencyId),

            contactElement = if (isAgency) ListingBrokerClicked.BrokerEntity.BROKER_AGENCY else ListingBrokerClicked.BrokerEntity.BROKER,
            brokerId = getOrAmpliDefault(listingPage.listing.brokerData?.brokerId),
            brokerPromoType = if (listingPage.listing.brokerData?.upgraded == true) {
                // Only an explicit upgraded == true gives UPGRADED.
                ListingBrokerClicked.BrokerPromoType.UPGRADED
            } else {
                // Null brokerData or a null upgraded flag both land here.
                ListingBrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = ListingBrokerClicked.ContentGroup.LISTING,
            isNewConstruction = (listingPage.newConstruction == true),
            isThreeSixty = (listingPage.threeDStatus == true),
            featureList = splitCommaSeparatedString(listingPage.listing.featureList),
            isBiddingActive = listingPage.biddingStatus == true,
            locality = getOrAmpliDefault(listingPage.listing.locality),
            listingImages = listingPage.listing.imageUrls.toTypedArray(),
            isPublished = listingPage.listing.isPublished,
            listingHousingForm = ListingBrokerClicked.ListingHousingForm.entries.firstOrNull { it.value == listingPage.listing.housingForm } ?: ListingBrokerClicked.ListingHousingForm.UNKNOWN,
            listingDataSource = getOrAmpliDefault(listingPage.listing.dataSource),
            listingId = getOrAmpliDefault(listingPage.listing.listingId),
            listingPackageRecommendation = ListingBrokerClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == listingPage.sellersPackageRecommendation } ?: ListingBrokerClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerClicked.ListingPackageType.entries.firstOrNull { it.value == listingPage.packageType } ?: ListingBrokerClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = getOrAmpliDefault(listingPage.publicationDate.toAmpliDateFormat()),
            listingState = ListingBrokerClicked.ListingState.entries.firstOrNull { it.value == (listingPage.state.value) }
                ?: ListingBrokerClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerClicked.ListingStatus.entries.firstOrNull { it.value == listingPage.listing.status.value } ?: ListingBrokerClicked.ListingStatus.UNKNOWN,
            listingStreet = getOrAmpliDefault(listingPage.listing.street),
            listingTenure = ListingBrokerClicked.ListingTenure.entries.firstOrNull { it.value == listingPage.listing.tenure } ?: ListingBrokerClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerClicked.ListingType.entries.firstOrNull { it.value == listingPage.type.value } ?: ListingBrokerClicked.ListingType.UNKNOWN,
            upcomingShowings = (listingPage.upcomingShowings == true),
            videoStatus = (listingPage.videoStatus == true),
            adTargeting = "_na",
            commuteFrom = "_na",
            screenName = ListingBrokerClicked.ScreenName.LISTING,
            listingNumberOfBedrooms = listingPage.listing.numberOfRooms?.toDouble(),
            listingLivingArea = listingPage.listing.livingArea?.toDouble(),
            listingPlotArea = listingPage.listing.plotArea?.toDouble(),
            listingBalconyArea = listingPage.listing.balconyArea?.toDouble(),
            listingBasementArea = listingPage.listing.cellarArea?.toDouble(),
            listingPrice = listingPage.listing.price?.toDouble(),
        )
    }

    /**
     * isAgency picks BROKER_AGENCY over BROKER, the same way as the listing event.
     */
    private fun projectListingBrokerContactClicked(
        listingPage: ListingOrSoldPage.ListingPage,
        isAgency: Boolean,
    ) {
        // Sends a smaller property set than the listing event, tagged with the PROJECT content
        // group and screen. A null project passes null developer and name to getOrAmpliDefault.
        ampli.projectBrokerClicked(
            agencyName = getOrAmpliDefault(listingPage.listing.brokerData?.agencyName),
            agencyId = getOrAmpliDefault(listingPage.listing.brokerData?.agencyId),
            contactElement = if (isAgency) ProjectBrokerClicked.BrokerEntity.BROKER_AGENCY else ProjectBrokerClicked.BrokerEntity.BROKER,
            brokerPromoType = if (listingPage.listing.brokerData?.upgraded == true) {
                // Only an explicit upgraded == true gives UPGRADED.
                ProjectBrokerClicked.BrokerPromoType.UPGRADED
            } else {
                // Null brokerData or a null upgraded flag both land here.
                ProjectBrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = ProjectBrokerClicked.ContentGroup.PROJECT,
            listingState = ProjectBrokerClicked.ListingState.entries.firstOrNull { it.value == listingPage.state.value } ?: ProjectBrokerClicked.ListingState.UNKNOWN,
            listingType = ProjectBrokerClicked.ListingType.entries.firstOrNull { it.value == listingPage.type.value } ?: ProjectBrokerClicked.ListingType.UNKNOWN,
            adTargeting = "_na",
            commuteFrom = "_na",
            listingDataSource = getOrAmpliDefault(listingPage.listing.dataSource),
            projectDeveloper = getOrAmpliDefault(listingPage.project?.developer),
            projectName = getOrAmpliDefault(listingPage.project?.name),
            screenName = ProjectBrokerClicked.ScreenName.PROJECT,
            brokerId = getOrAmpliDefault(listingPage.listing.brokerData?.brokerId),
        )
    }
}
