/*
 * Contract for a component that draws a horizontal floating toolbar, as a composable, from the
 * given parameters.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ToolbarHost {
  @Composable
  fun HorizontalFloatingToolbar(
    params: FloatingToolbarParams,
  )
}
