/*
 * Enumerates the three kinds of listing search: for sale, upcoming, sold.
 */
package se.torlenor.android.search.data.models

enum class SearchType {
    ForSale,
    Upcoming,
    Sold,
}
