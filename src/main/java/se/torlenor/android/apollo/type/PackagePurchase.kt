/*
 * Enumerates package purchase kinds by their GraphQL raw string; safeValueOf maps an unmatched
 * string, such as a misspelled or lowercase one, to UNKNOWN__ instead of throwing.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PackagePurchase(override val rawValue: String) : EnumValue {
    BASIC("BASIC"),

    PAID_REPUBLISH("PAID_REPUBLISH"),

    PLUS("PLUS"),

    PREMIUM("PREMIUM"),

    TOPLISTING("TOPLISTING"),

    TOPLISTING_5_DAYS("TOPLISTING_5_DAYS"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PackagePurchase =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
