package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Each rawValue repeats its constant's name, and safeValueOf matches on that string.
 */
enum class NearbyService(val rawValue: String) {
    /**
     * The service represents a green area
     */
    GREEN_AREAS("GREEN_AREAS"),
    /**
     * The service represents a grocery store
     */
    GROCERY_STORES("GROCERY_STORES"),
    /**
     * The service represents a gym or fitness facility
     */
    GYM_AND_FITNESS("GYM_AND_FITNESS"),
    /**
     * The service represents a healthcare facility or hospital
     */
    HEALTHCARE_AND_HOSPITALS("HEALTHCARE_AND_HOSPITALS"),
    /**
     * The service represents a public transport facility
     */
    PUBLIC_TRANSPORT("PUBLIC_TRANSPORT"),
    /**
     * The service represents a restaurant or café
     */
    RESTAURANTS_AND_CAFES("RESTAURANTS_AND_CAFES"),
    /**
     * The service represents either a school or a preschool
     */
    SCHOOLS_AND_PRESCHOOLS("SCHOOLS_AND_PRESCHOOLS"),
    /**
     * UNKNOWN__ takes any raw value outside the seven services. It is excluded from type and
     * knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * These seven raw values must match knownEntries, so adding a constant means updating both
         * lists.
         */
        val type: EnumType = EnumType("NearbyService",
                listOf("GREEN_AREAS", "GROCERY_STORES", "GYM_AND_FITNESS",
                "HEALTHCARE_AND_HOSPITALS", "PUBLIC_TRANSPORT", "RESTAURANTS_AND_CAFES",
                "SCHOOLS_AND_PRESCHOOLS"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<NearbyService> = knownEntries.toTypedArray()

        val knownEntries: List<NearbyService>
            get() = listOf<NearbyService>(
                GREEN_AREAS,
                GROCERY_STORES,
                GYM_AND_FITNESS,
                HEALTHCARE_AND_HOSPITALS,
                PUBLIC_TRANSPORT,
                RESTAURANTS_AND_CAFES,
                SCHOOLS_AND_PRESCHOOLS)

        /**
         * Never throws. An unmatched string such as "GYM" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NearbyService =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
