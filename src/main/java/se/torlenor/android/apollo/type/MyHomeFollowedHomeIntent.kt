/*
 * Maps the three intent strings to enum constants, with UNKNOWN__ catching any other string so
 * that decoding does not fail when unfamiliar values arrive. safeValueOf does the lookup, while
 * knownEntries and type list only the three named values.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Home intent.
 */
enum class MyHomeFollowedHomeIntent(val rawValue: String) {
    /**
     * Interested buyer
     */
    INTERESTED_BUYER("INTERESTED_BUYER"),
    /**
     * Other
     */
    OTHER("OTHER"),
    /**
     * Owner
     */
    OWNER("OWNER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MyHomeFollowedHomeIntent",
                listOf("INTERESTED_BUYER", "OTHER", "OWNER"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MyHomeFollowedHomeIntent> = knownEntries.toTypedArray()

        val knownEntries: List<MyHomeFollowedHomeIntent>
            get() = listOf<MyHomeFollowedHomeIntent>(
                INTERESTED_BUYER, OTHER, OWNER)

        /**
         * Matching is exact and case-sensitive over all entries, so "owner" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MyHomeFollowedHomeIntent =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
