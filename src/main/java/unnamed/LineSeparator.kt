/*
 * Exposes the platform line separator, read once from system properties when the object is first
 * used.
 */
package unnamed

object LineSeparator {
    val lineSeparator: String = System.getProperty("line.separator")
}
