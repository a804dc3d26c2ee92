package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection")
enum class GeneratedImageStyle(val rawValue: String) {
    EMPTY_ROOM("EMPTY_ROOM"),
    SCANDINAVIAN("SCANDINAVIAN"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Leaves out UNKNOWN__, so only EMPTY_ROOM and SCANDINAVIAN are listed as valid.
       */
      val type: EnumType = EnumType(name = "GeneratedImageStyle", values =
          listOf("""EMPTY_ROOM""","""SCANDINAVIAN"""))

      /**
       * An unmatched style, such as lower-case "scandinavian", decodes to UNKNOWN__ instead of
       * throwing.
       */
      fun safeValueOf(rawValue: String): GeneratedImageStyle = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<GeneratedImageStyle>
        get() = listOf(EMPTY_ROOM, SCANDINAVIAN)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<GeneratedImageStyle> = knownEntries.toTypedArray()
    }
}
