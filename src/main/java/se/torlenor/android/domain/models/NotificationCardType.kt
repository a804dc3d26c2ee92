/*
 * Kinds of notification card, each paired with a string key that toString returns.
 */
package se.torlenor.android.domain.models

enum class NotificationCardType(val type: String) {
    BIDDING_STARTED("bidding_started"),
    NEW_LISTINGS("new_listings"),
    UNKNOWN("unknown");

    override fun toString(): String = type
}
