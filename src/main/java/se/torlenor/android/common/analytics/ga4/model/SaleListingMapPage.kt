/*
 * Parcelable page for the sale listing map screen. It adds the listing id and broker agency name
 * to the bundle, each only when non-null.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle

import kotlinx.parcelize.Parcelize

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
data class SaleListingMapPage(
    val listingId: String?,
    val brokerAgencyName: String?,
) : Page, Parcelable {
    override val screen = AnalyticsScreen.SALE_LISTING_MAP

    /**
     * With both fields null, the bundle comes back empty.
     */
    override fun addBundledParameters(): Bundle = Bundle().apply {
        listingId?.let { putStringWithGA4Limit(key = "iv_listing_id", value = it) }
        brokerAgencyName?.let { putStringWithGA4Limit(key = "iv_listing_broker_agency", value = it) }
    }
}
