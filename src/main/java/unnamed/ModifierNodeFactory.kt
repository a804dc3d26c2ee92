/*
 * A modifier element that builds its ModifierElementNode on demand.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierNodeFactory : Modifier.Element {
    fun createNode(): ModifierElementNode
}
