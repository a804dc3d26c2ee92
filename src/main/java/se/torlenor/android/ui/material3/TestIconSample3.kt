/*
 * Composable with no parameters whose whole body is a single call to TestIcon.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun TestIconSample3() {
    TestIcon()
}
