/*
 * Returns wall-clock time in epoch milliseconds from System.currentTimeMillis.
 */
package unnamed

object SystemClock2 {
  fun now(): Long {
    return System.currentTimeMillis()
  }
}
