/*
 * Names the eight kinds of location the code distinguishes, plus UNKNOWN__ for any string
 * safeValueOf cannot match; rawValue gives back the exact string for each constant.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of a location.
 */
enum class LocationType(val rawValue: String) {
  CITY("CITY"),
  COUNTRY("COUNTRY"),
  COUNTY("COUNTY"),
  DISTRICT("DISTRICT"),
  MUNICIPALITY("MUNICIPALITY"),
  NEW_CONSTRUCTION("NEW_CONSTRUCTION"),
  POSTAL_CITY("POSTAL_CITY"),
  STREET("STREET"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LocationType", listOf("CITY", "COUNTRY", "COUNTY", "DISTRICT",
        "MUNICIPALITY", "NEW_CONSTRUCTION", "POSTAL_CITY", "STREET"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<LocationType>
      get() = listOf(CITY, COUNTRY, COUNTY, DISTRICT, MUNICIPALITY, NEW_CONSTRUCTION, POSTAL_CITY,
          STREET)

    /**
     * Because entries also holds UNKNOWN__, passing "UNKNOWN__" itself matches that constant
     * directly; every other miss reaches the elvis fallback.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
