/*
 * Turns the raw error string from creating a user into one of four known constants or UNKNOWN__.
 * knownEntries and type list the same four names in the same order, and neither includes
 * UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class CreateUserErrorType(val rawValue: String) {
    EMAIL_TAKEN("EMAIL_TAKEN"),
    INVALID_EMAIL("INVALID_EMAIL"),
    OTHER("OTHER"),
    WEAK_PASSWORD("WEAK_PASSWORD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        val knownEntries: List<CreateUserErrorType>
            get() = listOf(
                EMAIL_TAKEN,
                INVALID_EMAIL,
                OTHER,
                WEAK_PASSWORD
            )

        /**
         * Scans entries in order, so "EMAIL_TAKEN" returns EMAIL_TAKEN. A value not in the list,
         * such as "BANNED", falls back to UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "CreateUserErrorType",
                listOf(
                    "EMAIL_TAKEN",
                    "INVALID_EMAIL",
                    "OTHER",
                    "WEAK_PASSWORD"
                )
            )
    }
}
