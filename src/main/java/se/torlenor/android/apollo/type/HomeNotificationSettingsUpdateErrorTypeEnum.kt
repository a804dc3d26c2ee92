/*
 * Maps the raw error strings from updating a home's notification settings to constants. Any string
 * the list does not name, such as a lowercase one, lands on UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class HomeNotificationSettingsUpdateErrorTypeEnum(val rawValue: String) {
    COULD_NOT_UPDATE("COULD_NOT_UPDATE"),
    NOT_FOUND("NOT_FOUND"),
    NOT_LOGGED_IN("NOT_LOGGED_IN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        val knownEntries: List<HomeNotificationSettingsUpdateErrorTypeEnum>
            get() = listOf(
                COULD_NOT_UPDATE,
                NOT_FOUND,
                NOT_LOGGED_IN
            )

        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the name "HomeNotificationSettingsUpdateErrorTypeEnum" and the three known raw
         * values, without UNKNOWN__.
         */
        val type: EnumType = EnumType(
                "HomeNotificationSettingsUpdateErrorTypeEnum",
                listOf(
                    "COULD_NOT_UPDATE",
                    "NOT_FOUND",
                    "NOT_LOGGED_IN"
                )
            )
    }
}
