package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class HousingCooperativeRatingValue(val rawValue: String) {
    /**
     * Constants and raw values are lower case, so looking up "AAA" misses and gives UNKNOWN__.
     * Ordinals follow the order a, aa, aaa, b, c, which compareTo uses.
     */
    a("a"),
    aa("aa"),
    aaa("aaa"),
    b("b"),
    c("c"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type: EnumType = EnumType(name = "HousingCooperativeRatingValue", values =
          listOf("""a""","""aa""","""aaa""","""b""","""c"""))

      /**
       * "UNKNOWN__" itself also matches, because entries includes that constant.
       */
      fun safeValueOf(rawValue: String): HousingCooperativeRatingValue = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<HousingCooperativeRatingValue>
        get() = listOf(a, aa, aaa, b, c)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<HousingCooperativeRatingValue> = knownEntries.toTypedArray()
    }
}
