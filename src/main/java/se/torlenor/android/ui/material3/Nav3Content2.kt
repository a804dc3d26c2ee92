/*
 * Calls TestContent with the fixed text "Nav3" as its only argument.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav3Content2() {
    TestContent(text = "Nav3")
}
