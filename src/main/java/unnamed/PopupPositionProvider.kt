package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * layoutDirection lets implementations mirror horizontal placement for right-to-left layouts.
 */
internal interface PopupPositionProvider {
    /**
     * Calculates the position of the popup's content inside the provided window.
     *
     * @param anchorBounds Bounds of the anchor. The content of the popup should appear near it.
     * @param windowSize Size of the window the popup will be shown in.
     * @param layoutDirection Layout direction of the popup.
     * @param popupContentSize Size of the popup's content.
     *
     * @return Position of the popup's content.
     */
    fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset
}
