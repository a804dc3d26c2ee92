/*
 * Builds the top bar's RowScope actions: settings is always shown, and notifications only when
 * logged in, with a badge when hasNotification is true; both buttons call back into the fragment.
 */
package se.torlenor.android.myhemnet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarContent(
    fragment: MyTorlenorFragment,
    isLoggedIn: Boolean,
    hasNotification: Boolean,
): @Composable RowScope.() -> Unit = {
        TopBarSettingsButton(onClick = fragment::openSettingsActivity)
        if (isLoggedIn) {
            TopBarNotificationsButton(
                showBadge = hasNotification,
                onClick = fragment::onNotificationClick,
            )
        }
    }
