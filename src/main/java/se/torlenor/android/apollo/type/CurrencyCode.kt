package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection")
enum class CurrencyCode(val rawValue: String) {
    EUR("EUR"),
    SEK("SEK"),
    USD("USD"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Holds the same three strings as knownEntries, without UNKNOWN__.
       */
      val type: EnumType = EnumType(name = "CurrencyCode", values =
          listOf("""EUR""","""SEK""","""USD"""))

      /**
       * Falls back to UNKNOWN__ instead of throwing, so a code other than EUR, SEK or USD, or
       * lower-case "sek", still decodes.
       */
      fun safeValueOf(rawValue: String): CurrencyCode = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<CurrencyCode>
        get() = listOf(EUR, SEK, USD)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<CurrencyCode> = knownEntries.toTypedArray()
    }
}
