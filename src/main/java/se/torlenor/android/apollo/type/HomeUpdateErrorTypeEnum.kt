/*
 * Resolves the raw error strings from updating a home to constants. safeValueOf is the lookup that
 * never throws, and knownEntries and type expose the three values other than UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class HomeUpdateErrorTypeEnum(val rawValue: String) {
    COULD_NOT_UPDATE("COULD_NOT_UPDATE"),
    NOT_FOUND("NOT_FOUND"),
    NOT_LOGGED_IN("NOT_LOGGED_IN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        val knownEntries: List<HomeUpdateErrorTypeEnum>
            get() = listOf(
                COULD_NOT_UPDATE,
                NOT_FOUND,
                NOT_LOGGED_IN
            )

        /**
         * A linear search over four entries: "NOT_FOUND" matches the second, while "not_found"
         * matches none and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "HomeUpdateErrorTypeEnum",
                listOf(
                    "COULD_NOT_UPDATE",
                    "NOT_FOUND",
                    "NOT_LOGGED_IN"
                )
            )
    }
}
