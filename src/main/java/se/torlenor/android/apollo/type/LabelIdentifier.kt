/*
 * Lists the 29 label identifiers of the schema as constants whose rawValue equals their name, plus
 * UNKNOWN__. The companion keeps the known set in three forms: the string list inside the Apollo
 * EnumType, the constant list in knownEntries, and an array copy of that list in knownValues.
 * Incoming strings go through safeValueOf, which maps anything outside the set to UNKNOWN__ rather
 * than failing.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class LabelIdentifier(val rawValue: String) {

  BALCONY("BALCONY"),

  CURRENT_LIVE_STREAM_SHOWING("CURRENT_LIVE_STREAM_SHOWING"),

  ELEVATOR("ELEVATOR"),

  ENERGY_EFFICIENT("ENERGY_EFFICIENT"),

  FORECLOSURE("FORECLOSURE"),

  HIGHLIGHTED_SHOWING("HIGHLIGHTED_SHOWING"),

  MAX("MAX"),

  /**
   * Distinct from NEW_CONSTRUCTION_PROJECT: safeValueOf compares whole strings, so neither raw
   * value matches the other.
   */
  NEW_CONSTRUCTION("NEW_CONSTRUCTION"),

  NEW_CONSTRUCTION_PROJECT("NEW_CONSTRUCTION_PROJECT"),

  OCCUPANCY("OCCUPANCY"),

  OFFER("OFFER"),

  ONGOING_BIDDING("ONGOING_BIDDING"),

  ONGOING_VERIFIED_BIDDING("ONGOING_VERIFIED_BIDDING"),

  PAID_PLACEMENT("PAID_PLACEMENT"),

  PATIO("PATIO"),

  PLUS("PLUS"),

  PREMIUM("PREMIUM"),

  REMOVED("REMOVED"),

  REMOVED_BEFORE_SHOWING("REMOVED_BEFORE_SHOWING"),

  SALES_START("SALES_START"),

  SOLD_AT("SOLD_AT"),

  TEASER("TEASER"),

  TENURE_OWNED("TENURE_OWNED"),

  THREE_D("THREE_D"),

  TOPLISTING("TOPLISTING"),

  UNITS_LEFT("UNITS_LEFT"),

  UPCOMING("UPCOMING"),

  UPCOMING_LIVE_STREAM_SHOWING("UPCOMING_LIVE_STREAM_SHOWING"),

  VIDEO("VIDEO"),

  /**
   * Fallback constant. It is counted in entries, so entries has 30 items while knownEntries has
   * 29.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds only shared, read-only lookups; there is no per-entry state.
   */
  companion object {
    /**
     * Must list exactly the 29 raw strings of knownEntries. A label added to the enum but not here
     * is left out of this EnumType.
     */
    val type: EnumType = EnumType(
        "LabelIdentifier",
        listOf(
            "BALCONY",
            "CURRENT_LIVE_STREAM_SHOWING",
            "ELEVATOR",
            "ENERGY_EFFICIENT",
            "FORECLOSURE",
            "HIGHLIGHTED_SHOWING",
            "MAX",
            "NEW_CONSTRUCTION",
            "NEW_CONSTRUCTION_PROJECT",
            "OCCUPANCY",
            "OFFER",
            "ONGOING_BIDDING",
            "ONGOING_VERIFIED_BIDDING",
            "PAID_PLACEMENT",
            "PATIO",
            "PLUS",
            "PREMIUM",
            "REMOVED",
            "REMOVED_BEFORE_SHOWING",
            "SALES_START",
            "SOLD_AT",
            "TEASER",
            "TENURE_OWNED",
            "THREE_D",
            "TOPLISTING",
            "UNITS_LEFT",
            "UPCOMING",
            "UPCOMING_LIVE_STREAM_SHOWING",
            "VIDEO"
        )
    )

    /**
     * Rebuilt on every read; the order follows the declarations and matches the strings in type.
     */
    val knownEntries: List<LabelIdentifier>
      get() = listOf(
          BALCONY,
          CURRENT_LIVE_STREAM_SHOWING,
          ELEVATOR,
          ENERGY_EFFICIENT,
          FORECLOSURE,
          HIGHLIGHTED_SHOWING,
          MAX,
          NEW_CONSTRUCTION,
          NEW_CONSTRUCTION_PROJECT,
          OCCUPANCY,
          OFFER,
          ONGOING_BIDDING,
          ONGOING_VERIFIED_BIDDING,
          PAID_PLACEMENT,
          PATIO,
          PLUS,
          PREMIUM,
          REMOVED,
          REMOVED_BEFORE_SHOWING,
          SALES_START,
          SOLD_AT,
          TEASER,
          TENURE_OWNED,
          THREE_D,
          TOPLISTING,
          UNITS_LEFT,
          UPCOMING,
          UPCOMING_LIVE_STREAM_SHOWING,
          VIDEO
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LabelIdentifier> = knownEntries.toTypedArray()

    /**
     * Walks entries in declaration order and stops at the first equal rawValue. "UPCOMING" returns
     * UPCOMING, not UPCOMING_LIVE_STREAM_SHOWING, and "upcoming" returns UNKNOWN__ because
     * equality is case-sensitive.
     */
    fun safeValueOf(rawValue: String): LabelIdentifier = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
