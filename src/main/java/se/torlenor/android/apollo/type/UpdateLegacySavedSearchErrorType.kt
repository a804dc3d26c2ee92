/*
 * Error kinds for updating a legacy saved search; safeValueOf maps any raw string other than the
 * two listed ones to UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateLegacySavedSearchErrorType(override val rawValue: String) : EnumValue {
    NOT_LOGGED_IN("NOT_LOGGED_IN"),

    SAVED_SEARCH_NOT_FOUND("SAVED_SEARCH_NOT_FOUND"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): UpdateLegacySavedSearchErrorType =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
