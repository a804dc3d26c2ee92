/*
 * Represents the two lead recipient kinds of the schema, BROKER and BROKER_AGENCY. UNKNOWN__ is
 * the fallback that safeValueOf returns for any other string.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class LeadRecipientTypeEnum(val rawValue: String) {

  BROKER("BROKER"),

  BROKER_AGENCY("BROKER_AGENCY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "LeadRecipientTypeEnum",
        listOf(
            "BROKER",
            "BROKER_AGENCY"
        )
    )

    val knownEntries: List<LeadRecipientTypeEnum>
      get() = listOf(
          BROKER,
          BROKER_AGENCY
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeadRecipientTypeEnum> = knownEntries.toTypedArray()

    /**
     * Uses exact matching, so "BROKER_AGENCY" does not resolve to BROKER even though it starts
     * with it.
     */
    fun safeValueOf(rawValue: String): LeadRecipientTypeEnum = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
