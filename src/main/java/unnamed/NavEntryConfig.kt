/*
 * Holds a pop callback, which defaults to a no-op, and a pane decorator.
 */
package unnamed

import androidx.compose.runtime.Composable

internal open class NavEntryConfig<T>(
    internal val onPop: (Any) -> Unit = {},
    internal val decorate: @Composable ComposablePane<T>.() -> Unit,
)
