/*
 * Lists what an exact map pin can show as its label. NONE is a real choice, distinct from the
 * UNKNOWN__ fallback that safeValueOf returns for unmatched strings.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A label for an exact map pin.
 */
enum class MapExactPinLabel(val rawValue: String) {
  LIVING_AREA("LIVING_AREA"),
  NEXT_SHOWING("NEXT_SHOWING"),
  NONE("NONE"),
  NUMBER_OF_ROOMS("NUMBER_OF_ROOMS"),
  PRICE("PRICE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MapExactPinLabel", listOf("LIVING_AREA", "NEXT_SHOWING", "NONE",
        "NUMBER_OF_ROOMS", "PRICE"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Includes NONE but not UNKNOWN__, giving five entries.
     */
    val knownEntries: List<MapExactPinLabel>
      get() = listOf(LIVING_AREA, NEXT_SHOWING, NONE, NUMBER_OF_ROOMS, PRICE)

    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
