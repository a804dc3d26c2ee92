package unnamed
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Read-only view of a layout node. Implementers need not override isDeactivated, which reports
 * false unless overridden.
 */
internal interface LayoutNodeInfo {
    /**
     * Returns true if the node has been deactivated.
     */
    val isDeactivated: Boolean
        get() = false

    /**
     * The [LayoutCoordinates] of the node.
     */
    val coordinates: LayoutCoordinates

    /**
     * The layout direction of the node.
     */
    val layoutDirection: LayoutDirection

    /**
     * The semantics id of the node.
     */
    val semanticsId: Int

    /**
     * isAttached indicates if the node is currently attached.
     */
    val isAttached: Boolean

    /**
     * isPlaced indicates if the node is currently placed.
     */
    val isPlaced: Boolean
}
