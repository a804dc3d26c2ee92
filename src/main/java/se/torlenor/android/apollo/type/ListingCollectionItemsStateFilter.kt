/*
 * Holds the two state filters for collection items plus an UNKNOWN__ fallback; raw strings are
 * resolved with safeValueOf and written back through rawValue.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A type of filter for filtering listing collection items by state.
 */
enum class ListingCollectionItemsStateFilter(val rawValue: String) {
  DEACTIVATED("DEACTIVATED"),
  FOR_SALE_AND_UPCOMING("FOR_SALE_AND_UPCOMING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ListingCollectionItemsStateFilter", listOf("DEACTIVATED",
        "FOR_SALE_AND_UPCOMING"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Builds a new two-element list on every access, and knownValues copies it again into an
     * array.
     */
    val knownEntries: List<ListingCollectionItemsStateFilter>
      get() = listOf(DEACTIVATED, FOR_SALE_AND_UPCOMING)

    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
