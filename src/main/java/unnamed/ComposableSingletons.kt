/*
 * Keeps one reusable composable lambda that renders NestIconColor.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.preview.NestIconColor

internal object ComposableSingletons {
    val nestIconColorLambda: @Composable () -> Unit = {
        NestIconColor()
    }
}
