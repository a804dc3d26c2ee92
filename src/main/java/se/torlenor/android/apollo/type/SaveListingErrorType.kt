package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Error type indicating a specific error from saving a listing
 */
enum class SaveListingErrorType(val rawValue: String) {
  /**
   *
   * The user needs to be logged in to save a listing
   */
  NOT_LOGGED_IN("NOT_LOGGED_IN"),
  /**
   * Any error string other than "NOT_LOGGED_IN" lands here through safeValueOf, so an exhaustive
   * when over this type needs an UNKNOWN__ branch.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SaveListingErrorType  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds a single element; UNKNOWN__ is left out.
     */
    val knownEntries: List<SaveListingErrorType>
      get() {
        return listOf(
            NOT_LOGGED_IN
          )
      }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SaveListingErrorType> = knownEntries.toTypedArray()

    val type: EnumType= EnumType("SaveListingErrorType", listOf(
          "NOT_LOGGED_IN"
        ))
  }
}
