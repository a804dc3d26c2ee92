/*
 * Maps a user's active package between raw strings and enum constants, with UNKNOWN__ catching any
 * string not in the list. The type descriptor names the enum and its eleven known raw values.
 * safeValueOf turns a raw string into a constant, and knownEntries lists every constant except
 * UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A user's active package
 */
enum class ActivePackage(val rawValue: String) {
  AGGREGATED("AGGREGATED"),
  BASIC("BASIC"),
  MAX("MAX"),
  MINIMAL("MINIMAL"),
  NC_BASIC_PROJECT("NC_BASIC_PROJECT"),
  NC_BASIC_PROJECT_UNIT("NC_BASIC_PROJECT_UNIT"),
  NC_PREMIUM_PROJECT("NC_PREMIUM_PROJECT"),
  NC_PREMIUM_PROJECT_UNIT("NC_PREMIUM_PROJECT_UNIT"),
  PLUS("PLUS"),
  PREMIUM("PREMIUM"),
  TEASER("TEASER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ActivePackage", listOf("AGGREGATED", "BASIC", "MAX",
        "MINIMAL", "NC_BASIC_PROJECT", "NC_BASIC_PROJECT_UNIT", "NC_PREMIUM_PROJECT",
        "NC_PREMIUM_PROJECT_UNIT", "PLUS", "PREMIUM", "TEASER"))

    /**
     * Searches entries in declaration order for an exact, case-sensitive match, so "PLUS" gives
     * PLUS while "plus" or an unlisted value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ActivePackage = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    val knownEntries: List<ActivePackage> get() =
        listOf(AGGREGATED, BASIC, MAX, MINIMAL, NC_BASIC_PROJECT, NC_BASIC_PROJECT_UNIT,
        NC_PREMIUM_PROJECT, NC_PREMIUM_PROJECT_UNIT, PLUS, PREMIUM, TEASER)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<ActivePackage> = knownEntries.toTypedArray()
  }
}
