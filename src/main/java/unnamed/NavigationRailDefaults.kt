/*
 * Supplies a navigation rail's default container colour and window insets. The colour is read from
 * the collapsed-rail tokens, and the insets come from the default insets.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.tokens.NavigationRailCollapsedTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NavigationRailDefaults {

    @Composable
    fun getContainerColor(): Color {
        // The colour token can only be resolved inside composition, so this getter is Composable.
        return NavigationRailCollapsedTokens.ContainerColor.value
    }

    @Composable
    fun getWindowInsets(): WindowInsets {
        // Keeps only the sides combined from the two WindowInsetsSides values, so the rail reports
        // no inset on any other side.
        return WindowInsetsKt.only_bOOhFvg(
            defaultWindowInsets(WindowInsets.a_6),
            WindowInsetsSides.q(WindowInsetsSides.a.l(), WindowInsetsSides.a.j()),
        )
    }
}
