/*
 * Shows a confirmation dialog for removing a collaborator from a collection. All texts come from
 * string resources, and the collaborator's name is inserted into the title.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog

@Composable
fun RemoveCollaboratorFromCollectionDialog(
    collaboratorName: String,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The confirm and dismiss callbacks go to the caller unchanged; this function keeps no state
    // of its own.
    TorlenorAlertDialog(
        title = stringResource(
            StringResourceIds2.listing_collection_remove_collaborator_dialog_title,
            collaboratorName
        ),
        body = stringResource(StringResourceIds2.listing_collection_remove_collaborator_dialog_body),
        confirmText = stringResource(StringResourceIds2.listing_collection_remove_collaborator_dialog_confirm),
        dismissText = stringResource(StringResourceIds2.listing_collection_remove_collaborator_dialog_dismiss),
        onDismiss = onDismissRequest,
        onConfirm = onConfirm
    )
}
