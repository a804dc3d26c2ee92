package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class FeedbackAction(val rawValue: String) {
    DISLIKE("DISLIKE"),
    LIKE("LIKE"),
    /**
    Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * UNKNOWN__ is left out of this list and out of knownEntries.
       */
      val type: EnumType = EnumType(name = "FeedbackAction", values =
          listOf("""DISLIKE""","""LIKE"""))

      /**
       * Only "DISLIKE" and "LIKE" map to their own constants. Any other string, such as "like",
       * gives UNKNOWN__, so callers must handle a third case.
       */
      fun safeValueOf(rawValue: String): FeedbackAction = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<FeedbackAction>
        get() = listOf(DISLIKE, LIKE)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<FeedbackAction> = knownEntries.toTypedArray()
    }
}
