/*
 * Describes a sold-listing screen for GA4 analytics, reporting a fixed screen and building event
 * parameters by adding sale details to the listing's own bundle.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
data class SoldListingPage(
    val listing: Listing,
    val saleId: String,
    val sellingPriceInKr: Int?,
    val sellingPricePerM2InKr: Int?,
    val soldAtDate: String?,
) : ImageGalleryPage,
    BrokerClickEvent.BrokerClickPage,
    Page, Parcelable {
    /**
     * The screen is a constant, so it is left out of the parcel and set again when the object is
     * recreated.
     */
    @IgnoredOnParcel
    override val screen = AnalyticsScreen.SALE_LISTING

    override fun addBundledParameters(): Bundle =
        listing.asBundle()
            .apply {
                putStringWithGA4Limit("iv_sale_id", saleId)
                // Null values are skipped, so the key is absent from the bundle rather than
                // written as zero.
                sellingPriceInKr?.let { putInt("iv_listing_selling_price", it) }
                sellingPricePerM2InKr?.let { putInt("iv_listing_selling_price_per_m2", it) }
                soldAtDate?.let {
                    putStringWithGA4Limit("iv_listing_sold_at_date", it)
                }
            }
}
