/*
 * Turns item sorting strings into constants and back through rawValue; safeValueOf is the lenient
 * parser, while type and knownEntries both list the seven real orderings in the same order and
 * leave out the UNKNOWN__ fallback.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A sorting of items belonging to a listing collection.
 */
enum class ListingCollectionItemsSorting(val rawValue: String) {
  ADDED_FIRST("ADDED_FIRST"),
  ADDED_LAST("ADDED_LAST"),
  PRICE_HIGHEST("PRICE_HIGHEST"),
  PRICE_LOWEST("PRICE_LOWEST"),
  PUBLISHED_NEWEST("PUBLISHED_NEWEST"),
  PUBLISHED_OLDEST("PUBLISHED_OLDEST"),
  SHOWING_SOONEST("SHOWING_SOONEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ListingCollectionItemsSorting", listOf("ADDED_FIRST",
        "ADDED_LAST", "PRICE_HIGHEST", "PRICE_LOWEST", "PUBLISHED_NEWEST", "PUBLISHED_OLDEST",
        "SHOWING_SOONEST"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<ListingCollectionItemsSorting>
      get() = listOf(ADDED_FIRST, ADDED_LAST, PRICE_HIGHEST, PRICE_LOWEST, PUBLISHED_NEWEST,
          PUBLISHED_OLDEST, SHOWING_SOONEST)

    /**
     * The match is exact and case-sensitive over every entry, so "added_first" yields UNKNOWN__
     * rather than ADDED_FIRST.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
