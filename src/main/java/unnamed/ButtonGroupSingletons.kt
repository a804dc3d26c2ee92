/*
 * Holds one shared composable lambda that renders NestButtonGroupShowCase, so every caller reuses
 * it.
 */
package unnamed

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.nest.components.buttongroup.NestButtonGroupShowCase

object ButtonGroupSingletons {

    val buttonGroupShowCase: @Composable () -> Unit = {
        NestButtonGroupShowCase()
    }
}
