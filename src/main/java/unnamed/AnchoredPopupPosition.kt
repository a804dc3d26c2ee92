/*
 * Pairs a fixed popup position provider, served as the primary slot, with an anchor lookup that
 * runs afresh on each secondary request and may yield null.
 */
package unnamed
import androidx.compose.ui.layout.LayoutCoordinates

class AnchoredPopupPosition(
    val anchorBounds: () -> LayoutCoordinates?,
    val positionProvider: PopupPositionProvider,
) : SlotProvider {
    override fun getPrimary(): PopupPositionProvider {
        return positionProvider
    }

    override fun getSecondary(): LayoutCoordinates? {
        return anchorBounds()
    }
}
