/*
 * Declares a layout that maps item indexes to lines and counts items.
 */
package unnamed

interface LineLayout {
    fun lineIndexOf(itemIndexInLine: Int): Int
    val itemCount: Int
}
