/*
 * Composable lambda that draws the My Torlenor top app bar with a localized title, false as its
 * second argument, and settings and notification actions that launch item activities through the
 * fragment.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.runtime.Composable

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.myhemnet.MyTorlenorTopAppBar

internal class TopAppBarContent(private val fragment: MyTorlenorFragment) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        MyTorlenorTopAppBar(
            fragment.getString(ResourceIds.menu_navigation_my_torlenor),
            false,
            OnCreateViewSettingsAction(fragment),
            OnCreateViewNotificationAction(fragment),
        )
    }
}
