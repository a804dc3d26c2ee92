package unnamed

/**
 * Shared lists of pending and selected ids.
 */
object IntListStore {
    /**
     * A single instance per process, so every caller reads and changes these same lists.
     */
    val pendingIds = mutableListOf<Int>()
    val selectedIds = mutableListOf<Int>()
}
