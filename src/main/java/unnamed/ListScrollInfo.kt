package unnamed

/**
 * Read-only view of the first and last indices and the scroll offset.
 */
interface ListScrollInfo {
    val firstIndex: Int
    val lastIndex: Int
    val scrollOffset: Int
}
