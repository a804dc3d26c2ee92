/*
 * Declares the two composable slots of an app bar: its own content, and its menu content drawn
 * from the given menu state.
 */
package unnamed

import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@ExperimentalMaterial3Api
interface AppBarSlots {
    @Composable
    fun AppbarContent()

    @Composable
    fun MenuContent(menuState: AppBarMenuState)
}
