package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Restrict result based on price changes
 */
enum class PriceChangeRestriction(val rawValue: String) {
  /**
   *
   * Exclude listings with price changes
   */
  EXCLUDE("EXCLUDE"),
  /**
   *
   * Include all listings
   */
  INCLUDE("INCLUDE"),
  /**
   *
   * Only include listings with price changes
   */
  ONLY("ONLY"),
  /**
   *
   * Only include listings with price decrease
   */
  ONLY_DECREASE("ONLY_DECREASE"),
  /**
   *
   * Only include listings with price increase
   */
  ONLY_INCREASE("ONLY_INCREASE"),
  /**
   * Fallback for any string this client does not recognize. It is left out of knownEntries and the
   * type list, so code iterating those never offers it.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares rawValue exactly and case-sensitively, so "only" yields UNKNOWN__ rather
   * than ONLY. It never throws, unlike valueOf.
   */
  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): PriceChangeRestriction  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The getter builds a new list on every read.
     */
    val knownEntries: List<PriceChangeRestriction>
      get() {
        return listOf(
            EXCLUDE,
            INCLUDE,
            ONLY,
            ONLY_DECREASE,
            ONLY_INCREASE
          )
      }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PriceChangeRestriction> = knownEntries.toTypedArray()

    val type: EnumType= EnumType("PriceChangeRestriction", listOf(
          "EXCLUDE",
          "INCLUDE",
          "ONLY",
          "ONLY_DECREASE",
          "ONLY_INCREASE"
        ))
  }
}
