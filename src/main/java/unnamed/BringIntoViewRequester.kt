package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.IndicationInstance

interface BringIntoViewRequester : IndicationInstance {
    /**
     * Brings the child represented by [childCoordinates] into view, using the bounds returned by
     * [boundsProvider].
     */
    public suspend fun bringIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    )
}
