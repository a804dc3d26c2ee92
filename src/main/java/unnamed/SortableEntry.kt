package unnamed

internal sealed class SortableEntry : Comparable<SortableEntry> {

    abstract val sortKey: SortKey
    abstract val isFallback: Boolean

    /**
     * Ordering is by sortKey; on equal keys the fallback rule below may break the tie.
     */
    override fun compareTo(other: SortableEntry): Int {
        val comparison = sortKey.compareTo(other.sortKey)
        return if (comparison == 0 && !isFallback && other.isFallback) {
            1 // with equal keys, a non-fallback entry sorts after a fallback one
        } else if (comparison == 0 && isFallback && !other.isFallback) {
            -1
        } else {
            comparison
        }
    }
}
