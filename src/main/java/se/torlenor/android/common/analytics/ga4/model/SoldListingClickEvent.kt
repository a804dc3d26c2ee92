/*
 * Records a click on a sold listing that comes either from a listing card or from a map marker.
 * The listing status is always SOLD, and the sale id, card context and image flag are always sent.
 * Every other field is written only when it has a value.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class SoldListingClickEvent(
    val searchMapFormat: SearchMapFormat? = null,
    val mapLevel: Int? = null,
    val mapPin: SearchMapMarker? = null,
    val isMarkerClick: Boolean = false,
    val saleId: String,
    val listingId: String?,
    val position: Int?,
    val context: ListingCardContext,
    val isUpgraded: Boolean?,
    val hasImages: Boolean,
    override val page: Page
) : AnalyticsEvent {
    /**
     * isMarkerClick = true gives "marker_click", and the default false gives "listing_click".
     */
    override val name: String = if (isMarkerClick) "marker_click" else "listing_click"

    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("listing_status", ListingStatus.SOLD.value)
        // Both the map format and the map pin expose a nullable value, so each key is written only
        // when the object and its value are both non-null.
        searchMapFormat?.let { searchMapFormat ->
            searchMapFormat.value?.let { putStringWithGA4Limit("search_map_format", it) }
        }
        mapPin?.let { searchMapMarker ->
            searchMapMarker.value?.let {
                putStringWithGA4Limit("search_map_pin", it)
            }
        }
        // The map level is stored as an Int, but position is converted to text below. For example,
        // position 3 is sent as "3".
        mapLevel?.let { putInt("search_map_level", it) }
        putStringWithGA4Limit("sale_id", saleId)
        listingId?.let { putStringWithGA4Limit("listing_id", it) }
        position?.let { putStringWithGA4Limit("listing_position", position.toString()) }
        // A null isUpgraded omits listing_promo_type. Otherwise true sends "upgraded" and false
        // sends "basic".
        isUpgraded?.let {
            putStringWithGA4Limit("listing_promo_type", if (it) "upgraded" else "basic")
        }
        putStringWithGA4Limit("listing_card_context", context.value)
        // Image presence is sent as the number 1 or 0 rather than as a Boolean.
        putInt("listing_image", if (hasImages) 1 else 0)
    }
}
