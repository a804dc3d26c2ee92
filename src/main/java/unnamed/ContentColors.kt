/*
 * Supplies observable colours for a control from composable calls: container and content colours
 * depend on enabled and checked, border colour on enabled only.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State as ObservableState

interface ContentColors {
    @Composable
    fun containerColor(enabled: Boolean, checked: Boolean): ObservableState<Color>

    @Composable
    fun contentColor(enabled: Boolean, checked: Boolean): ObservableState<Color>

    @Composable
    fun borderColor(enabled: Boolean): ObservableState<Color>
}
