/*
 * Maps an item of type T to a String label.
 */
package unnamed

interface LabelProvider<T> {
    fun getLabel(item: T): String
}
