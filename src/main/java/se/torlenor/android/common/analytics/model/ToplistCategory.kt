/*
 * Names toplist categories ranking homes by size, price per square metre or newness, plus UNKNOWN,
 * with no string values.
 */
package se.torlenor.android.common.analytics.model

enum class ToplistCategory {
    COASTAL_VACATION_HOMES,
    LARGEST_HOUSES,
    MOST_EXPENSIVE_APARTMENTS_BY_SQM,
    MOST_EXPENSIVE_HOUSES,
    NEWEST_APARTMENTS,
    NEWEST_HOMESTEADS,
    NEWEST_VACATION_HOMES,
    UNKNOWN
}
