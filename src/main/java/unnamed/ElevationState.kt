package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction

/**
 * Simple state that animates elevation to the values from [Interaction]s.
 *
 * This class wraps an [Animatable], so that the elevation for each [Interaction] is correctly
 * retargeted and animated if the state changes while the animations are running.
 *
 * @param defaultElevation the default elevation to use when there are no interactions.
 * @param pressedElevation the elevation to use when the [PressInteraction.Press] is active.
 * @param hoveredElevation the elevation to use when the [HoverInteraction.Enter] is active.
 * @param focusedElevation the elevation to use when the [FocusInteraction.Focus] is active.
 */
private class ElevationState(
    defaultElevation: Float,
    pressedElevation: Float,
    hoveredElevation: Float,
    focusedElevation: Float
) {
    /**
     * These are changed only through updateElevations, which snaps to the new value rather than
     * animating.
     */
    var pressedElevation: Float = pressedElevation
        private set

    var hoveredElevation: Float = hoveredElevation
        private set
    var focusedElevation: Float = focusedElevation
        private set

    var defaultElevation: Float = defaultElevation
        private set

    // Previous [Interaction] to know the initial state from where to animate to the next state.
    private var previousInteraction: Interaction? = null
    /**
     * Starts at the default elevation. Targets are compared as Dp, so float values must match
     * exactly to skip work.
     */
    private val animatable = Animatable(defaultElevation.dp, Dp.VectorConverter)

    /** The current elevation state. */
    val elevation: State<Dp>
        get() = animatable.asState()

    /**
     * Animates the current [elevation] to the value for [interaction], unless that value is
     * already the target, and records [interaction] as the current and previous one.
     *
     * @param interaction the [Interaction] to determine the target elevation.
     */
    suspend fun animateToInteraction(interaction: Interaction) {
        val targetElevation = targetElevationFor(interaction)
        // Set before animating, so a later snapTo from updateElevations uses this interaction even
        // if the animation below is cancelled.
        currentInteraction = interaction
        try {
            // Skips the animation when already heading to this value, but previousInteraction is
            // still recorded by the finally block.
            if (animatable.targetValue != targetElevation.dp) {
                animatable.animateElevation(targetElevation, previousInteraction, interaction)
            }
        } finally {
            // Runs on cancellation too, so the next animation starts from this interaction rather
            // than a stale one.
            previousInteraction = interaction
        }
    }

    /**
     * null and every other Interaction type map to defaultElevation.
     */
    private fun targetElevationFor(interaction: Interaction?): Float {
        return when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
    }

    /**
     * Snaps [elevation] to the value for [currentInteraction] without any animations and then
     * records [currentInteraction] as [previousInteraction]. Does nothing if that value is
     * already the target.
     */
    private suspend fun snapTo() {
        val targetElevation = targetElevationFor(currentInteraction)
        if (animatable.targetValue == targetElevation.dp) return
        try {
            // The finally block records the interaction even if snapTo is cancelled. The early
            // return above leaves previousInteraction unchanged.
            animatable.snapTo(targetElevation.dp)
        } finally {
            previousInteraction = currentInteraction
        }
    }

    public suspend fun updateElevations(
        defaultElevation: Float,
        pressedElevation: Float,
        hoveredElevation: Float,
        focusedElevation: Float
    ) {
        this.defaultElevation = defaultElevation
        this.pressedElevation = pressedElevation
        this.hoveredElevation = hoveredElevation
        this.focusedElevation = focusedElevation

        // New values take effect at once with no animation. For example, changing pressedElevation
        // while a press is current makes the elevation jump.
        snapTo()
    }

    /**
     * Initialized at construction like every property, before any method can run. null selects
     * defaultElevation.
     */
    private var currentInteraction: Interaction? = null
}
