package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Implement this interface to gain access to an onGloballyPositioned callback.
 */
public interface GlobalPositionListener : Modifier.Element {
    /**
     * Receives this layout's position.
     * @param coordinates this layout's [LayoutCoordinates]
     */
    fun onGloballyPositioned(coordinates: LayoutCoordinates)
}
