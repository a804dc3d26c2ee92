package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.IndicationInstance

/**
 * Custom indication based on your [Interaction]s.
 */
public object InteractionIndicationFactory : IndicationFactory {
    /**
     * Creates the node that draws this indication for [interactionSource].
     */
    override fun create(interactionSource: InteractionSource): IndicationInstance {
        return InteractionIndicationNode(interactionSource)
    }

    /**
     * There is only one instance, so identity equality and a constant hash code stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }

    /**
     * This is the node which handles the drawing for the Indication and collects the
     * interactions of its source. It stores whether the element is currently pressed,
     * hovered or focused and redraws when any of these change.
     */
    private class InteractionIndicationNode(
        private val interactionSource: InteractionSource
    ) : Modifier.Node(), MeasureDrawable {
        var pressed = false
        var hovered = false
        var focused = false

        override fun DrawContentScope.draw() {
            // Draw the content first so the overlay is drawn on top of it
            drawContent()
            // Pressed wins. A pressed and focused element gets only the 0.3 overlay, not both.
            when {
                pressed -> {
                    drawRect(Color.Black.copy(alpha = 0.3f), size = size)
                }
                hovered || focused -> {
                    drawRect(Color.Black.copy(alpha = 0.1f), size = size)
                }
            }
        }

        override fun onAttach() {
            coroutineScope.launch {
                // Counters instead of booleans, because presses, hovers and focus events can
                // overlap. For example, two presses and one release still leave the element
                // pressed.
                var pressCount = 0
                var hoverCount = 0
                var focusCount = 0
                // Collection runs in the node's coroutineScope, which is cancelled on detach, so
                // counts restart from zero on each attach.
                interactionSource.interactions.collect {
                    when (it) {
                        is PressInteraction.Press -> pressCount++
                        is PressInteraction.Release -> pressCount--
                        is PressInteraction.Cancel -> pressCount--
                        is HoverEnterInteraction -> hoverCount++
                        is HoverExitInteraction -> hoverCount--
                        is FocusGainedInteraction -> focusCount++
                        is FocusLostInteraction -> focusCount--
                    }
                    // Redraws only when a visible state flips. An overlapping press or an
                    // unrelated interaction changes no flag and skips invalidation.
                    var invalidateNeeded = false
                    val newPressed = pressCount > 0
                    if (pressed != newPressed) {
                        pressed = newPressed
                        invalidateNeeded = true
                    }
                    val newHovered = hoverCount > 0
                    if (hovered != newHovered) {
                        hovered = newHovered
                        invalidateNeeded = true
                    }
                    val newFocused = focusCount > 0
                    if (focused != newFocused) {
                        focused = newFocused
                        invalidateNeeded = true
                    }
                    if (invalidateNeeded) {
                        invalidateDraw()
                    }
                }
            }
        }
    }
}
