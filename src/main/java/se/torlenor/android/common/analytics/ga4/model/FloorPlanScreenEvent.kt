/*
 * Builds the screen-view analytics event for a listing's floor plan screen by turning the
 * listing's details into a parameter bundle. addBundleParameters starts from the broker's bundle,
 * or an empty one, and adds listing keys on top. Most nullable fields are left out entirely when
 * null. Some flags are sent as numbers.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

data class FloorPlanScreenEvent(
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
    val has3DStatus: Boolean?,
) : AnalyticsEvent {

    /**
     * The event name is the generic screen view; the fixed page is what ties it to the floor plan
     * screen.
     */
    override val name = "screen_view"

    override val page = SimplePage(AnalyticsScreen.LISTING_FLOOR_PLAN)

    // Listing parameters are added on top of the broker's bundle when there is one
    override fun addBundleParameters(): Bundle = (brokerData?.asBundle() ?: Bundle()).apply {
        putStringWithGA4Limit("iv_listing_status", listingStatus.value)
        listingType?.value?.let { putStringWithGA4Limit("iv_listing_type", it) }
        listingState?.value?.let { putStringWithGA4Limit("iv_listing_state", it) }
        // Package type is always written: a null becomes "not_selected", so this key exists even
        // when the other optional keys are skipped.
        putStringWithGA4Limit("iv_listing_package_type", packageType ?: "not_selected")
        listingId?.let { putStringWithGA4Limit("iv_listing_id", it) }
        housingForm?.let { putStringWithGA4Limit("iv_listing_housing_form", it) }
        tenure?.let { putStringWithGA4Limit("iv_listing_tenure", it) }
        imagesCount?.let { putInt("iv_listing_images_count", it) }
        // New construction keeps its Boolean type, unlike the three flags below.
        isNewConstruction?.let { putBoolean("iv_listing_new_construction", it) }
        publicationDate?.let { putStringWithGA4Limit("iv_listing_publication_date", it) }
        // These three flags are sent as Int 1 or 0 rather than Boolean, and a null flag omits the
        // key; e.g. hasVideo = false gives iv_listing_video_status = 0.
        hasBiddingStatus?.let { putInt("iv_listing_bidding_status", if (it) 1 else 0) }
        hasVideo?.let { putInt("iv_listing_video_status", if (it) 1 else 0) }
        has3DStatus?.let { putInt("iv_listing_3d_status", if (it) 1 else 0) }
    }
}
