/*
 * Holds the six lead source strings of the schema as constants tied to their strings through
 * rawValue. The companion offers the Apollo EnumType, knownEntries and its deprecated array form
 * knownValues. It also offers safeValueOf for parsing, with UNKNOWN__ catching unrecognised input.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class LeadSourceEnum(val rawValue: String) {

  BROKER_AGENCY_PAGE_CONTACT_FORM("BROKER_AGENCY_PAGE_CONTACT_FORM"),

  BROKER_PROFILE_CONTACT_FORM("BROKER_PROFILE_CONTACT_FORM"),

  LISTING_FOR_SALE_CONTACT_FORM("LISTING_FOR_SALE_CONTACT_FORM"),

  LISTING_SOLD_CONTACT_FORM("LISTING_SOLD_CONTACT_FORM"),

  LISTING_UPCOMING_CONTACT_FORM("LISTING_UPCOMING_CONTACT_FORM"),

  MY_HOME_CONTACT_FORM("MY_HOME_CONTACT_FORM"),

  /**
   * Result of safeValueOf for unrecognised strings; it is kept out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "LeadSourceEnum",
        listOf(
            "BROKER_AGENCY_PAGE_CONTACT_FORM",
            "BROKER_PROFILE_CONTACT_FORM",
            "LISTING_FOR_SALE_CONTACT_FORM",
            "LISTING_SOLD_CONTACT_FORM",
            "LISTING_UPCOMING_CONTACT_FORM",
            "MY_HOME_CONTACT_FORM"
        )
    )

    val knownEntries: List<LeadSourceEnum>
      get() = listOf(
          BROKER_AGENCY_PAGE_CONTACT_FORM,
          BROKER_PROFILE_CONTACT_FORM,
          LISTING_FOR_SALE_CONTACT_FORM,
          LISTING_SOLD_CONTACT_FORM,
          LISTING_UPCOMING_CONTACT_FORM,
          MY_HOME_CONTACT_FORM
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeadSourceEnum> = knownEntries.toTypedArray()

    /**
     * Scans all seven entries: "MY_HOME_CONTACT_FORM" returns MY_HOME_CONTACT_FORM, while a string
     * naming no entry, such as "MY_HOME", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LeadSourceEnum = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
