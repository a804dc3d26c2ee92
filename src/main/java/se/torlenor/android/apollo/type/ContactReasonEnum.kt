package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection")
enum class ContactReasonEnum(val rawValue: String) {
    BUYING_ADVICE("BUYING_ADVICE"),
    OTHER("OTHER"),
    SELLING_ADVICE("SELLING_ADVICE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Lists the known raw values only, without UNKNOWN__, so a constant added above must also be
       * added here and in knownEntries.
       */
      val type: EnumType = EnumType(name = "ContactReasonEnum", values =
          listOf("""BUYING_ADVICE""","""OTHER""","""SELLING_ADVICE"""))

      /**
       * Exact, case-sensitive match on rawValue. Any other string, such as "other", yields
       * UNKNOWN__ instead of throwing like valueOf.
       */
      fun safeValueOf(rawValue: String): ContactReasonEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<ContactReasonEnum>
        get() = listOf(BUYING_ADVICE, OTHER, SELLING_ADVICE)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<ContactReasonEnum> = knownEntries.toTypedArray()
    }
}
