/*
 * Holds one shared composable lambda, created once, that takes an app bar menu state and draws the
 * overflow indicator for that state.
 */
package unnamed

import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.AppBarOverflowIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object AppBarComposables {

    val `lambda$479541071` =
        composableLambdaInstance(
            479541071,
            false,
        ) @Composable { state: AppBarMenuState ->
            AppBarOverflowIndicator(state)
        }
}
