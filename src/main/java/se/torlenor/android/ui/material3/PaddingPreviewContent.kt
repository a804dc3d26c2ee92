/*
 * Passes the received padding values unchanged to PreviewContent2 and adds nothing of its own.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun PaddingPreviewContent(paddingValues: PaddingValues) {
    PreviewContent2(paddingValues)
}
