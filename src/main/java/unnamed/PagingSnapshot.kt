package unnamed

/**
 * Read-only snapshot of a list's loaded data and placeholder counts.
 */
internal sealed interface PagingSnapshot<T : Any> {
    /**
     * Total size of the list.
     */
    val size: Int

    /**
     * Number of data items contained in the list.
     */
    val dataCount: Int

    /**
     * Number of placeholders before the first data item.
     */
    val placeholdersBefore: Int

    /**
     * Number of placeholders after the last data item.
     */
    val placeholdersAfter: Int
}
