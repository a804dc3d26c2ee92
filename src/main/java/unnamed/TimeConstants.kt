/*
 * Holds a day's length in milliseconds, 86,400,000, as a Long.
 */
package unnamed

object TimeConstants {
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L
}
