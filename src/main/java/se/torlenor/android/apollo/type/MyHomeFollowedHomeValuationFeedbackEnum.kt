/*
 * Decodes the feedback strings NEGATIVE, NONE and POSITIVE into constants. NONE is an ordinary
 * known value, distinct from UNKNOWN__, which safeValueOf returns for any string it cannot match.
 * Adding a value means updating the constant, the type list and knownEntries together.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Home valuation feedback.
 */
enum class MyHomeFollowedHomeValuationFeedbackEnum(val rawValue: String) {
    /**
     * Negative feedback.
     */
    NEGATIVE("NEGATIVE"),
    /**
     * No feedback.
     */
    NONE("NONE"),
    /**
     * Positive feedback.
     */
    POSITIVE("POSITIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MyHomeFollowedHomeValuationFeedbackEnum",
                listOf("NEGATIVE", "NONE", "POSITIVE"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MyHomeFollowedHomeValuationFeedbackEnum> =
                knownEntries.toTypedArray()

        val knownEntries: List<MyHomeFollowedHomeValuationFeedbackEnum>
            get() = listOf<MyHomeFollowedHomeValuationFeedbackEnum>(NEGATIVE, NONE, POSITIVE)

        /**
         * Linear search with firstOrNull, where a missing match falls to UNKNOWN__ instead of
         * throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): MyHomeFollowedHomeValuationFeedbackEnum =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
