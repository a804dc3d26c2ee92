/*
 * Short string codes for spans from one day to one month, plus ALL.
 */
package se.torlenor.android.domain.constants

object PublishedSince {
    const val ONE_DAY = "1d"
    const val THREE_DAYS = "3d"
    const val ONE_WEEK = "1w"
    const val TWO_WEEKS = "2w"
    const val THREE_WEEKS = "3w"
    const val ONE_MONTH = "1m"
    const val ALL = "all"
}
