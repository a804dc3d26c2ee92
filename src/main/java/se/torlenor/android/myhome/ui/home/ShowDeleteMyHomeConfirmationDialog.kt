/*
 * Composes a destructive confirmation dialog only while the caller's shared MutableState flag is
 * true, and hides it by writing false to that flag. A preview shows the dialog already open.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.dialog.TorlenorDestructiveAlertDialog
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources3

/**
 * Dialog that shows a confirmation dialog when deleting a my home.
 *
 */
@Composable
fun ShowDeleteMyHomeConfirmationDialog(isVisible: MutableState<Boolean>, onDelete: () -> Unit) {

    // When the flag is false nothing is composed, so the three string lookups and the dialog are
    // skipped.
    if (isVisible.value) {

        val title = stringResource(StringResources3.my_home_delete_registered_home_dialog_title)
        val dismissLabel = stringResource(StringResources3.my_home_delete_registered_home_dialog_dismiss)
        val confirmLabel = stringResource(StringResources3.my_home_delete_registered_home_dialog_confirm)

        // Both buttons set the same flag false, so the caller sees the dialog close through its
        // own state.
        TorlenorDestructiveAlertDialog(title = title,
            primaryLabel = confirmLabel,
            secondaryLabel = dismissLabel,
            onSecondaryButtonClick = { isVisible.value = false },
            onPrimaryButtonClick = {
                onDelete.invoke()
                isVisible.value = false
            })
    }
}

@ThemesPreview
@Composable
fun ShowDeleteMyHomeConfirmationDialogPreview() {
    // Starts at true so the preview renders the dialog open.
    val showDialog = remember { mutableStateOf(true) }

    NestApp {
        ShowDeleteMyHomeConfirmationDialog(showDialog) {}
    }
}
