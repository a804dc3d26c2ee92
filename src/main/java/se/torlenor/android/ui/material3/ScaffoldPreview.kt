/*
 * Hosts PaddingPreviewContent in a Material 3 Scaffold and forwards the Scaffold's content padding
 * to it.
 */
package se.torlenor.android.ui.material3

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun ScaffoldPreview() {
    Scaffold(content = { paddingValues -> PaddingPreviewContent(paddingValues) })
}
