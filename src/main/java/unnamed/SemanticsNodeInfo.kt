/*
 * Describes a semantics node as layout info plus its semantics configuration, transparency flag,
 * children and optional parent.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration

internal interface SemanticsNodeInfo : LayoutNodeInfo {
    val semanticsConfiguration: SemanticsConfiguration

    val isTransparent: Boolean

    val childrenInfo: List<SemanticsNodeInfo>

    val parentInfo: SemanticsNodeInfo?
}
