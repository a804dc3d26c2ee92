/*
 * Maps a Compose Interaction to an animated Dp elevation spec for a primary and a secondary role,
 * returning null for any interaction kind it does not handle.
 */
package unnamed

import androidx.compose.foundation.interaction.a
import androidx.compose.foundation.interaction.b
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.Interaction

internal object InteractionElevationProvider {

    /**
     * All four handled kinds, hover included, return the same primary spec; anything else returns
     * null.
     */
    fun getElevationForInteraction(interaction: Interaction): Vectorizable2<Dp>? {
        return when (interaction) {
            is b.b_2 -> ElevationSpecs.primarySpec()
            is a.b -> ElevationSpecs.primarySpec()
            is HoverEnterInteraction -> ElevationSpecs.primarySpec()
            is InternalStateInteraction -> ElevationSpecs.primarySpec()
            else -> null
        }
    }

    /**
     * Differs from the primary mapping only for hover, which gets its own hovered secondary spec.
     */
    fun getSecondaryElevationForInteraction(interaction: Interaction): Vectorizable2<Dp>? {
        return when (interaction) {
            is b.b_2 -> ElevationSpecs.secondarySpec()
            is a.b -> ElevationSpecs.secondarySpec()
            is HoverEnterInteraction -> ElevationSpecs.hoveredSecondarySpec()
            is InternalStateInteraction -> ElevationSpecs.secondarySpec()
            else -> null
        }
    }
}
