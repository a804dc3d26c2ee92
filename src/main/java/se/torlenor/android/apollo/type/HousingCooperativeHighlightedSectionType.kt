package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection")
enum class HousingCooperativeHighlightedSectionType(val rawValue: String) {
    HIGH_RATING("HIGH_RATING"),
    TAG("TAG"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Mirrors knownEntries, so both must change together with the constants.
       */
      val type: EnumType = EnumType(name = "HousingCooperativeHighlightedSectionType", values =
          listOf("""HIGH_RATING""","""TAG"""))

      /**
       * Case-sensitive lookup. "Tag", or any section type with no constant here, gives UNKNOWN__,
       * so a when over this enum needs an UNKNOWN__ branch.
       */
      fun safeValueOf(rawValue: String): HousingCooperativeHighlightedSectionType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<HousingCooperativeHighlightedSectionType>
        get() = listOf(HIGH_RATING, TAG)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<HousingCooperativeHighlightedSectionType> = knownEntries.toTypedArray()
    }
}
