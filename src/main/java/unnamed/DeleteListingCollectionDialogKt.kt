/*
 * Shows a confirmation dialog for deleting a listing collection, with all four texts read from
 * string resources.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog

@Composable
fun DeleteListingCollectionDialog(
    onDismissed: () -> Unit,
    onDeleteCollectionSelected: () -> Unit,
) {
    // Confirm is wired to onDeleteCollectionSelected and dismiss to onDismissed. The function
    // holds no state, so whether the dialog shows depends on whether the caller composes it.
    TorlenorAlertDialog(
        title = stringResource(
            id = R.string.listing_collection_delete_dialog_title,
        ),
        body = stringResource(
            id = R.string.listing_collection_delete_dialog_body,
        ),
        confirmText = stringResource(
            id = R.string.listing_collection_delete_dialog_confirm,
        ),
        dismissText = stringResource(
            id = R.string.listing_collection_delete_dialog_dismiss,
        ),
        onConfirm = onDeleteCollectionSelected,
        onDismiss = onDismissed,
    )
}
