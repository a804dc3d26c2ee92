/*
 * Declares a composable slot that draws one basic alert dialog from a model.
 */
package unnamed

import androidx.compose.runtime.Composable

interface AlertDialogSlot {
    @Composable
    fun BasicAlertDialog(dialog: AlertDialogModel)
}
