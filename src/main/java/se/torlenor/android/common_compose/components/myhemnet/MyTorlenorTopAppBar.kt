/*
 * Draws the My Torlenor top bar through NestTopAppBar. A bell action always opens notification
 * settings, and a cog-wheel action appears only when showSettingsButton is true. Each click goes
 * straight to its callback, and both content descriptions come from string resources.
 */
package se.torlenor.android.common_compose.components.myhemnet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType

/**
 * The My Torlenor top bar: the title, a notification settings action and, when showSettingsButton
 * is set, a settings action.
 */
@Composable
fun MyTorlenorTopAppBar(
    title: String,
    showSettingsButton: Boolean,
    onSettingsClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
) {
    NestTopAppBar(
        title = title,
        actions = {
            NestTopAppBarAction(
                type = IconType.Bell,
                contentDescription = stringResource(R.string.account_communication_notifications_title),
                onClick = onNotificationSettingsClick,
            )
            if (showSettingsButton) {
                // When the flag is false the cog is not composed at all, so onSettingsClick can
                // never fire. The bell stays first in the action row.
                NestTopAppBarAction(
                    type = IconType.CogWheel,
                    contentDescription = stringResource(R.string.settings),
                    onClick = onSettingsClick,
                )
            }
        },
    )
}
