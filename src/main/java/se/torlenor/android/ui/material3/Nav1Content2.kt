/*
 * Calls TestContent with the fixed text "Nav1" as its only argument.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav1Content2() {
    TestContent(text = "Nav1")
}
