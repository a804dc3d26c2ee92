/*
 * Composable showing "FilterChip", the same text FilterChipLabel shows, through Material 3 Text.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun FilterChipSecondLabel() {
    Text(text = "FilterChip")
}
