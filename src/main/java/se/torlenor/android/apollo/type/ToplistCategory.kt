/*
 * Maps raw strings of the GraphQL ToplistCategory enum to Kotlin constants, with UNKNOWN__ for any
 * string outside the seven known values. safeValueOf searches all entries, UNKNOWN__ included, and
 * returns UNKNOWN__ when nothing matches rather than throwing as valueOf would.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class ToplistCategory(
  val rawValue: String,
) {
  COASTAL_VACATION_HOMES("COASTAL_VACATION_HOMES"),
  LARGEST_HOUSES("LARGEST_HOUSES"),
  MOST_EXPENSIVE_APARTMENTS_BY_SQM("MOST_EXPENSIVE_APARTMENTS_BY_SQM"),
  MOST_EXPENSIVE_HOUSES("MOST_EXPENSIVE_HOUSES"),
  NEWEST_APARTMENTS("NEWEST_APARTMENTS"),
  NEWEST_HOMESTEADS("NEWEST_HOMESTEADS"),
  NEWEST_VACATION_HOMES("NEWEST_VACATION_HOMES"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists only the seven known names, so UNKNOWN__ is never reported as part of the schema type.
     */
    val type: EnumType = EnumType("ToplistCategory", listOf("COASTAL_VACATION_HOMES", "LARGEST_HOUSES", "MOST_EXPENSIVE_APARTMENTS_BY_SQM", "MOST_EXPENSIVE_HOUSES", "NEWEST_APARTMENTS", "NEWEST_HOMESTEADS", "NEWEST_VACATION_HOMES"))

    /**
     * Builds a new list on each read and leaves out UNKNOWN__, unlike entries, which includes it.
     */
    val knownEntries: List<ToplistCategory>
      get() = listOf(
        COASTAL_VACATION_HOMES,
        LARGEST_HOUSES,
        MOST_EXPENSIVE_APARTMENTS_BY_SQM,
        MOST_EXPENSIVE_HOUSES,
        NEWEST_APARTMENTS,
        NEWEST_HOMESTEADS,
        NEWEST_VACATION_HOMES,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Returns an array copy of knownEntries, so it also excludes UNKNOWN__.
     */
    fun knownValues(): Array<ToplistCategory> = knownEntries.toTypedArray()

    /**
     * Safely converts raw string to enum constant
     */
    fun safeValueOf(rawValue: String): ToplistCategory = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
