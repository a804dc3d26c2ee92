/*
 * A Compose modifier node that only records whether it is attached, exposes that through
 * isTailAttached and prints itself as <tail>.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class TailModifierNode : Modifier.Node() {

    private var attached = false

    init {
        // A bit mask of 0 means that no node below this one carries any node kind.
        aggregateChildKindSet = 0
    }

    override fun onAttach() {
        attached = true
    }

    override fun onDetach() {
        attached = false
    }

    override fun toString(): String {
        return "<tail>"
    }

    val isTailAttached: Boolean get() = attached
}
