/*
 * Wraps the JDK exact-arithmetic calls so that Int and Long overflow throws ArithmeticException
 * instead of wrapping around.
 */
package unnamed

internal inline fun addLongExact(a: Long, b: Long): Long = Math.addExact(a, b)
internal inline fun multiplyIntExact(a: Int, b: Int): Int = Math.multiplyExact(a, b)

internal inline fun multiplyLongExact(a: Long, b: Long): Long = Math.multiplyExact(a, b)
