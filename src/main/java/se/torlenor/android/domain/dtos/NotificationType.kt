/*
 * Notification kinds whose JSON names match their own type strings.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.Json

enum class NotificationType(val type: String) {
    @Json(name = "bidding_started")
    BIDDING_STARTED("bidding_started"),

    @Json(name = "new_listings")
    NEW_LISTINGS("new_listings"),

    @Json(name = "my_home_valuation_update")
    MY_HOME_VALUATION_UPDATE("my_home_valuation_update"),

    @Json(name = "unknown")
    UNKNOWN("unknown");

    /**
     * Returns the wire string, so string interpolation gives the same text that Moshi writes.
     */
    override fun toString(): String = type
}
