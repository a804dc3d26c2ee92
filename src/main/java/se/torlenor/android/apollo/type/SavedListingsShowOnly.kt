package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Show required listings only
 */
enum class SavedListingsShowOnly(val rawValue: String) {
  /**
   *
   * Deactivated listings only
   */
  DEACTIVATED("DEACTIVATED"),
  /**
   *
   * For sale and upcoming listings only
   */
  FOR_SALE_AND_UPCOMING("FOR_SALE_AND_UPCOMING"),
  /**
   * Result of safeValueOf for anything other than "DEACTIVATED" or "FOR_SALE_AND_UPCOMING".
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SavedListingsShowOnly  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so this list has two elements while entries has three.
     */
    val knownEntries: List<SavedListingsShowOnly>
      get() {
        return listOf(
            DEACTIVATED,
            FOR_SALE_AND_UPCOMING
          )
      }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SavedListingsShowOnly> = knownEntries.toTypedArray()

    /**
     * Mirrors knownEntries as plain strings; keep both lists and the enum body in step.
     */
    val type: EnumType= EnumType("SavedListingsShowOnly", listOf(
          "DEACTIVATED",
          "FOR_SALE_AND_UPCOMING"
        ))
  }
}
