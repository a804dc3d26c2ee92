/*
 * Maps each raw authentication error string to an enum constant, with UNKNOWN__ catching any
 * string that is not listed.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class AuthenticationErrorType(val rawValue: String) {
    BAD_CREDENTIALS("BAD_CREDENTIALS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        /**
         * The getter builds a fresh list on each read and leaves out UNKNOWN__.
         */
        val knownEntries: List<AuthenticationErrorType>
            get() = listOf(
                BAD_CREDENTIALS
            )

        /**
         * Matching is exact and case-sensitive, so "bad_credentials" yields UNKNOWN__ rather than
         * BAD_CREDENTIALS.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "AuthenticationErrorType",
                listOf(
                    "BAD_CREDENTIALS"
                )
            )
    }
}
