/*
 * Four housing form subsets, including UNKNOWN, with no name lookup helper.
 */
package se.torlenor.android.domain.dtos

enum class HousingFormSubset {
    APARTMENT,
    HOUSE,
    ROW_HOUSE,
    UNKNOWN
}
