/*
 * Finds text boundaries before or after an offset, each as an int array.
 */
package unnamed

interface TextBoundaries {
    fun preceding(current: Int): IntArray

    fun following(current: Int): IntArray
}
