package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * A [Modifier.Node] that implements [KeyInputModifierNode] to allow the provided callbacks to be
 * called.
 */
class KeyEventNode(
    var onEvent: ((KeyEvent2) -> Boolean)?,
    var onPreEvent: ((KeyEvent2) -> Boolean)?
) : Modifier.Node(), KeyInputModifierNode {
    /**
     * With no callback the event is reported as not consumed (false).
     */
    override fun onKeyEvent(event: KeyEvent2): Boolean = onEvent?.invoke(event) ?: false

    override fun onPreKeyEvent(event: KeyEvent2): Boolean = onPreEvent?.invoke(event)
        ?: false
}
