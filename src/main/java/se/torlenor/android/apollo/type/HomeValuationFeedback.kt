/*
 * Converts a raw valuation feedback string into NEGATIVE, NONE, POSITIVE or UNKNOWN__. NONE is a
 * real value from the list and is distinct from UNKNOWN__, which marks strings the list lacks.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Feedback to a home valuation
 */
enum class HomeValuationFeedback(val rawValue: String) {
    NEGATIVE("NEGATIVE"),
    NONE("NONE"),
    POSITIVE("POSITIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        val knownEntries: List<HomeValuationFeedback>
            get() = listOf(
                NEGATIVE,
                NONE,
                POSITIVE
            )

        /**
         * "POSITIVE" returns POSITIVE, while "NEUTRAL", which is absent from entries, returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "HomeValuationFeedback",
                listOf(
                    "NEGATIVE",
                    "NONE",
                    "POSITIVE"
                )
            )
    }
}
