package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDetailScreenView
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSavedToCollection
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectDetailViewed
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Maps one listing page onto Ampli events. Missing strings are filled through getOrAmpliDefault,
 * so calls do not fail on absent broker or project data.
 */
class AmpliListingWrapper(
  private val ampli: Ampli,
  private val page: ListingOrSoldPage.ListingPage
) {

  fun trackListingSavedToCollection(isDefaultCollection: Boolean) {
    // Each entries.find returns the first enum whose value equals the page value. Anything
    // unmatched, null included, becomes UNKNOWN. The package type is always UNKNOWN,
    // is_saved_listing is always false, and result_id and search_id are always "_na" from here.
    ampli.listingSavedToCollection(
      agency_name = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
      content_group = ListingSavedToCollection.ContentGroup.LISTING,
      is_saved_listing = false,
      listing_collection_type = if (isDefaultCollection) {
        // DEFAULT is used only when the caller passes true. Any other collection is reported as
        // CUSTOM.
        ListingSavedToCollection.ListingCollectionType.DEFAULT
      } else {
        ListingSavedToCollection.ListingCollectionType.CUSTOM
      },
      listing_location = page.listing.location.getOrAmpliDefault(),
      listing_package_type = ListingSavedToCollection.ListingPackageType.UNKNOWN,
      listing_state = ListingSavedToCollection.ListingState.entries.find { it.value == page.state.value }
        ?: ListingSavedToCollection.ListingState.UNKNOWN,
      listing_status = ListingSavedToCollection.ListingStatus.entries.find { it.value == page.state.value }
        ?: ListingSavedToCollection.ListingStatus.UNKNOWN,
      listing_type = ListingSavedToCollection.ListingType.entries.find { it.value == page.type.value }
        ?: ListingSavedToCollection.ListingType.UNKNOWN,
      result_id = "_na",
      search_id = "_na",
      screen_name = ListingSavedToCollection.ScreenName.LISTING
    )
  }

  /**
   * Sends two events per call: the shared screen view and one detail event chosen by page type.
   */
  fun trackListingScreenView() {
    // The generic screen view is always sent first, before either detail event.
    AmpliScreenWrapper(ampli, page).trackScreenView()

    // Only the PROJECT type gets the project event. Every other type falls through to the listing
    // detail event, so exactly one detail event follows the generic screen view.
    if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
      // If project is null, or it has no unitsCount, project_units_count is sent as 0.0 rather
      // than a default string. Each entries.find lookup falls back to UNKNOWN, so a null or
      // unmatched value never throws.
      ampli.projectDetailViewed(
        agency_name = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
        agency_remote_id = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
        content_group = ProjectDetailViewed.ContentGroup.PROJECT,
        listing_broker_department = page.listing.brokerDepartment.getOrAmpliDefault(),
        listing_descriptions = page.listing.descriptions.toTypedArray(),
        listing_id = page.listing.id.getOrAmpliDefault(),
        listing_state = ProjectDetailViewed.ListingState.entries.find { it.value == page.state.value }
          ?: ProjectDetailViewed.ListingState.UNKNOWN,
        listing_tenure = ProjectDetailViewed.ListingTenure.entries.find { it.value == page.listing.tenure }
          ?: ProjectDetailViewed.ListingTenure.UNKNOWN,
        listing_type = ProjectDetailViewed.ListingType.entries.find { it.value == page.type.value }
          ?: ProjectDetailViewed.ListingType.UNKNOWN,
        result_id = "_na",
        search_id = "_na",
        listing_location = page.listing.location.getOrAmpliDefault(),
        project_name = page.project?.name.getOrAmpliDefault(),
        project_units_count = page.project?.unitsCount?.toDouble() ?: 0.0,
        project_developer = page.project?.developer.getOrAmpliDefault(),
        screen_name = ProjectDetailViewed.ScreenName.PROJECT,
        tracked_user_id = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
      )
    } else {
      ampli.listingDetailScreenView(
        agency_name = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
        agency_remote_id = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
        tracked_user_id = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
        content_group = ListingDetailScreenView.ContentGroup.LISTING,
        has_floor_plans = page.newConstruction == true,
        has_virtual_staged_tours = page.threeDStatus == true,
        has_promo_tags = page.listing.promoTags.splitCommaSeparatedString(),
        listing_auction_going = page.biddingStatus == true,
        listing_broker_department = page.listing.brokerDepartment.getOrAmpliDefault(),
        listing_descriptions = page.listing.descriptions.toTypedArray(),
        listing_digital_tour_provider = page.listing.hasDigitalTour,
        listing_housing_form = ListingDetailScreenView.ListingHousingForm.entries.find { it.value == page.listing.housingForm }
          ?: ListingDetailScreenView.ListingHousingForm.UNKNOWN,
        listing_location = page.listing.location.getOrAmpliDefault(),
        listing_id = page.listing.id.getOrAmpliDefault(),
        listing_package_purchase_recommendation = ListingDetailScreenView.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation }
          ?: ListingDetailScreenView.ListingPackageRecommendation.UNKNOWN,
        listing_package_type = ListingDetailScreenView.ListingPackageType.entries.find { it.value == page.packageType }
          ?: ListingDetailScreenView.ListingPackageType.UNKNOWN,
        listing_publication_date = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
        listing_state = ListingDetailScreenView.ListingState.entries.find { it.value == page.state.value }
          ?: ListingDetailScreenView.ListingState.UNKNOWN,
        listing_status = ListingDetailScreenView.ListingStatus.entries.find { it.value == page.listing.status.value }
          ?: ListingDetailScreenView.ListingStatus.UNKNOWN,
        listing_sold_date = page.listing.soldDate.getOrAmpliDefault(),
        listing_tenure = ListingDetailScreenView.ListingTenure.entries.find { it.value == page.listing.tenure }
          ?: ListingDetailScreenView.ListingTenure.UNKNOWN,
        listing_type = ListingDetailScreenView.ListingType.entries.find { it.value == page.type.value }
          ?: ListingDetailScreenView.ListingType.UNKNOWN,
        has_open_house = page.upcomingShowings == true,
        has_video = page.videoStatus == true,
        result_id = "_na",
        search_id = "_na",
        screen_name = ListingDetailScreenView.ScreenName.LISTING,
        listing_asking_price = page.listing.askingPrice?.toDouble(),
        listing_selling_price = page.listing.sellingPrice?.toDouble(),
        listing_rent = page.listing.rent?.toDouble(),
        listing_size = page.listing.size?.toDouble(),
        listing_asking_price_per_size = page.listing.askingPricePerSize?.toDouble(),
        listing_page_scroll_position = page.listing.scrollPosition?.toDouble(),
        listing_sold_prices_count = page.soldPricesCount,
        paywall_offers = page.ampliFormattedActiveHqPromos(),
      )
    }
  }
}
