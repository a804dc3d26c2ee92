/*
 * Translates the compatibility level of the running app version from its raw string into one of
 * six constants, falling back to UNKNOWN__ for anything else.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * The compatibility level of the current app version
 */
enum class CompatibilityStatus(val rawValue: String) {
  APP_UPDATE_RECOMMENDED("APP_UPDATE_RECOMMENDED"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  APP_UP_TO_DATE("APP_UP_TO_DATE"),
  OS_UPDATE_RECOMMENDED("OS_UPDATE_RECOMMENDED"),
  OS_UPDATE_REQUIRED("OS_UPDATE_REQUIRED"),
  /**
   * UNKNOWN_APP_VERSION is a known value with its own raw string and differs from the UNKNOWN__
   * fallback; only UNKNOWN_APP_VERSION appears in knownEntries and type.
   */
  UNKNOWN_APP_VERSION("UNKNOWN_APP_VERSION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CompatibilityStatus", listOf("APP_UPDATE_RECOMMENDED",
        "APP_UPDATE_REQUIRED", "APP_UP_TO_DATE", "OS_UPDATE_RECOMMENDED", "OS_UPDATE_REQUIRED",
        "UNKNOWN_APP_VERSION"))

    /**
     * Searches all seven entries in order; a miss yields UNKNOWN__ instead of the exception that
     * valueOf would throw.
     */
    fun safeValueOf(rawValue: String): CompatibilityStatus = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__

    val knownEntries: List<CompatibilityStatus> get() = listOf(APP_UPDATE_RECOMMENDED,
        APP_UPDATE_REQUIRED, APP_UP_TO_DATE, OS_UPDATE_RECOMMENDED, OS_UPDATE_REQUIRED,
        UNKNOWN_APP_VERSION)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<CompatibilityStatus> = knownEntries.toTypedArray()
  }
}
