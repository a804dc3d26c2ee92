package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Transform coordinates from a child layout to the screen and from the screen to a child layout.
 */
internal interface CoordinateTransformer {
    /**
     * Transform the [positionOnScreen] coordinates from the screen to the child layout.
     */
    fun screenToLocal(
        positionOnScreen: Offset,
    ): Offset

    /**
     * Transform the [localPosition] coordinates from the child layout to the screen.
     */
    fun localToScreen(
        localPosition: Offset,
    ): Offset
}
