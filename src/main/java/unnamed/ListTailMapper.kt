package unnamed

/**
 * Maps a node for a flat list of screens / scenes.
 */
internal class ListTailMapper<T : Any> : EntryMapper<T> {
    /**
     * The last entry is shown and the rest become its back stack. An empty list throws.
     */
    override fun OnBackHolder<T>.buildTree(entries: List<ComposablePane<T>>) =
        SinglePaneScene(
            entries.last().key,
            entries.last(),
            entries.dropLast(1),
        )
}
