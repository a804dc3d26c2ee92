/*
 * Draws a confirm and dismiss alert with fixed texts from string resources. It passes the caller's
 * two callbacks straight through, so all leave and close handling belongs to the caller.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import unnamed.R

/**
 * Asks a collaborator to confirm leaving a shared collection.
 */
@Composable
fun LeaveListingCollectionDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Any dismissal path that TorlenorAlertDialog reports goes to onDismiss.
    TorlenorAlertDialog(
        title = stringResource(R.string.listing_collection_leave_dialog_title),
        body = stringResource(R.string.listing_collection_leave_dialog_body),
        confirmText = stringResource(R.string.listing_collection_leave_dialog_confirm),
        dismissText = stringResource(R.string.listing_collection_leave_dialog_dismiss),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
