package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class MapSamplePinAppearance(val rawValue: String) {
    /**
     * Represents an apartment home.
     */
    APARTMENTS("APARTMENTS"),
    /**
     * Represents a homestead.
     */
    HOMESTEADS("HOMESTEADS"),
    /**
     * Represents a house home.
     */
    HOUSES("HOUSES"),
    /**
     * Represents a new construction home.
     */
    NEW_CONSTRUCTION("NEW_CONSTRUCTION"),
    /**
     * Represents all other appearances.
     */
    OTHERS("OTHERS"),
    /**
     * Represents a plot.
     */
    PLOTS("PLOTS"),
    /**
     * Represents a row house home.
     */
    ROW_HOUSES("ROW_HOUSES"),
    /**
     * Represents a vacation home.
     */
    VACATION_HOMES("VACATION_HOMES"),
    /**
     * UNKNOWN__ stands for any raw value not listed above. It is left out of both type and
     * knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MapSamplePinAppearance",
                listOf("APARTMENTS", "HOMESTEADS", "HOUSES", "NEW_CONSTRUCTION", "OTHERS", "PLOTS",
                "ROW_HOUSES", "VACATION_HOMES"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MapSamplePinAppearance> = knownEntries.toTypedArray()

        /**
         * The getter builds a new list on every access and keeps declaration order.
         */
        val knownEntries: List<MapSamplePinAppearance>
            get() = listOf<MapSamplePinAppearance>(
                APARTMENTS,
                HOMESTEADS,
                HOUSES,
                NEW_CONSTRUCTION,
                OTHERS,
                PLOTS,
                ROW_HOUSES,
                VACATION_HOMES)

        /**
         * Matches rawValue exactly and is case-sensitive, so "apartments" gives UNKNOWN__. Unlike
         * valueOf, it never throws.
         */
        fun safeValueOf(rawValue: String): MapSamplePinAppearance =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
