/*
 * Density-aware scope that gives pointer input code the view configuration, the layout size and a
 * suspending entry into event handling. Interception of out-of-bounds child events does nothing by
 * default.
 */
package unnamed

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal interface PointerInputScope : Density {
    val viewConfiguration: ViewConfiguration

    val size: IntSize

    suspend fun <R> awaitPointerEventScope(
        block: suspend PointerInputScope2.() -> R
    ): R

    fun setInterceptOutOfBoundsChildEvents(intercept: Boolean) {}
}
