/*
 * Maps raw VerifiedBiddingProvider strings to constants, with UNKNOWN__ catching any unlisted
 * string. safeValueOf returns UNKNOWN__ on no match instead of throwing, and the string
 * "UNKNOWN__" itself also yields UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class VerifiedBiddingProvider(
  val rawValue: String,
) {
  BIDTRUSTER("BIDTRUSTER"),
  BOOSTAD("BOOSTAD"),
  BUDID("BUDID"),
  FASIT("FASIT"),
  SAKRABUD("SAKRABUD"),
  TRYGGABUD("TRYGGABUD"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Names only the six known providers, omitting the fallback.
     */
    val type: EnumType = EnumType("VerifiedBiddingProvider", listOf("BIDTRUSTER", "BOOSTAD", "BUDID", "FASIT", "SAKRABUD", "TRYGGABUD"))

    /**
     * Rebuilt on every read and excludes UNKNOWN__.
     */
    val knownEntries: List<VerifiedBiddingProvider>
      get() = listOf(
        BIDTRUSTER,
        BOOSTAD,
        BUDID,
        FASIT,
        SAKRABUD,
        TRYGGABUD,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<VerifiedBiddingProvider> = knownEntries.toTypedArray()

    /**
     * Safely converts raw string to enum constant
     */
    fun safeValueOf(rawValue: String): VerifiedBiddingProvider = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
