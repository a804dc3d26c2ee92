package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The defaults describe no drawing: origin position and the IDLE event.
 */
data class MapDrawState(
    val currentPosition: Offset = Offset.Zero,
    val event: DrawEvent = DrawEvent.IDLE,
)

/** The pointer step the map's drawing canvas last saw. */
enum class DrawEvent { IDLE, DOWN, MOVE, UP }
