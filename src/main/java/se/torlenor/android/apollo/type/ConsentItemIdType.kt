/*
 * Maps consent item identifiers, whose raw strings are lower case, onto constants of the same
 * spelling, with UNKNOWN__ for any string that does not match.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Consent item identifiers
 */
enum class ConsentItemIdType(val rawValue: String) {
  analytics("analytics"),
  ga("ga"),
  google_ads("google_ads"),
  hotjar("hotjar"),
  kantar_sifo("kantar_sifo"),
  marketing("marketing"),
  signifi("signifi"),
  snowplow("snowplow"),
  xandr("xandr"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ConsentItemIdType", listOf("analytics", "ga",
        "google_ads", "hotjar", "kantar_sifo", "marketing", "signifi", "snowplow", "xandr"))

    /**
     * Matching is exact, so "hotjar" gives hotjar but "HOTJAR" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConsentItemIdType = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Holds nine entries in the same order as the list in type, and excludes UNKNOWN__.
     */
    val knownEntries: List<ConsentItemIdType> get() = listOf(analytics, ga, google_ads, hotjar, kantar_sifo,
        marketing, signifi, snowplow, xandr)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<ConsentItemIdType> = knownEntries.toTypedArray()
  }
}
