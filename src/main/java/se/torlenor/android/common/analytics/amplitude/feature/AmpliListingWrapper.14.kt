package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqUspOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingTableExpanded
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Binds one Ampli instance to one listing page. Every track call reads the page's fields at call
 * time through run, so this is the page and this.listing is its listing.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {
    /**
     * Each enum lookup matches the page or listing value against the enum's value and falls back
     * to UNKNOWN when nothing matches, so an unexpected or new backend value never throws.
     * Nullable flags compared with == true report null as false.
     */
    fun trackListingTableExpanded() = page.run {
        // The numeric listing fields stay null when the listing lacks them instead of being given
        // a default. String fields go through getOrAmpliDefault, and screen_location and
        // screen_section are always the literal "_na".
        ampli.trackListingTableExpanded(
            broker_agency_name = this.listing.broker?.agencyName.getOrAmpliDefault(),
            broker_agency_id = this.listing.broker?.agencyId.getOrAmpliDefault(),
            broker_id = this.listing.broker?.brokerId.getOrAmpliDefault(),
            content_group = ListingTableExpanded.ContentGroup.LISTING,
            container_construction = this.newConstruction == true,
            container_3d_status = this.threeDStatus == true,
            container_features = this.listing.features.splitCommaSeparatedString(),
            container_bidding_status = this.biddingStatus == true,
            container_municipality = this.listing.location.getOrAmpliDefault(),
            container_label = this.listing.labels.toTypedArray(),
            container_is_promoted = this.listing.isPromoted,
            container_housing_form = ListingTableExpanded.ListingHousingForm.entries.firstOrNull { it.value == this.listing.housingForm }
                ?: ListingTableExpanded.ListingHousingForm.UNKNOWN,
            listing_municipality = this.listing.municipality.getOrAmpliDefault(),
            listing_external_id = this.listing.externalId.getOrAmpliDefault(),
            listing_package_recommendation = ListingTableExpanded.ListingPackageRecommendation.entries.firstOrNull { it.value == this.sellersPackageRecommendation }
                ?: ListingTableExpanded.ListingPackageRecommendation.UNKNOWN,
            listing_package_type = ListingTableExpanded.ListingPackageType.entries.firstOrNull { it.value == this.packageType }
                ?: ListingTableExpanded.ListingPackageType.UNKNOWN,
            listing_publication_date = this.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listing_state = ListingTableExpanded.ListingState.entries.firstOrNull { it.value == this.state.value }
                ?: ListingTableExpanded.ListingState.UNKNOWN,
            listing_status = ListingTableExpanded.ListingStatus.entries.firstOrNull { it.value == this.listing.status.value }
                ?: ListingTableExpanded.ListingStatus.UNKNOWN,
            listing_street_address = this.listing.streetAddress.getOrAmpliDefault(),
            listing_tenure = ListingTableExpanded.ListingTenure.entries.firstOrNull { it.value == this.listing.tenureValue }
                ?: ListingTableExpanded.ListingTenure.UNKNOWN,
            listing_type = ListingTableExpanded.ListingType.entries.firstOrNull { it.value == this.type.value }
                ?: ListingTableExpanded.ListingType.UNKNOWN,
            container_upcoming_showings = this.upcomingShowings == true,
            container_video_status = this.videoStatus == true,
            screen_location = "_na",
            screen_section = "_na",
            screen_name = ListingTableExpanded.ScreenName.LISTING,
            listing_rooms = this.listing.rooms?.toDouble(),
            listing_bedrooms = this.listing.bedrooms?.toDouble(),
            listing_baths = this.listing.bathrooms?.toDouble(),
            listing_living_area = this.listing.livingArea?.toDouble(),
            listing_plot_area = this.listing.plotArea?.toDouble(),
            listing_sales_price = this.listing.price?.toDouble(),
        )
    }

    /**
     * index is zero-based and is sent one-based as container_position_recommended_agent, so index
     * 0 reports 1.0 and index 2 reports 3.0.
     */
    fun trackListingUspOutboundLinkClicked(url: String, index: Int, linkText: String) = page.run {
        // The listing, broker and screen properties here mirror trackListingTableExpanded field
        // for field. A change to how one is derived should be made in both methods, because each
        // event has its own enum types. Only the link fields, which come from the arguments and
        // fixed HQ USP constants, and the position differ.
        ampli.trackListingHqUspOutboundLinkClicked(
            broker_agency_name = this.listing.broker?.agencyName.getOrAmpliDefault(),
            broker_agency_id = this.listing.broker?.agencyId.getOrAmpliDefault(),
            broker_id = this.listing.broker?.brokerId.getOrAmpliDefault(),
            content_group = ListingHqUspOutboundLinkClicked.ContentGroup.LISTING,
            container_construction = this.newConstruction == true,
            container_category = ListingHqUspOutboundLinkClicked.LinkCategory.HQ_PARTNERSHIPS,
            container_context = ListingHqUspOutboundLinkClicked.LinkContext.HQ_USP_SECTION,
            container_click_url = url,
            container_identifier = ListingHqUspOutboundLinkClicked.LinkIdentifier.HQ_USP_OUTBOUND_LINK,
            container_promo_type = ListingHqUspOutboundLinkClicked.LinkPromoType.HQ_USP,
            container_text = linkText,
            container_3d_status = this.threeDStatus == true,
            container_features = this.listing.features.splitCommaSeparatedString(),
            container_bidding_status = this.biddingStatus == true,
            container_municipality = this.listing.location.getOrAmpliDefault(),
            container_label = this.listing.labels.toTypedArray(),
            container_is_promoted = this.listing.isPromoted,
            container_housing_form = ListingHqUspOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == this.listing.housingForm }
                ?: ListingHqUspOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            listing_municipality = this.listing.municipality.getOrAmpliDefault(),
            listing_external_id = this.listing.externalId.getOrAmpliDefault(),
            listing_package_recommendation = ListingHqUspOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == this.sellersPackageRecommendation }
                ?: ListingHqUspOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listing_package_type = ListingHqUspOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == this.packageType }
                ?: ListingHqUspOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listing_publication_date = this.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listing_state = ListingHqUspOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == this.state.value }
                ?: ListingHqUspOutboundLinkClicked.ListingState.UNKNOWN,
            listing_status = ListingHqUspOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == this.listing.status.value }
                ?: ListingHqUspOutboundLinkClicked.ListingStatus.UNKNOWN,
            listing_street_address = this.listing.streetAddress.getOrAmpliDefault(),
            listing_tenure = ListingHqUspOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == this.listing.tenureValue }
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
            listing_bedrooms = this.listing.bedrooms?.toDouble(),
            listing_baths = this.listing.bathrooms?.toDouble(),
            listing_living_area = this.listing.livingArea?.toDouble(),
            listing_plot_area = this.listing.plotArea?.toDouble(),
            listing_sales_price = this.listing.price?.toDouble(),
        )
    }
}
