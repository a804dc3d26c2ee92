/*
 * Converts a preferred contact method between its raw string and EMAIL or PHONE, with UNKNOWN__
 * for any other value.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Preferred way of being contacted
 */
enum class ContactPreferenceEnum(val rawValue: String) {
  EMAIL("EMAIL"),
  PHONE("PHONE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContactPreferenceEnum", listOf("EMAIL", "PHONE"))

    /**
     * For example, "PHONE" gives PHONE, while "SMS" or "phone" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactPreferenceEnum = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    val knownEntries: List<ContactPreferenceEnum> get() = listOf(EMAIL, PHONE)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    /**
     * A deprecated wrapper that returns knownEntries as a two-element array.
     */
    fun knownValues(): Array<ContactPreferenceEnum> = knownEntries.toTypedArray()
  }
}
