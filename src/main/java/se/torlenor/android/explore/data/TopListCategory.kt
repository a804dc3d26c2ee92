/*
 * Top-list categories for the app, with UNKNOWN for unrecognised server values.
 */
package se.torlenor.android.explore.data

enum class TopListCategory {
    COASTAL_VACATION_HOMES,
    LARGEST_HOUSES,
    MOST_EXPENSIVE_APARTMENTS_BY_SQM,
    MOST_EXPENSIVE_HOUSES,
    NEWEST_APARTMENTS,
    NEWEST_HOMESTEADS,
    NEWEST_VACATION_HOMES,
    UNKNOWN
}
