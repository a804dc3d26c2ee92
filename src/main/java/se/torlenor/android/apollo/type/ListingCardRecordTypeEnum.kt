/*
 * Models the schema's three listing card record types, COMMON, PROJECT and PROJECT_UNIT. The
 * companion holds the same lookups as the other enum types: an Apollo EnumType, knownEntries and
 * safeValueOf.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class ListingCardRecordTypeEnum(val rawValue: String) {

  COMMON("COMMON"),

  PROJECT("PROJECT"),

  PROJECT_UNIT("PROJECT_UNIT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "ListingCardRecordTypeEnum",
        listOf(
            "COMMON",
            "PROJECT",
            "PROJECT_UNIT"
        )
    )

    val knownEntries: List<ListingCardRecordTypeEnum>
      get() = listOf(
          COMMON,
          PROJECT,
          PROJECT_UNIT
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ListingCardRecordTypeEnum> = knownEntries.toTypedArray()

    /**
     * PROJECT and PROJECT_UNIT stay apart because matching is exact; "project" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingCardRecordTypeEnum = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
