/*
 * Draws the fixed text "ElevatedFilterChip" and takes no parameters or receiver scope.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ElevatedFilterChipText() {
    Text("ElevatedFilterChip")
}
