/*
 * Describes one property listing as a parcelable data class and turns it into a Bundle of
 * iv_listing_* analytics parameters. asBundle starts from the broker's bundle when brokerData is
 * set, then layers the listing fields on top. Strings go through putStringWithGA4Limit, counts,
 * areas and prices go in as Int, rooms as Float, and the floorplan flag as 0 or 1. Null optional
 * fields are left out of the bundle instead of being written as empty values.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.analytics.ga4.toGa4CommaSeparatedString

@Parcelize
data class Listing(
    val listingStatus: ListingStatus,
    val listingId: String?,
    val housingForm: String?,
    val tenure: String?,
    val amenities: String,
    val streetAddress: String?,
    val districts: List<String>,
    val municipality: String?,
    val county: String?,
    val brokerData: BrokerData?,
    val operationCostInKr: Int?,
    val feeInKr: Int?,
    val landArea: Int?,
    val livingArea: Int?,
    val priceInKr: Int?,
    val rooms: Float?,
    val supplementalArea: Int?,
    val districtIds: List<String>,
    val photoAgency: String?,
    val floorplan: Boolean,
    val imagesCount: Int?
) : Parcelable {

    fun asBundle(): Bundle {
        // Starting from the broker bundle puts the broker and listing parameters in one Bundle.
        // Any listing key written below replaces a broker key of the same name, and with no broker
        // a fresh empty Bundle is used.
        val listingBundle = brokerData?.asListingBundle() ?: Bundle()
        listingBundle.putStringWithGA4Limit("iv_listing_status", listingStatus.value)
        listingId?.let { listingBundle.putStringWithGA4Limit("iv_listing_id", listingId) }
        housingForm?.let { listingBundle.putStringWithGA4Limit("iv_listing_housing_form", it) }
        tenure?.let { listingBundle.putStringWithGA4Limit("iv_listing_tenure", it) }
        listingBundle.putStringWithGA4Limit("iv_listing_amenities", amenities)
        streetAddress?.let { listingBundle.putStringWithGA4Limit("iv_listing_street_address", it) }
        // Built from the ids in districtIds, not the names in districts, so the event carries
        // district identifiers joined by toGa4CommaSeparatedString.
        listingBundle.putStringWithGA4Limit("iv_listing_districts", districtIds.toGa4CommaSeparatedString())
        municipality?.let { listingBundle.putStringWithGA4Limit("iv_listing_municipality", it) }
        county?.let { listingBundle.putStringWithGA4Limit("iv_listing_county", it) }
        operationCostInKr?.let { listingBundle.putInt("iv_listing_operation_cost", it) }
        feeInKr?.let { listingBundle.putInt("iv_listing_fee", it) }
        landArea?.let { listingBundle.putInt("iv_listing_land_area", it) }
        livingArea?.let { listingBundle.putInt("iv_listing_living_area", it) }
        priceInKr?.let { listingBundle.putInt("iv_listing_price", it) }
        rooms?.let { listingBundle.putFloat("iv_listing_rooms", it) }
        supplementalArea?.let { listingBundle.putInt("iv_listing_supplemental_area", it) }
        photoAgency?.let { listingBundle.putStringWithGA4Limit("iv_listing_photo_agency", it) }
        imagesCount?.let { listingBundle.putInt("iv_listing_images_count", it) }
        // Written on every call, unlike the nullable fields above: true gives 1 and false gives 0.
        listingBundle.putInt("iv_listing_floorplan", if (floorplan) 1 else 0)
        return listingBundle
    }
}
