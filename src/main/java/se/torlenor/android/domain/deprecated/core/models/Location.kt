/*
 * Holds an address as a parcelable model whose JSON keys "display_address" and "zipcode" map to
 * differently named properties. Computed getters replace null or empty stored values with
 * fallbacks and keep Java getter names through `@JvmName`. `Builder` is a singleton that keeps its
 * values between uses, so anything set earlier carries into every later `createLocation` call.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("This class should be replaced by extension functions in PropertyListingExtensions")
data class Location(
    @Json(name = "display_address") private val displayAddress: String? = "",
    val address: String? = "",
    @Json(name = "zipcode") val zipCode: String? = null,
    val city: String? = "",
    val region: String? = "",
    val country: String? = "",
    val municipality: String? = "",
    private val area: String? = "",
    private val primary: String? = ""
) : Parcelable {

    /**
     * Falls back to `address` when `displayAddress` is null or empty, so an empty display address
     * never hides a filled address.
     */
    @get:JvmName("getDisplayAddress")
    val displayAddressOrAddress: String?
        get() = if (displayAddress.isNullOrEmpty()) address else displayAddress

    @get:JvmName("getArea")
    val areaOrEmpty: String
        get() = area ?: ""

    @get:JvmName("getPrimary")
    val primaryOrEmpty: String
        get() = primary ?: ""

    /**
     * With area "Centre" and primary "Main St", this returns "Centre, Main St". A blank area gives
     * just the primary. A null primary with area "Centre" gives "Centre, ".
     */
    fun toDisplayString(): String {
        val area = areaOrEmpty
        return if (area.isEmpty()) {
            primaryOrEmpty
        } else {
            "$area, $primaryOrEmpty"
        }
    }

    object Builder {
        /**
         * These start as null, not the constructor's "" defaults, and `createLocation` passes them
         * explicitly. Unset fields therefore end up null in the built `Location`.
         */
        private var displayAddress: String? = null
        private var address: String? = null
        private var zipCode: String? = null
        private var city: String? = null
        private var region: String? = null
        private var country: String? = null
        private var municipality: String? = null
        private var area: String? = null
        private var primary: String? = null

        fun createLocation(): Location {
            return Location(
                displayAddress = displayAddress,
                address = address,
                zipCode = zipCode,
                city = city,
                region = region,
                country = country,
                municipality = municipality,
                area = area,
                primary = primary
            )
        }

        fun setAddress(address: String): Builder {
            this.address = address
            return this
        }

        fun setArea(area: String?): Builder {
            this.area = area
            return this
        }

        fun setPrimary(primary: String?): Builder {
            this.primary = primary
            return this
        }
    }
}
