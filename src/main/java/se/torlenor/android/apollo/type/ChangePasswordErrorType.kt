/*
 * Maps the server's ChangePasswordErrorType strings to constants: fromRawValue compares each
 * constant's rawValue exactly, case included, and returns UNKNOWN__ when none matches. The
 * companion's EnumType lists only the two server names, without UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "ktlint")
enum class ChangePasswordErrorType(val rawValue: String) {
    OLD_PASSWORD_INCORRECT("OLD_PASSWORD_INCORRECT"),
    WEAK_PASSWORD("WEAK_PASSWORD"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val type = EnumType(
                "ChangePasswordErrorType",
                listOf(
                        "OLD_PASSWORD_INCORRECT",
                        "WEAK_PASSWORD"
                )
                )

        // Values this client does not know map to UNKNOWN__.
        fun fromRawValue(rawValue: String): ChangePasswordErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
