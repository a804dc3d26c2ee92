/*
 * Composable that passes the fixed text "Nav3" to TestContent and takes no parameters.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav3Content() {
    TestContent(text = "Nav3")
}
