/*
 * Pairs a start and an end Long, and nothing checks that start comes before end.
 */
package unnamed

class TimestampRange(
    val start: Long,
    val end: Long,
)
