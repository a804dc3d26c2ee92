/*
 * Declares one composable that draws a vertical floating toolbar with a FAB from a config.
 */
package unnamed

import androidx.compose.runtime.Composable

interface VerticalFloatingToolbarContent {

    @Composable
    fun VerticalFloatingToolbarWithFab(
        config: FloatingToolbarConfig,
    )
}
