/*
 * Declares a composable source of elevation that turns the enabled flag and the interaction source
 * into a State of Dp.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.InteractionSource

interface ElevationProvider2 {

    @Composable
    fun elevation(
        enabled: Boolean,
        interactionSource: InteractionSource
    ): State<Dp>
}
