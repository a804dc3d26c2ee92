/*
 * Composable that passes the fixed text "Nav2" to TestContent and takes no parameters.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav2Content() {
    TestContent(text = "Nav2")
}
