/*
 * Makes one argument-free call to RefAlertDialog and adds no state or layout.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun RefAlertDialogPreview() {
    RefAlertDialog()
}
