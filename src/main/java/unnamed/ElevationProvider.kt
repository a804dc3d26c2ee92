package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.InteractionSource

/**
 * A fun interface, so a lambda can supply the elevation state for each interaction source.
 */
fun interface ElevationProvider {

  @Composable
  fun elevation(interactionSource: InteractionSource): State<Dp>
}
