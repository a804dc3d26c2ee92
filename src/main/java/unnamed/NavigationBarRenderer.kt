/*
 * Contract for drawing a navigation bar from its model in Compose.
 */
package unnamed

import androidx.compose.runtime.Composable

interface NavigationBarRenderer {

    @Composable
    fun NavigationBar(model: NavigationBarModel)
}
