/*
 * Holds one compile-time constant, CAPACITY, equal to 8, which is inlined wherever it is read.
 */
package unnamed

internal object Defaults {

    const val CAPACITY: Int = 8
}
