package unnamed

import androidx.compose.ui.geometry.Rect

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
