/*
 * Wraps one pane as a navigation entry whose content just runs that pane's content, and keeps the
 * preceding panes alongside it.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class SinglePaneScene<T : Any>(
    override val key: Any,
    val entry: ComposablePane<T>,
    override val previousEntries: List<ComposablePane<T>>
) : NavEntry<T> {
    override val entries: List<ComposablePane<T>> = listOf(entry)

    override val content: @Composable () -> Unit = {
        entry.content()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SinglePaneScene<*>

        if (key != other.key) return false
        if (entry != other.entry) return false
        if (previousEntries != other.previousEntries) return false
        // entries is always listOf(entry), so this check agrees with the entry check.
        if (entries != other.entries) return false

        return true
    }

    /**
     * Every term is multiplied by 31 and summed, which equals 31 times the sum of the four hashes.
     */
    override fun hashCode(): Int =
        31 * key.hashCode() +
            31 * entry.hashCode() +
            31 * previousEntries.hashCode() +
            31 * entries.hashCode()

    override fun toString(): String = "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
}
