/*
 * Lists notification kinds as enum constants, each carrying its raw string. The companion object
 * keeps three parallel views: type and knownEntries hold the five named values in the same order,
 * and safeValueOf maps a string back to a constant, giving UNKNOWN__ when none matches.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class NotificationEnum(val rawValue: String) {
    BIDDING_STARTED("BIDDING_STARTED"),
    FIRST_TIME_FOR_SALE("FIRST_TIME_FOR_SALE"),
    MY_HOME_VALUATION_UPDATE("MY_HOME_VALUATION_UPDATE"),
    NEW_LISTINGS("NEW_LISTINGS"),
    PRICE_ADDED("PRICE_ADDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("NotificationEnum",
                listOf("BIDDING_STARTED", "FIRST_TIME_FOR_SALE", "MY_HOME_VALUATION_UPDATE",
                "NEW_LISTINGS", "PRICE_ADDED"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        /**
         * Deprecated wrapper that copies knownEntries into a new five-element array on each call.
         */
        fun knownValues(): Array<NotificationEnum> = knownEntries.toTypedArray()

        val knownEntries: List<NotificationEnum>
            get() = listOf<NotificationEnum>(
                BIDDING_STARTED,
                FIRST_TIME_FOR_SALE,
                MY_HOME_VALUATION_UPDATE,
                NEW_LISTINGS,
                PRICE_ADDED)

        fun safeValueOf(rawValue: String): NotificationEnum =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
