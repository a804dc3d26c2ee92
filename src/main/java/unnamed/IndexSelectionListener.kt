/*
 * Selection callback; getUnselectedIndex returns -1 unless an implementation overrides it.
 */
package unnamed

interface IndexSelectionListener {
    fun getUnselectedIndex(): Int = -1

    fun select(index: Int)
}
