package unnamed

/**
 * An entry that knows its own position in the list it belongs to.
 */
interface IndexedItem {
    fun index(): Int
}
