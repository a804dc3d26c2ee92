/*
 * Shows a Compose alert dialog inside a DialogFragment, asking the user to turn on notifications.
 * Confirming runs onEnable and declining runs onDisable. Each of them notifies the host's
 * Callback, if one has been assigned, and then dismisses the fragment.
 */
package se.torlenor.android.listingdetails.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import unnamed.NestApp
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as CoreStrings

class EnableNotificationsDialog : DialogFragment() {

    interface Callback {
        fun onEnable()

        fun onDisable()
    }

    /**
     * The host assigns this after creating the fragment. If it is never set, both buttons just
     * close the dialog.
     */
    lateinit var callback: Callback

    private fun onEnable() {
        if (::callback.isInitialized) {
            callback.onEnable()
        }
        // Dismissing here is what closes the fragment. The composable dialog only reports the
        // button press.
        dismiss()
    }

    private fun onDisable() {
        if (::callback.isInitialized) {
            callback.onDisable()
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // The composable sits inside NestApp so that theme values are available to the dialog.
        setContent {
            NestApp {
                EnableNotificationsComposeDialog(
                    onConfirm = { onEnable() },
                    onDismiss = { onDisable() }
                )
            }
        }
    }
}

@Composable
fun EnableNotificationsComposeDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title and the confirm button use the same string.
    TorlenorAlertDialog(
        title = stringResource(CoreStrings.enable_notifications),
        body = stringResource(CoreStrings.enable_notification_desc),
        confirmText = stringResource(CoreStrings.enable_notifications),
        dismissText = stringResource(CoreStrings.common_decline),
        onDismiss = { onDismiss() },
        onConfirm = { onConfirm() },
    )
}

@ThemesPreview
@Composable
fun EnableNotificationsViewPreview() {
    NestApp {
        EnableNotificationsComposeDialog(
            onDismiss = {},
            onConfirm = {},
        )
    }
}
