/*
 * Groups of property types as GraphQL enum values; safeValueOf searches the constants for an exact
 * rawValue match and returns UNKNOWN__ when none matches, so parsing never throws.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PropertyTypeGroup(override val rawValue: String) : EnumValue {
    COOPERATIVE("COOPERATIVE"),

    HOMESTEAD("HOMESTEAD"),

    HOUSE("HOUSE"),

    OTHER("OTHER"),

    PLOT("PLOT"),

    ROW_HOUSE("ROW_HOUSE"),

    ROW_HOUSE_NO_COOPERATIVE("ROW_HOUSE_NO_COOPERATIVE"),

    VACATION_HOME("VACATION_HOME"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PropertyTypeGroup =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
