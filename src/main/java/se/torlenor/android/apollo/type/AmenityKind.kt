/*
 * Converts amenity raw strings into three known constants, with UNKNOWN__ as the value that
 * safeValueOf returns for any unmatched string.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * The kind of amenity
 */
enum class AmenityKind(val rawValue: String) {
  BALCONY("BALCONY"),
  ELEVATOR("ELEVATOR"),
  PATIO("PATIO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AmenityKind", listOf("BALCONY", "ELEVATOR", "PATIO"))

    fun safeValueOf(rawValue: String): AmenityKind = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * A getter, so each read builds a fresh list; UNKNOWN__ is left out, which keeps this list in
     * step with the names in type.
     */
    val knownEntries: List<AmenityKind> get() = listOf(BALCONY, ELEVATOR, PATIO)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<AmenityKind> = knownEntries.toTypedArray()
  }
}
