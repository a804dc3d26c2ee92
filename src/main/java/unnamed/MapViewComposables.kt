/*
 * Holds one shared composable lambda that emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object MapViewComposables {
    val Lambda: @Composable () -> Unit = @Composable {}
}
