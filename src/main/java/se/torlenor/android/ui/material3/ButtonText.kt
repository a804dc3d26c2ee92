/*
 * Draws the fixed text "Button" and can be called only inside a RowScope.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ButtonText() {
    Text("Button")
}
