/*
 * Holds one composable lambda that calls EnableNotificationsComposeDialog with two no-op
 * callbacks.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EnableNotificationsDialogKt` {
    internal val `lambda$-865091431`: @Composable () -> Unit = {
        EnableNotificationsComposeDialog(
            { },
            { },
        )
    }
}
