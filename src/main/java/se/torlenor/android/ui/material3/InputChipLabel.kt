/*
 * Draws the fixed text "InputChip" and takes no parameters or receiver scope.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun InputChipLabel() {
    Text("InputChip")
}
