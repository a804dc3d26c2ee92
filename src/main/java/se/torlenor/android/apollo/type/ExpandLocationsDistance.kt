package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection")
enum class ExpandLocationsDistance(val rawValue: String) {
    /**
     * Constants are ordered by their strings, not by distance. EXPAND_100000M has ordinal 0 and
     * EXPAND_1000M has ordinal 2, so ordinal and compareTo give no distance order.
     */
    EXPAND_100000M("EXPAND_100000M"),
    EXPAND_10000M("EXPAND_10000M"),
    EXPAND_1000M("EXPAND_1000M"),
    EXPAND_15000M("EXPAND_15000M"),
    EXPAND_2000M("EXPAND_2000M"),
    EXPAND_30000M("EXPAND_30000M"),
    EXPAND_50000M("EXPAND_50000M"),
    EXPAND_5000M("EXPAND_5000M"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type: EnumType = EnumType(name = "ExpandLocationsDistance", values =
          listOf("""EXPAND_100000M""","""EXPAND_10000M""","""EXPAND_1000M""","""EXPAND_15000M""","""EXPAND_2000M""","""EXPAND_30000M""","""EXPAND_50000M""","""EXPAND_5000M"""))

      /**
       * Scans all nine entries in order. An unmatched string gives UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ExpandLocationsDistance = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<ExpandLocationsDistance>
        get() = listOf(EXPAND_100000M, EXPAND_10000M, EXPAND_1000M, EXPAND_15000M, EXPAND_2000M, EXPAND_30000M, EXPAND_50000M, EXPAND_5000M)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<ExpandLocationsDistance> = knownEntries.toTypedArray()
    }
}
