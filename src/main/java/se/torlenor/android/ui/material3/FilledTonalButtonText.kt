/*
 * Draws the fixed text "FilledTonalButton" as a RowScope extension, so it needs a row receiver.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.FilledTonalButtonText() {
    Text("FilledTonalButton")
}
