package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

/**
 * A single navigable destination.
 *
 * @property key A unique key identifying this entry.
 * @property path The full path of destinations leading to this entry, ending with this entry.
 * @property entries The subset of [path] that should be visible in the UI.
 * @property content The composable content to display.
 */
@Stable
public interface NavEntry<out T> {
    public val key: Any
    public val path: List<ComposablePane<T>>
    public val entries: List<ComposablePane<T>>
    /**
     * Falls back to an empty map when path is empty or the last pane's metadata is null.
     */
    public val metadata: Map<String, Any?>
        get() = path.lastOrNull()?.metadata ?: emptyMap()
    public val content: @Composable () -> Unit
}
