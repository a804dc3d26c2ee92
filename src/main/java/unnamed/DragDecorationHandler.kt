package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawDragDecoration has a DrawScope receiver, so it can only run inside a drawing scope.
 */
interface DragDecorationHandler {
    /**
     * Handles the drag decoration of [decorationSize] for [transferData], drawn with
     * [drawDragDecoration].
     */
    fun drawDecoration(
        transferData: TransferData,
        decorationSize: Size,
        drawDragDecoration: DrawScope.() -> Unit,
    ): Boolean
}
