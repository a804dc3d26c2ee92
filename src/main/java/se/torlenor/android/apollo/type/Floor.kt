package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class Floor(val rawValue: String) {
    ALL("ALL"),
    EXCLUDE_BOTTOM("EXCLUDE_BOTTOM"),
    ONLY_BOTTOM("ONLY_BOTTOM"),
    ONLY_TOP("ONLY_TOP"),
    /**
    Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Holds the same four strings, in the same order, as knownEntries.
       */
      val type: EnumType = EnumType(name = "Floor", values =
          listOf("""ALL""","""EXCLUDE_BOTTOM""","""ONLY_BOTTOM""","""ONLY_TOP"""))

      /**
       * An unmatched string gives UNKNOWN__, not ALL, so a when over Floor needs a branch for it.
       */
      fun safeValueOf(rawValue: String): Floor = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<Floor>
        get() = listOf(ALL, EXCLUDE_BOTTOM, ONLY_BOTTOM, ONLY_TOP)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<Floor> = knownEntries.toTypedArray()
    }
}
