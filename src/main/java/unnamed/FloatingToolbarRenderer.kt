/*
 * Single-method composable interface that draws a vertical floating toolbar from
 * FloatingToolbarParams2.
 */
package unnamed

import androidx.compose.runtime.Composable

fun interface FloatingToolbarRenderer {
    @Composable
    fun VerticalFloatingToolbar(
        params: FloatingToolbarParams2,
    )
}
