/*
 * Models the error strings for creating a home. safeValueOf resolves a raw string against all four
 * constants, while knownEntries and type describe only the three values other than UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class HomeCreateErrorTypeEnum(val rawValue: String) {
    COULD_NOT_CREATE("COULD_NOT_CREATE"),
    HOME_ALREADY_REGISTERED("HOME_ALREADY_REGISTERED"),
    NOT_LOGGED_IN("NOT_LOGGED_IN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        /**
         * Lists three values without UNKNOWN__, and because it is a getter it is rebuilt on every
         * read.
         */
        val knownEntries: List<HomeCreateErrorTypeEnum>
            get() = listOf(
                COULD_NOT_CREATE,
                HOME_ALREADY_REGISTERED,
                NOT_LOGGED_IN
            )

        /**
         * UNKNOWN__ is itself in entries, so the string "UNKNOWN__" maps to it by match, and every
         * unlisted string maps to it by fallback.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "HomeCreateErrorTypeEnum",
                listOf(
                    "COULD_NOT_CREATE",
                    "HOME_ALREADY_REGISTERED",
                    "NOT_LOGGED_IN"
                )
            )
    }
}
