/*
 * Shows a list pane and a detail pane side by side as one navigation entry, splitting the row
 * width 40 to 60 percent by weight. entries returns the backstack passed in, and path reports the
 * two panes with the list pane first.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListDetailScene(
    override val key: Any,
    val backstack: List<NavKey>,
    val listPane: ComposablePane,
    val detailPane: ComposablePane
) : NavEntry<NavKey> {
    override val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize()) {
            Column(Modifier.weight(0.4f)) {
                listPane.Content()
            }
            Column(Modifier.weight(0.6f)) {
                detailPane.Content()
            }
        }
    }

    override val entries: List<NavKey> get() = backstack

    private val panes = listOf(
        listPane, detailPane,
    )

    override val path: List<ComposablePane>
        get() = panes
}
