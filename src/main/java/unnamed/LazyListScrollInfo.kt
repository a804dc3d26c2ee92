package unnamed

internal sealed interface LazyListScrollInfo {
    // this is part of scrolling of the list
    val maxScrollOffset: Float

    // this is part of scrolling of the list
    val scrollOffset: Float

    /**
     * Integer sizes, unlike the Float scroll offsets above.
     */
    val viewport: Int

    val contentPadding: Int

    // scrolls the list to the item at [index]
    suspend fun scrollToItem(index: Int)

    fun collectionInfo(): CollectionInfo?
}
