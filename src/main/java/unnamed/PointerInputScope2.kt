package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Extending Density lets implementations convert between dp and px inside pointer handlers.
 */
interface PointerInputScope2 : Density {
    /**
     * Suspends until the next pointer event for the given [pass] arrives.
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /**
     * Padding by which the pointer event callback area extends beyond the layout area.
     */
    val extendedTouchPadding: Size get() = Size.Zero
    val size: IntSize

    val viewConfiguration: ViewConfiguration

    /**
     * A snapshot of the current pointer event.
     */
    val currentEvent: PointerEvent

    // Runs the block directly; no timeout is applied here.
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerInputScope2.() -> T): T = block()

    /**
     * Like withTimeout, this never applies the limit. A null result comes only from the block
     * itself.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScope2.() -> T): T? = block()
}
