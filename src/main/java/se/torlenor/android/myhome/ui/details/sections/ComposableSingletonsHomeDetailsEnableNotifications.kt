/*
 * Renders HomeDetailsEnableNotifications with push reported as not allowed and a click handler
 * that does nothing.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$HomeDetailsEnableNotificationsKt` {

    internal val `lambda$-1327566807`: @Composable () -> Unit = {
        HomeDetailsEnableNotifications(
            isPushAllowed = false,
            onEnableNotificationsClicked = {
            },
        )
    }
}
