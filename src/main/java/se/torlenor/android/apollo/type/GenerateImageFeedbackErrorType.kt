package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class GenerateImageFeedbackErrorType(val rawValue: String) {
    IMAGE_NOT_FOUND("IMAGE_NOT_FOUND"),
    /**
    Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Holds the single known value, without UNKNOWN__.
       */
      val type: EnumType = EnumType(name = "GenerateImageFeedbackErrorType", values =
          listOf("""IMAGE_NOT_FOUND"""))

      /**
       * Every string except "IMAGE_NOT_FOUND" and "UNKNOWN__" maps to UNKNOWN__. A new error type
       * decodes as UNKNOWN__ until a constant is declared for it.
       */
      fun safeValueOf(rawValue: String): GenerateImageFeedbackErrorType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns a list containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      val knownEntries: List<GenerateImageFeedbackErrorType>
        get() = listOf(IMAGE_NOT_FOUND)

      /**
       * Returns an array containing the constants of this enum type that are not
       * {@linkplain #UNKNOWN__ unknown values}.
       */
      @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
      fun knownValues(): Array<GenerateImageFeedbackErrorType> = knownEntries.toTypedArray()
    }
}
