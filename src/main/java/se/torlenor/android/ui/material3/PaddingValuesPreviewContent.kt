/*
 * Composable that forwards the caller's PaddingValues unchanged to PreviewContent1 as its values
 * argument.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun PaddingValuesPreviewContent(paddingValues: PaddingValues) {
    PreviewContent1(values = paddingValues)
}
