/*
 * A read-only list of items padded with null placeholders on both sides.
 */
package unnamed

internal class ItemSnapshotList<T : Any>(
    val placeholdersBefore: Int,
    val placeholdersAfter: Int,
    private val items: List<T>
) : AbstractList<T?>() {
    /**
     * Example: 2 before, 3 items, 1 after gives size 6: indices 0–1 and 5 are null, 2–4 map to
     * items 0–2, others throw.
     */
    override fun get(index: Int): T? = when (index) {
        in 0 until placeholdersBefore -> null
        in placeholdersBefore until placeholdersBefore + items.size -> {
            items[index - placeholdersBefore]
        }
        in (placeholdersBefore + items.size) until size -> null
        else -> throw IndexOutOfBoundsException(
            "Illegal attempt to access index $index in ItemSnapshotList of size $size"
        )
    }

    override val size: Int
        get() = placeholdersBefore + items.size + placeholdersAfter
}
