/*
 * Holds the two sort orders for followed homes with their raw strings, plus UNKNOWN__ for anything
 * else. type names the schema enum and its two values, and safeValueOf turns a raw string into a
 * constant.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Sort values for followed homes.
 */
enum class MyHomeFollowedHomesSortEnum(val rawValue: String) {
    /**
     * Sort by first followed.
     */
    FIRST_FOLLOWED("FIRST_FOLLOWED"),
    /**
     * Sort by last followed.
     */
    LAST_FOLLOWED("LAST_FOLLOWED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MyHomeFollowedHomesSortEnum",
                listOf("FIRST_FOLLOWED", "LAST_FOLLOWED"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MyHomeFollowedHomesSortEnum> = knownEntries.toTypedArray()

        val knownEntries: List<MyHomeFollowedHomesSortEnum>
            get() = listOf<MyHomeFollowedHomesSortEnum>(
                FIRST_FOLLOWED, LAST_FOLLOWED)

        /**
         * The search covers entries, so the string "UNKNOWN__" itself resolves to UNKNOWN__.
         * "first_followed" does too, since matching is case-sensitive.
         */
        fun safeValueOf(rawValue: String): MyHomeFollowedHomesSortEnum =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
