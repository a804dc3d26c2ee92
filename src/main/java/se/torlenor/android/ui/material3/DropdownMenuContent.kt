/*
 * Composable that passes the fixed text "DropdownMenu" to TestContent and takes no parameters.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun DropdownMenuContent() {
    TestContent(text = "DropdownMenu")
}
