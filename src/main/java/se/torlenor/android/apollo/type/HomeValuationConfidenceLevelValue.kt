/*
 * Parses the confidence level of a valuation into HIGH, LOW, MEDIUM or UNKNOWN__. The constants
 * are declared alphabetically, so their ordinals do not follow confidence: HIGH is 0, LOW is 1 and
 * MEDIUM is 2.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * The confidence level of a home valuation
 */
enum class HomeValuationConfidenceLevelValue(val rawValue: String) {
    HIGH("HIGH"),
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()
        val knownEntries: List<HomeValuationConfidenceLevelValue>
            get() = listOf(
                HIGH,
                LOW,
                MEDIUM
            )

        /**
         * Unlisted levels such as "VERY_HIGH" return UNKNOWN__, so callers get a fourth case
         * besides the three levels.
         */
        fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
                "HomeValuationConfidenceLevelValue",
                listOf(
                    "HIGH",
                    "LOW",
                    "MEDIUM"
                )
            )
    }
}
