/*
 * Top-bar slot for the preview scaffold, titled "Utseende", with a no-op action.
 */
package se.torlenor.android.common_compose.components.settings

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar

internal val TopBarLambda: @Composable () -> Unit = {
    TorlenorTopAppBar(title = "Utseende", EmptyAction)
}
