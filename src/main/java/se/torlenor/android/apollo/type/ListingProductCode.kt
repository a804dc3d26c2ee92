/*
 * Lists the twelve product codes a listing can carry, plus UNKNOWN__ for any code not listed here.
 * Each constant's raw string equals its name. The constants, the type descriptor and knownEntries
 * must name the same set, so adding a code means editing all three; a constant added only to the
 * enum would still parse through safeValueOf but be missing from knownEntries.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A listing product code.
 */
enum class ListingProductCode(val rawValue: String) {
  AUTORENEWAL_60DAYS("AUTORENEWAL_60DAYS"),
  FREE_RENEWALS("FREE_RENEWALS"),
  HIGHLIGHT_UPCOMING_SHOWINGS("HIGHLIGHT_UPCOMING_SHOWINGS"),
  LARGE_IMAGE("LARGE_IMAGE"),
  NUMBER_OF_UNITS_LEFT("NUMBER_OF_UNITS_LEFT"),
  PLATINUM_PROJECT_PAGE("PLATINUM_PROJECT_PAGE"),
  PROJECT_VIDEO_AND_3D("PROJECT_VIDEO_AND_3D"),
  PROJECT_VISIBILITY("PROJECT_VISIBILITY"),
  PROMOTE_IN_SIMILAR_LISTINGS("PROMOTE_IN_SIMILAR_LISTINGS"),
  PROMOTE_WITHIN_DAY("PROMOTE_WITHIN_DAY"),
  SELLERS_PAGE("SELLERS_PAGE"),
  THUMBNAILS("THUMBNAILS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ListingProductCode", listOf("AUTORENEWAL_60DAYS",
        "FREE_RENEWALS", "HIGHLIGHT_UPCOMING_SHOWINGS", "LARGE_IMAGE", "NUMBER_OF_UNITS_LEFT",
        "PLATINUM_PROJECT_PAGE", "PROJECT_VIDEO_AND_3D", "PROJECT_VISIBILITY", "PROMOTE_IN_SIMILAR_LISTINGS",
        "PROMOTE_WITHIN_DAY", "SELLERS_PAGE", "THUMBNAILS"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<ListingProductCode>
      get() = listOf(AUTORENEWAL_60DAYS, FREE_RENEWALS, HIGHLIGHT_UPCOMING_SHOWINGS,
          LARGE_IMAGE, NUMBER_OF_UNITS_LEFT, PLATINUM_PROJECT_PAGE, PROJECT_VIDEO_AND_3D, PROJECT_VISIBILITY,
          PROMOTE_IN_SIMILAR_LISTINGS, PROMOTE_WITHIN_DAY, SELLERS_PAGE, THUMBNAILS)

    /**
     * A linear scan of all thirteen entries; an unlisted code, for example a product the server
     * adds later, falls through to UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
