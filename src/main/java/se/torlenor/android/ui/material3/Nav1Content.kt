/*
 * Composable that passes the fixed text "Nav1" to TestContent and takes no parameters.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav1Content() {
    TestContent(text = "Nav1")
}
