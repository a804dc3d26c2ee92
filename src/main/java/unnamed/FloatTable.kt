/*
 * Holds a shared 91-element FloatArray that starts zeroed and whose elements stay writable.
 */
package unnamed

internal object FloatTable {
    val table = FloatArray(91)
}
