package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Product type
 */
enum class SaleCardProduct(val rawValue: String) {
  /**
   *
   * It is an enhanced sale card
   */
  ENHANCED("ENHANCED"),
  /**
   *
   * It is a non-enhanced sale card
   */
  NONE("NONE"),
  /**
   * safeValueOf returns this for any unmatched string. Its own raw string "UNKNOWN__" also maps
   * back to it, because entries includes it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SaleCardProduct  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    val knownEntries: List<SaleCardProduct>
      get() {
        return listOf(
            ENHANCED,
            NONE
          )
      }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SaleCardProduct> = knownEntries.toTypedArray()

    /**
     * Must list the same raw strings as knownEntries, in the same order, or the two views
     * disagree.
     */
    val type: EnumType= EnumType("SaleCardProduct", listOf(
          "ENHANCED",
          "NONE"
        ))
  }
}
