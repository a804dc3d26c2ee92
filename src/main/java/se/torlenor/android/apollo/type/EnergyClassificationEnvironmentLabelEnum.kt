/*
 * Lists environment labels from the schema, each with its wire string. safeValueOf maps strings
 * back to constants.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class EnergyClassificationEnvironmentLabelEnum(override val rawValue: String) : EnumValue {
  GREEN_BUILDING("GREEN_BUILDING"),

  /**
   * Passive house
   */
  PASSIVE_HOUSE("PASSIVE_HOUSE"),

  SWAN_ECOLABEL("SWAN_ECOLABEL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans all constants for an exact, case-sensitive rawValue match. An unmatched string such as
     * "NONE" yields UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): EnergyClassificationEnvironmentLabelEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
