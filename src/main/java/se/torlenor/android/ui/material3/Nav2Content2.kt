/*
 * Calls TestContent with the fixed text "Nav2" as its only argument.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun Nav2Content2() {
    TestContent(text = "Nav2")
}
