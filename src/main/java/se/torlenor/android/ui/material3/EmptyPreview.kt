/*
 * A composable with an empty body, so calling it emits no UI.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
fun EmptyPreview() {
}
