/*
 * Builds the GA4 screen_view event for the listing image gallery. The data class holds the
 * listing's attributes, and addBundleParameters turns them into a Bundle of iv_listing_
 * parameters. When brokerData is set, its bundle is the starting point. A nullable field is left
 * out when null. Status, package type and floorplan are always written.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

data class ListingImageGalleryScreenEvent(
  val listingStatus: ListingStatus,
  val listingType: ListingPage.Type?,
  val listingState: ListingPage.State?,
  val packageType: String?,
  val listingId: String?,
  val housingForm: String?,
  val tenure: String?,
  val brokerData: BrokerData?,
  val imagesCount: Int?,
  val isNewConstruction: Boolean?,
  val publicationDate: String?,
  val hasBiddingStatus: Boolean?,
  val hasVideo: Boolean?,
  val hasFloorplan: Boolean,
  val has3DStatus: Boolean?,
  val photoAgencyName: String?,
) : AnalyticsEvent {

  /**
   * Every instance reports the same event name, so the gallery is told apart only by the screen in
   * page.
   */
  override val name: String = "screen_view"
  override val page = SimplePage(screen = AnalyticsScreen.LISTING_IMAGE_GALLERY)

  override fun addBundleParameters(): Bundle {
    // Broker parameters form the base of the bundle when present
    val bundle = brokerData?.asBundle() ?: Bundle()
    // Keys written from here on replace any key of the same name that came from the broker bundle.
    bundle.putStringWithGA4Limit("iv_listing_status", listingStatus.value)
    listingType?.value?.let { bundle.putStringWithGA4Limit("iv_listing_type", it) }
    listingState?.value?.let { bundle.putStringWithGA4Limit("iv_listing_state", it) }
    // A null package type is sent as "not_selected", so this key is never missing.
    bundle.putStringWithGA4Limit("iv_listing_package_type", packageType ?: "not_selected")
    listingId?.let { bundle.putStringWithGA4Limit("iv_listing_id", it) }
    housingForm?.let { bundle.putStringWithGA4Limit("iv_listing_housing_form", it) }
    tenure?.let { bundle.putStringWithGA4Limit("iv_listing_tenure", it) }
    imagesCount?.let { bundle.putInt("iv_listing_images_count", it) }
    isNewConstruction?.let { bundle.putBoolean("iv_listing_new_construction", it) }
    publicationDate?.let { bundle.putStringWithGA4Limit("iv_listing_publication_date", it) }
    // Booleans go out as ints: true becomes 1, false becomes 0, and null leaves the key out.
    hasBiddingStatus?.let { bundle.putInt("iv_listing_bidding_status", if (it) 1 else 0) }
    hasVideo?.let { bundle.putInt("iv_listing_video_status", if (it) 1 else 0) }
    // hasFloorplan is non-null, so this key is always present, for example 0 when false.
    bundle.putInt("iv_listing_floorplan", if (hasFloorplan) 1 else 0)
    has3DStatus?.let { bundle.putInt("iv_listing_3d_status", if (it) 1 else 0) }
    photoAgencyName?.let { bundle.putStringWithGA4Limit("iv_listing_photo_agency", it) }
    return bundle
  }
}
