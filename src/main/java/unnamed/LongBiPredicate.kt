/*
 * Functional interface testing an old and a new Long value.
 */
package unnamed

public fun interface LongBiPredicate {
  public operator fun invoke(old: Long, new: Long): Boolean
}
