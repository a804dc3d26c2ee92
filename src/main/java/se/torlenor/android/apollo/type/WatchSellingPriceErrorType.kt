/*
 * Maps raw WatchSellingPriceErrorType strings to constants so callers can branch on error kinds.
 * Strings outside the six known values resolve to UNKNOWN__ through safeValueOf instead of causing
 * an exception.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class WatchSellingPriceErrorType(
  val rawValue: String,
) {
  DOES_NOT_OFFER_SELLING_PRICE("DOES_NOT_OFFER_SELLING_PRICE"),
  EMAIL_INVALID_OR_MISSING("EMAIL_INVALID_OR_MISSING"),
  LISTING_NOT_FOUND("LISTING_NOT_FOUND"),
  PHONE_NUMBER_MISSING("PHONE_NUMBER_MISSING"),
  TERMS_NOT_ACCEPTED("TERMS_NOT_ACCEPTED"),
  VALIDATION_ERROR("VALIDATION_ERROR"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists the six known error names; UNKNOWN__ is deliberately absent so it never appears as a
     * schema value.
     */
    val type: EnumType = EnumType("WatchSellingPriceErrorType", listOf("DOES_NOT_OFFER_SELLING_PRICE", "EMAIL_INVALID_OR_MISSING", "LISTING_NOT_FOUND", "PHONE_NUMBER_MISSING", "TERMS_NOT_ACCEPTED", "VALIDATION_ERROR"))

    /**
     * A fresh list per access containing every constant except UNKNOWN__.
     */
    val knownEntries: List<WatchSellingPriceErrorType>
      get() = listOf(
        DOES_NOT_OFFER_SELLING_PRICE,
        EMAIL_INVALID_OR_MISSING,
        LISTING_NOT_FOUND,
        PHONE_NUMBER_MISSING,
        TERMS_NOT_ACCEPTED,
        VALIDATION_ERROR,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Converts knownEntries to an array, so it carries the same six values without the fallback.
     */
    fun knownValues(): Array<WatchSellingPriceErrorType> = knownEntries.toTypedArray()

    /**
     * Safely converts raw string to enum constant
     */
    fun safeValueOf(rawValue: String): WatchSellingPriceErrorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
