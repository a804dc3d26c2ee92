/*
 * Serializable listing status, where serialization writes constant names while value holds strings
 * such as "sale" for SOLD.
 */
package se.torlenor.android.common.analytics.model

import kotlinx.serialization.Serializable

@Serializable
enum class ListingStatus(val value: String) {
    FOR_SALE("for_sale"),
    UPCOMING("upcoming"),
    SOLD("sale"),
    TEASER("teaser")
}
