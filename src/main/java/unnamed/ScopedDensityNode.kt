/*
 * Declares a Compose modifier node that also implements ParentDataModifier2.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ScopedDensityNode : Modifier.Node(), ParentDataModifier2 {
    val densityScope: DensityScope
        get() = TODO()
}
