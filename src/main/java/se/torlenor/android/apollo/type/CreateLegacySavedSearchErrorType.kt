package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class CreateLegacySavedSearchErrorType(override val rawValue: String) : EnumValue {
  /**
   * Not logged in
   */
  NOT_LOGGED_IN("NOT_LOGGED_IN"),

  /**
   * Other errors
   */
  OTHER("OTHER"),

  /**
   * Too complex search
   */
  TOO_COMPLEX("TOO_COMPLEX"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Maps a server string to a constant with an exact, case-sensitive match. Any value not listed
     * falls back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): CreateLegacySavedSearchErrorType = values().find {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
