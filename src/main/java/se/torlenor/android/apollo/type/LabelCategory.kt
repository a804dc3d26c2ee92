/*
 * Turns the schema's five label category strings into constants. It exposes them as an Apollo
 * EnumType and as knownEntries, and reads them back through safeValueOf.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class LabelCategory(val rawValue: String) {

  FEATURE("FEATURE"),

  MEDIA_ATTACHMENT("MEDIA_ATTACHMENT"),

  PRODUCT("PRODUCT"),

  STATE("STATE"),

  TYPE("TYPE"),

  /**
   * Not a schema value; this is the fallback safeValueOf returns for strings with no match.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "LabelCategory",
        listOf(
            "FEATURE",
            "MEDIA_ATTACHMENT",
            "PRODUCT",
            "STATE",
            "TYPE"
        )
    )

    /**
     * Builds a new list on each read and excludes UNKNOWN__.
     */
    val knownEntries: List<LabelCategory>
      get() = listOf(
          FEATURE,
          MEDIA_ATTACHMENT,
          PRODUCT,
          STATE,
          TYPE
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LabelCategory> = knownEntries.toTypedArray()

    /**
     * Does a linear scan over all six entries, UNKNOWN__ included.
     */
    fun safeValueOf(rawValue: String): LabelCategory = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
