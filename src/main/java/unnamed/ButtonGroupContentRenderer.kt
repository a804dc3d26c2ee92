/*
 * Composable hooks that draw a button group's content and, given its menu state, its menu.
 */
package unnamed

import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.runtime.Composable

interface ButtonGroupContentRenderer {
    @Composable
    fun MenuContent(menuState: ButtonGroupMenuState)

    @Composable
    fun ButtonGroupContent()
}
