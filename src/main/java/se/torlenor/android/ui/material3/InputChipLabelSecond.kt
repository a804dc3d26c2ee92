/*
 * Draws the same "InputChip" text as InputChipLabel, under a separate function name.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun InputChipLabelSecond() {
    Text("InputChip")
}
