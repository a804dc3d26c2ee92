/*
 * Composable contract that gives background and content colors for an enabled and checked state,
 * each as an observable Compose State.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State as ObservableState

interface ColorProvider {
    @Composable
    fun getBackgroundColor(enabled: Boolean, checked: Boolean, ): ObservableState<Color>

    @Composable
    fun getContentColor(enabled: Boolean, checked: Boolean, ): ObservableState<Color>
}
