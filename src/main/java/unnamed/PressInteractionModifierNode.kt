/*
 * Turns Main-pass pointer events of types a() and b() into a press and its release, sent to the
 * interaction source from coroutines in the node's scope. currentPress is the only state: at most
 * one press is pending, and every release path clears it. Cancelling, detaching and swapping the
 * source all go through cancelPress, which does not suspend and passes the release to canHandle
 * instead of handle.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.interaction.HoverInteraction

// Emits an interaction and its release on pointer events; a pending interaction is released when detached or cancelled.
class PressInteractionModifierNode(var interactionSource: InteractionHandler) : Modifier.Node(), PointerInputModifierNode {
    var currentPress: HoverInteraction? = null

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Other passes are ignored, so each event is acted on once.
        if (pass == PointerEventPass.Main) {
            if (pointerEvent.type == PointerEventType.a()) {
                coroutineScope.launch {
                    emitPress()
                }
            } else if (pointerEvent.type == PointerEventType.b()) {
                coroutineScope.launch {
                    emitRelease()
                }
            }
        }
    }

    override fun onCancelPointerInput() {
        cancelPress()
    }

    override fun onDetach() {
        cancelPress()
    }

    suspend fun emitRelease() {
        val press = currentPress
        if (press != null) {
            val release = ReleaseInteraction(press)
            interactionSource.handle(release)
            currentPress = null
        }
    }

    suspend fun emitPress() {
        // While a press is pending, a second a() event adds nothing.
        if (currentPress == null) {
            val press = HoverInteraction()
            interactionSource.handle(press)
            currentPress = press
        }
    }

    fun cancelPress() {
        val press = currentPress
        if (press != null) {
            val release = ReleaseInteraction(press)
            interactionSource.canHandle(release)
            currentPress = null
        }
    }

    fun updateInteractionSource(interactionSource: InteractionHandler) {
        if (this.interactionSource != interactionSource) {
            // The pending press is released to the old source before the switch, so no release
            // reaches a handler that never saw its press.
            cancelPress()
            this.interactionSource = interactionSource
        }
    }
}
