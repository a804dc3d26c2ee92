/*
 * The three listing states a search can target: for sale, upcoming, sold.
 */
package se.torlenor.android.domain.deprecated.core.models

enum class SearchType {
    ForSale,
    Upcoming,
    Sold,
}
