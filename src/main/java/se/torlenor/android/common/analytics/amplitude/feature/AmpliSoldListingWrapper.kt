package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDirectionsAndTravelTimesClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryAccordionExpanded
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingBrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingDetailViewed
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingFloorplanViewed
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingImageGallerySwiped
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingImageGalleryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingMapViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ShareSaleButtonClicked
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.SoldListingPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * The page is fixed when the object is built, so each sold-listing page needs its own instance.
 * The methods share no mutable state and may be called in any order and any number of times.
 */
class AmpliSoldListingWrapper(
    private val ampli: Ampli,
    private val page: SoldListingPage,
) {

    /**
     * Reports the listing detail view. It first logs a screen view for this same page, then sends
     * SaleListingDetailViewed with ScreenName SALE_LISTING.
     */
    fun trackSaleListingView() {
        // The wrapper is created for this one call and then dropped, so no screen state carries
        // over between calls.
        AmpliScreenWrapper(ampli, page).trackScreenView()

        // Arguments are positional and must keep the order the generated method declares. The two
        // adjacent "_na" literals are both strings, so swapping neighbouring arguments of the same
        // type would still compile. Broker fields are read through brokerData?., so a listing
        // without broker data sends the orAmpliDefault result for all three instead of failing.
        // soldAtDate goes through toAmpliDateFormat, while saleId is passed unchanged. Numbers
        // keep null as null, and a rooms value of 3 becomes 3.0.
        ampli.saleListingDetailViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            SaleListingDetailViewed.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingDetailViewed.ListingHousingForm.entries.find {
                // find returns the first entry whose value equals housingForm. If no entry
                // matches, for example a housing form the generated enum does not list, UNKNOWN is
                // sent instead of throwing.
                it.value == page.listing.housingForm
            } ?: SaleListingDetailViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingDetailViewed.ListingStatus.entries.find {
                // listingStatus is read without a safe call, so the page must carry a status
                // object. Only its value is compared, and an unmatched value gives UNKNOWN.
                it.value == page.listing.listingStatus.value
            } ?: SaleListingDetailViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingDetailViewed.ListingTenure.entries.find {
                // Tenure is resolved the same way: an unmatched or missing tenure gives UNKNOWN.
                it.value == page.listing.tenure
            } ?: SaleListingDetailViewed.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingDetailViewed.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports a press of the share button. Unlike the view methods it logs no screen view. Its
     * payload mirrors the detail-view event, including ScreenName SALE_LISTING.
     */
    fun trackShare() {
        // The order and defaults match the detail view, but every enum is the nested type of
        // ShareSaleButtonClicked. Each event has its own enum classes, so a lookup must use the
        // nested type of the event it is passed to.
        ampli.shareSaleButtonClicked(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ShareSaleButtonClicked.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ShareSaleButtonClicked.ListingHousingForm.entries.find {
                // entries is scanned in declaration order, so if two entries carried the same
                // value, the earlier one would be sent.
                it.value == page.listing.housingForm
            } ?: ShareSaleButtonClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            ShareSaleButtonClicked.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: ShareSaleButtonClicked.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ShareSaleButtonClicked.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: ShareSaleButtonClicked.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            ShareSaleButtonClicked.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports a tap on the broker or agency. isAgency set to true sends BROKER_AGENCY, and false
     * sends BROKER. No screen view is logged.
     */
    fun trackBrokerClicked(isAgency: Boolean) {
        // BrokerEntity sits between agencyId and brokerId, and BrokerPromoType follows brokerId.
        // This event's argument order therefore differs from the other events in the class, and
        // shared arguments cannot simply be copied across.
        ampli.saleListingBrokerClicked(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            if (isAgency) SaleListingBrokerClicked.BrokerEntity.BROKER_AGENCY
            else SaleListingBrokerClicked.BrokerEntity.BROKER,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            when {
                // upgraded is compared with true because brokerData?. makes it nullable. Missing
                // broker data, a null flag and false all give BASIC; only an explicit true gives
                // UPGRADED.
                page.listing.brokerData?.upgraded == true -> SaleListingBrokerClicked.BrokerPromoType.UPGRADED
                else -> SaleListingBrokerClicked.BrokerPromoType.BASIC
            },
            SaleListingBrokerClicked.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingBrokerClicked.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: SaleListingBrokerClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingBrokerClicked.ListingStatus.entries.find {
                // The status lookup falls back to UNKNOWN, like the other events, when the status
                // value has no matching entry.
                it.value == page.listing.listingStatus.value
            } ?: SaleListingBrokerClicked.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingBrokerClicked.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: SaleListingBrokerClicked.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingBrokerClicked.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports that the listing's map was viewed. The screen view is logged for the sold-listing
     * page itself, while the event carries ScreenName SALE_LISTING_MAP.
     */
    fun trackMapView() {
        AmpliScreenWrapper(ampli, page).trackScreenView()

        // The payload matches the detail view except for the screen name, so changes to the shared
        // fields have to be made in each method separately.
        ampli.saleListingMapViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            SaleListingMapViewed.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingMapViewed.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: SaleListingMapViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingMapViewed.ListingStatus.entries.find {
                // A status value missing from SaleListingMapViewed.ListingStatus is sent as
                // UNKNOWN, even if another event's enum lists it, because each event has its own
                // enum.
                it.value == page.listing.listingStatus.value
            } ?: SaleListingMapViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingMapViewed.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: SaleListingMapViewed.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingMapViewed.ScreenName.SALE_LISTING_MAP,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports that the image gallery was opened. The screen view goes through a SimplePage for
     * LISTING_IMAGE_GALLERY, so it is recorded under that screen and not the sold-listing page.
     * The event still describes this page's listing.
     */
    fun trackSaleListingImageGalleryViewed() {
        AmpliScreenWrapper(ampli, SimplePage(AnalyticsScreen.LISTING_IMAGE_GALLERY)).trackScreenView()

        // This event sends ContentGroup LISTING and ScreenName LISTING, while the swipe event and
        // most others here send SALE and a SALE_LISTING screen name.
        ampli.saleListingImageGalleryViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            SaleListingImageGalleryViewed.ContentGroup.LISTING,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingImageGalleryViewed.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: SaleListingImageGalleryViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingImageGalleryViewed.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: SaleListingImageGalleryViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingImageGalleryViewed.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: SaleListingImageGalleryViewed.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingImageGalleryViewed.ScreenName.LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports one swipe in the gallery. It logs no screen view, so repeated swipes add events
     * without adding screen views.
     */
    fun trackSaleListingImageGallerySwiped() {
        // Apart from the event type, the payload is the same as the detail view, including
        // ScreenName SALE_LISTING and the sale price fields.
        ampli.saleListingImageGallerySwiped(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            SaleListingImageGallerySwiped.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingImageGallerySwiped.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: SaleListingImageGallerySwiped.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingImageGallerySwiped.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: SaleListingImageGallerySwiped.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingImageGallerySwiped.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: SaleListingImageGallerySwiped.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingImageGallerySwiped.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports that the floor plan was opened. It first logs a screen view for LISTING_FLOOR_PLAN
     * through a SimplePage, then sends the event for this page's listing.
     */
    fun trackSaleListingFloorplanViewed() {
        AmpliScreenWrapper(ampli, SimplePage(AnalyticsScreen.LISTING_FLOOR_PLAN)).trackScreenView()

        // In this event, as in every other event here, page.listing.floorplan is passed without
        // defaulting or conversion.
        ampli.saleListingFloorplanViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            SaleListingFloorplanViewed.ContentGroup.SALE,
            page.listing.amenities.splitCommaSeparatedString(),
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            SaleListingFloorplanViewed.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: SaleListingFloorplanViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            page.soldAtDate.toAmpliDateFormat(),
            SaleListingFloorplanViewed.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: SaleListingFloorplanViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            SaleListingFloorplanViewed.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: SaleListingFloorplanViewed.ListingTenure.UNKNOWN,
            "_na",
            "_na",
            page.saleId,
            SaleListingFloorplanViewed.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            page.listing.supplementalArea?.toDouble(),
            page.sellingPriceInKr?.toDouble(),
            page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Reports that the sale history was shown. soldPricesCount is passed through unchanged as the
     * last argument, so a null count reaches Ampli as null.
     */
    fun trackSaleHistoryViewed(soldPricesCount: Int?) {
        // The sale-history events take a longer argument list. Literal false flags, package and
        // state enums fixed at UNKNOWN, and "_na" strings fill fields that this page does not
        // derive. These events omit soldAtDate, saleId, supplementalArea and both selling prices.
        ampli.listingSaleHistoryViewed(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingSaleHistoryViewed.ContentGroup.SALE,
            false,
            false,
            page.listing.amenities.splitCommaSeparatedString(),
            false,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingSaleHistoryViewed.ListingHousingForm.entries.find {
                // Housing form is matched against this event's own enum and falls back to UNKNOWN,
                // as elsewhere.
                it.value == page.listing.housingForm
            } ?: ListingSaleHistoryViewed.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingSaleHistoryViewed.ListingPackageRecommendation.UNKNOWN,
            ListingSaleHistoryViewed.ListingPackageType.UNKNOWN,
            "_na",
            ListingSaleHistoryViewed.ListingState.UNKNOWN,
            ListingSaleHistoryViewed.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: ListingSaleHistoryViewed.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingSaleHistoryViewed.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: ListingSaleHistoryViewed.ListingTenure.UNKNOWN,
            ListingSaleHistoryViewed.ListingType.UNKNOWN,
            false,
            false,
            "_na",
            "_na",
            ListingSaleHistoryViewed.ScreenName.LISTING_SALE_HISTORY,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            soldPricesCount,
        )
    }

    /**
     * Reports that the sale-history accordion was expanded. The arguments are the same as in
     * trackSaleHistoryViewed, so keeping the two in step means editing both.
     */
    fun trackSaleHistoryAccordionExpanded(soldPricesCount: Int?) {
        // soldPricesCount is again the final argument, after rooms. Adding a field before it would
        // shift its position.
        ampli.listingSaleHistoryAccordionExpanded(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingSaleHistoryAccordionExpanded.ContentGroup.SALE,
            false,
            false,
            page.listing.amenities.splitCommaSeparatedString(),
            false,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingSaleHistoryAccordionExpanded.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: ListingSaleHistoryAccordionExpanded.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingSaleHistoryAccordionExpanded.ListingPackageRecommendation.UNKNOWN,
            ListingSaleHistoryAccordionExpanded.ListingPackageType.UNKNOWN,
            "_na",
            ListingSaleHistoryAccordionExpanded.ListingState.UNKNOWN,
            ListingSaleHistoryAccordionExpanded.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: ListingSaleHistoryAccordionExpanded.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingSaleHistoryAccordionExpanded.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: ListingSaleHistoryAccordionExpanded.ListingTenure.UNKNOWN,
            ListingSaleHistoryAccordionExpanded.ListingType.UNKNOWN,
            false,
            false,
            "_na",
            "_na",
            ListingSaleHistoryAccordionExpanded.ScreenName.LISTING_SALE_HISTORY,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
            soldPricesCount,
        )
    }

    /**
     * Reports a tap on the sale-history button. It takes no count because the generated event ends
     * at rooms. The rest of the payload matches the other sale-history events.
     */
    fun trackSaleHistoryButtonClicked() {
        // The literal false values and UNKNOWN enums occupy the same positions as in
        // trackSaleHistoryViewed.
        ampli.listingSaleHistoryButtonClicked(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingSaleHistoryButtonClicked.ContentGroup.SALE,
            false,
            false,
            page.listing.amenities.splitCommaSeparatedString(),
            false,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingSaleHistoryButtonClicked.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: ListingSaleHistoryButtonClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingSaleHistoryButtonClicked.ListingPackageRecommendation.UNKNOWN,
            ListingSaleHistoryButtonClicked.ListingPackageType.UNKNOWN,
            "_na",
            ListingSaleHistoryButtonClicked.ListingState.UNKNOWN,
            ListingSaleHistoryButtonClicked.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: ListingSaleHistoryButtonClicked.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingSaleHistoryButtonClicked.ListingTenure.entries.find {
                it.value == page.listing.tenure
            } ?: ListingSaleHistoryButtonClicked.ListingTenure.UNKNOWN,
            ListingSaleHistoryButtonClicked.ListingType.UNKNOWN,
            false,
            false,
            "_na",
            "_na",
            ListingSaleHistoryButtonClicked.ScreenName.LISTING_SALE_HISTORY,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Reports a tap on directions and travel times. It logs no screen view.
     */
    fun trackDirectionsAndTravelTimesClicked() {
        // ElementIdentifier, fixed to TRAVEL_TIMES_AND_DIRECTIONS, is the fifth argument. Every
        // later argument therefore sits one position further on than in the sale-history events.
        ampli.listingDirectionsAndTravelTimesClicked(
            page.listing.brokerData?.agencyName.orAmpliDefault,
            page.listing.brokerData?.agencyId.orAmpliDefault,
            page.listing.brokerData?.brokerId.orAmpliDefault,
            ListingDirectionsAndTravelTimesClicked.ContentGroup.SALE,
            ListingDirectionsAndTravelTimesClicked.ElementIdentifier.TRAVEL_TIMES_AND_DIRECTIONS,
            false,
            false,
            page.listing.amenities.splitCommaSeparatedString(),
            false,
            page.listing.county.orAmpliDefault,
            page.listing.districts.toTypedArray(),
            page.listing.floorplan,
            ListingDirectionsAndTravelTimesClicked.ListingHousingForm.entries.find {
                it.value == page.listing.housingForm
            } ?: ListingDirectionsAndTravelTimesClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingId.orAmpliDefault,
            page.listing.municipality.orAmpliDefault,
            ListingDirectionsAndTravelTimesClicked.ListingPackageRecommendation.UNKNOWN,
            ListingDirectionsAndTravelTimesClicked.ListingPackageType.UNKNOWN,
            "_na",
            ListingDirectionsAndTravelTimesClicked.ListingState.UNKNOWN,
            ListingDirectionsAndTravelTimesClicked.ListingStatus.entries.find {
                it.value == page.listing.listingStatus.value
            } ?: ListingDirectionsAndTravelTimesClicked.ListingStatus.UNKNOWN,
            page.listing.streetAddress.orAmpliDefault,
            ListingDirectionsAndTravelTimesClicked.ListingTenure.entries.find {
                // Tenure lookup, with the same UNKNOWN fallback as every other event in the class.
                it.value == page.listing.tenure
            } ?: ListingDirectionsAndTravelTimesClicked.ListingTenure.UNKNOWN,
            ListingDirectionsAndTravelTimesClicked.ListingType.UNKNOWN,
            false,
            false,
            "_na",
            "_na",
            ListingDirectionsAndTravelTimesClicked.ScreenName.SALE_LISTING,
            page.listing.feeInKr?.toDouble(),
            page.listing.landArea?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.operationCostInKr?.toDouble(),
            page.listing.priceInKr?.toDouble(),
            page.listing.rooms?.toDouble(),
        )
    }
}
