/*
 * Holds a single stored composable lambda that renders NestCheckboxPreviewScreen with no
 * arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckboxPreviewScreen

object ComposableSingletonsNestCheckbox {
    val previewScreen: @Composable () -> Unit = {
        NestCheckboxPreviewScreen()
    }
}
