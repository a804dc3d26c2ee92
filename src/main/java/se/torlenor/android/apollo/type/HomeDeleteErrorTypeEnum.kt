/*
 * Maps HomeDeleteErrorTypeEnum strings from the server to constants: fromRawValue compares each
 * rawValue exactly and falls back to UNKNOWN__, so an unlisted value still yields a constant
 * rather than null. The companion's EnumType names the three server values, leaving UNKNOWN__ out.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "ktlint")
enum class HomeDeleteErrorTypeEnum(val rawValue: String) {
    COULD_NOT_REMOVE("COULD_NOT_REMOVE"),
    NOT_FOUND("NOT_FOUND"),
    NOT_LOGGED_IN("NOT_LOGGED_IN"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val type = EnumType(
                "HomeDeleteErrorTypeEnum",
                listOf(
                        "COULD_NOT_REMOVE",
                        "NOT_FOUND",
                        "NOT_LOGGED_IN"
                )
                )

        // Values this client does not know map to UNKNOWN__.
        fun fromRawValue(rawValue: String): HomeDeleteErrorTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
