package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.CoreStrings
import unnamed.NestApp

@Composable
fun EnableNotificationsComposeDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The enable_notifications string serves as both title and confirm label, so the confirm
    // button names the action the dialog asks for; decline maps to onDismiss.
    TorlenorAlertDialog(
        text = stringResource(CoreStrings.enable_notifications),
        descriptionText = stringResource(CoreStrings.enable_notification_desc),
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
