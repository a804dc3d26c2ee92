/*
 * Strategy that computes an integer size from a ParentDataProvider.
 */
package unnamed

internal interface Measurer {
    fun measure(measured: ParentDataProvider): Int
}
