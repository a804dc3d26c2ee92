/*
 * Picks a Dp animation spec from the runtime type of a Compose interaction. Both methods test the
 * same four types in the same order and return null for any other interaction.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction

public object InteractionDpMapper {

    /**
     * Every matched type gets the same fast default spec here, so only unmatched interactions
     * differ, by getting null.
     */
    public fun pressedElevation(interaction: Interaction): AnimationSpec2<Dp>? {
        if (interaction is androidx.compose.foundation.interaction.b.b_2) {
            return DpAnimationSpecs.fastDefaultSpec
        }
        if (interaction is androidx.compose.foundation.interaction.a.b) {
            return DpAnimationSpecs.fastDefaultSpec
        }
        if (interaction is HoverInteraction) {
            return DpAnimationSpecs.fastDefaultSpec
        }
        if (interaction is EmptyImplementation) {
            return DpAnimationSpecs.fastDefaultSpec
        }
        return null
    }

    /**
     * HoverInteraction gets fastSpec while the other three matched types get mediumSpec. That is
     * the only difference from pressedElevation apart from the specs used.
     */
    public fun hoveredElevation(interaction: Interaction): AnimationSpec2<Dp>? {
        if (interaction is androidx.compose.foundation.interaction.b.b_2) {
            return DpAnimationSpecs.mediumSpec
        }
        if (interaction is androidx.compose.foundation.interaction.a.b) {
            return DpAnimationSpecs.mediumSpec
        }
        if (interaction is HoverInteraction) {
            return DpAnimationSpecs.fastSpec
        }
        if (interaction is EmptyImplementation) {
            return DpAnimationSpecs.mediumSpec
        }
        return null
    }
}
