package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Sends the broker-contact event for one listing page, taking every field from that page. Nullable
 * text goes through getOrAmpliDefault, and enum fields are matched by their value and fall back to
 * UNKNOWN, so unrecognised values never fail the call.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {

    /**
     * Each when over formOrigin has no else branch, so adding a FormOrigin value will not compile
     * until all three mappings handle it.
     */
    fun trackContactFormSubmit(
        formOrigin: FormOrigin,
        phoneNumberProvided: Boolean
    ) {
        // Only PROJECT uses the project event; every other type, including unrecognised ones, is
        // sent as a regular listing. Fields a branch has no data for get the fixed value "_na".
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Listing type project
            ampli.projectBrokerContactFormSubmitted(
                agencyName = getOrAmpliDefault(page.listing.brokerData?.agencyName),
                agencyId = getOrAmpliDefault(page.listing.brokerData?.agencyId),
                brokerEntity = ProjectBrokerContactFormSubmitted.BrokerEntity.BROKER,
                ctAction = ProjectBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
                ctContentGroup = ProjectBrokerContactFormSubmitted.ContentGroup.PROJECT,
                ctCategory = ProjectBrokerContactFormSubmitted.FormCategory.BROKER_CONTACT,
                ctContext = when (formOrigin) {
                    FormOrigin.STICKY_BROKER_SECTION -> ProjectBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION
                    FormOrigin.BROKER_SECTION -> ProjectBrokerContactFormSubmitted.FormContext.BROKER_SECTION
                    // Project events have no watch-selling-price context, so this origin is
                    // reported under the generic LISTING context.
                    FormOrigin.WATCH_SELLING_PRICE -> ProjectBrokerContactFormSubmitted.FormContext.LISTING
                },
                ctIdentifier = when {
                    // This branch is checked first, so a watch-selling-price submission on an
                    // upcoming listing is reported as WATCH_SELLING_PRICE rather than
                    // UPCOMING_LISTING.
                    formOrigin == FormOrigin.WATCH_SELLING_PRICE ->
                        ProjectBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
                    // Any status other than UPCOMING, including unrecognised ones, falls through
                    // to FOR_SALE_LISTING.
                    page.listing.status == se.torlenor.android.common.analytics.model.ListingStatus.UPCOMING -> ProjectBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    else -> ProjectBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                },
                listingState = ProjectBrokerContactFormSubmitted.ListingState.entries.find { it.value == page.state.value } ?: ProjectBrokerContactFormSubmitted.ListingState.UNKNOWN,
                listingType = ProjectBrokerContactFormSubmitted.ListingType.entries.find { it.value == page.type.value } ?: ProjectBrokerContactFormSubmitted.ListingType.UNKNOWN,
                listingPackageType = "_na",
                listingPublicationDate = "_na",
                localArea = getOrAmpliDefault(page.listing.localArea),
                projectName = getOrAmpliDefault(page.project?.name),
                projectDeveloper = getOrAmpliDefault(page.project?.developer),
                screenName = ProjectBrokerContactFormSubmitted.ScreenName.PROJECT,
                brokerId = getOrAmpliDefault(page.listing.brokerData?.brokerId),
                isPhoneNumberProvided = phoneNumberProvided
            )
        } else {
            // Listing type regular listing
            ampli.listingBrokerContactFormSubmitted(
                agencyName = getOrAmpliDefault(page.listing.brokerData?.agencyName),
                agencyId = getOrAmpliDefault(page.listing.brokerData?.agencyId),
                brokerEntity = ListingBrokerContactFormSubmitted.BrokerEntity.BROKER,
                brokerId = getOrAmpliDefault(page.listing.brokerData?.brokerId),
                ctAction = ListingBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
                ctContentGroup = ListingBrokerContactFormSubmitted.ContentGroup.LISTING,
                ctContext = when (formOrigin) {
                    FormOrigin.STICKY_BROKER_SECTION -> ListingBrokerContactFormSubmitted.ContactContext.STICKY_BROKER_SECTION
                    FormOrigin.BROKER_SECTION -> ListingBrokerContactFormSubmitted.ContactContext.BROKER_SECTION
                    // Only this field has a dedicated watch-selling-price section value;
                    // ctContext2 below maps the same origin to LISTING.
                    FormOrigin.WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.ContactContext.WATCH_SELLING_PRICE_SECTION
                },
                ctCategory = ListingBrokerContactFormSubmitted.FormCategory.BROKER_CONTACT,
                ctContext2 = when (formOrigin) {
                    // Same mapping as ctContext in the project branch, so both events report this
                    // context the same way.
                    FormOrigin.STICKY_BROKER_SECTION -> ListingBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION
                    FormOrigin.BROKER_SECTION -> ListingBrokerContactFormSubmitted.FormContext.BROKER_SECTION
                    FormOrigin.WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.FormContext.LISTING
                },
                ctIdentifier = when {
                    // Same order as the project branch: the origin wins over the upcoming status.
                    formOrigin == FormOrigin.WATCH_SELLING_PRICE ->
                        ListingBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
                    page.listing.status == se.torlenor.android.common.analytics.model.ListingStatus.UPCOMING -> ListingBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    else -> ListingBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                },
                hasNewConstruction = (page.newConstruction == true),
                hasUpcomingCashShowing = (page.threeDStatus == true),
                labelsNew = page.listing.labels.splitCommaSeparatedString(),
                labelsHasBiddingStatus = (page.biddingStatus == true),
                labelsUnitUrl = getOrAmpliDefault(page.listing.unitUrl),
                images = page.listing.images.toTypedArray(),
                labelsImages = page.listing.hasImages,
                housingForm = ListingBrokerContactFormSubmitted.ListingHousingForm.entries.find { it.value == page.listing.housingForm } ?: ListingBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN,
                localArea = getOrAmpliDefault(page.listing.localArea),
                listingBrokerCode = getOrAmpliDefault(page.listing.brokerCode),
                packageRecommendation = ListingBrokerContactFormSubmitted.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation } ?: ListingBrokerContactFormSubmitted.ListingPackageRecommendation.UNKNOWN,
                listingPackageType = ListingBrokerContactFormSubmitted.ListingPackageType.entries.find { it.value == page.packageType } ?: ListingBrokerContactFormSubmitted.ListingPackageType.UNKNOWN,
                listingPublicationDate = getOrAmpliDefault(page.publicationDate.toAmpliDateFormat()),
                listingState = ListingBrokerContactFormSubmitted.ListingState.entries.find { it.value == page.state.value } ?: ListingBrokerContactFormSubmitted.ListingState.UNKNOWN,
                listingStatus = ListingBrokerContactFormSubmitted.ListingStatus.entries.find { it.value == page.listing.status.value } ?: ListingBrokerContactFormSubmitted.ListingStatus.UNKNOWN,
                listingTenure = getOrAmpliDefault(page.listing.tenureName),
                listingTenureInternal = ListingBrokerContactFormSubmitted.ListingTenure.entries.find { it.value == page.listing.tenure } ?: ListingBrokerContactFormSubmitted.ListingTenure.UNKNOWN,
                listingType = ListingBrokerContactFormSubmitted.ListingType.entries.find { it.value == page.type.value } ?: ListingBrokerContactFormSubmitted.ListingType.UNKNOWN,
                listingUpcomingCashShowing = (page.upcomingShowings == true),
                listingHasVideoTour = (page.videoStatus == true),
                project = "_na",
                projectDeveloper = "_na",
                screenName = ListingBrokerContactFormSubmitted.ScreenName.LISTING,
                brokerListingCosts = page.listing.brokerListingCosts?.toDouble(),
                listingLivingArea = page.listing.livingArea?.toDouble(),
                listingPlotArea = page.listing.plotArea?.toDouble(),
                listingRoomCount = page.listing.roomCount?.toDouble(),
                listingRoomValue = page.listing.roomValue?.toDouble(),
                listingPrice = page.listing.price?.toDouble(),
                isPhoneNumberProvided = phoneNumberProvided
            )
        }
    }

}
