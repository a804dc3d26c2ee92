/*
 * Marks a modifier element that carries a semantics configuration for its node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration

internal interface SemanticsModifier : Modifier.Element {
    val semanticsConfiguration: SemanticsConfiguration
}
