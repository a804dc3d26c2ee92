/*
 * Translates confidence-level strings into enum constants and back through rawValue. The
 * companion's type, knownEntries and safeValueOf share the same three names. UNKNOWN__ sits
 * outside type and knownEntries and exists only as the fallback result of safeValueOf.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Home valuation confidence level.
 */
enum class MyHomeFollowedHomeValuationConfidenceLevelValue(val rawValue: String) {
    /**
     * High confidence.
     */
    HIGH("HIGH"),
    /**
     * Low confidence.
     */
    LOW("LOW"),
    /**
     * Medium confidence.
     */
    MEDIUM("MEDIUM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MyHomeFollowedHomeValuationConfidenceLevelValue",
                listOf("HIGH", "LOW", "MEDIUM"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MyHomeFollowedHomeValuationConfidenceLevelValue> =
                knownEntries.toTypedArray()

        /**
         * Each read builds a new list in declaration order HIGH, LOW, MEDIUM, leaving UNKNOWN__
         * out.
         */
        val knownEntries: List<MyHomeFollowedHomeValuationConfidenceLevelValue>
            get() = listOf<MyHomeFollowedHomeValuationConfidenceLevelValue>(
                HIGH, LOW, MEDIUM)

        fun safeValueOf(rawValue: String): MyHomeFollowedHomeValuationConfidenceLevelValue =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
