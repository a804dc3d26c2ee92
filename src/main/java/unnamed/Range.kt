/*
 * Closed range over comparable values: contains checks both ends inclusively, and the range is
 * empty when start exceeds endInclusive.
 */
package unnamed

interface Range<T : Comparable<T>> {
  val start: T

  val endInclusive: T

  operator fun contains(value: T): Boolean {
    return value >= start && value <= endInclusive
  }

  fun isEmpty(): Boolean = start > endInclusive
}
