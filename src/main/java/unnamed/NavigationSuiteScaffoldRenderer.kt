/*
 * Composable renderer contract that draws a navigation suite scaffold with a primary action from
 * layout params.
 */
package unnamed

import androidx.compose.runtime.Composable

internal interface NavigationSuiteScaffoldRenderer {
    @Composable
    fun NavigationSuiteScaffoldWithPrimaryAction(layoutParams: LayoutParams)
}
