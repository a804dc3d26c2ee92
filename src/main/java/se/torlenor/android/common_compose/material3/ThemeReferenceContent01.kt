/*
 * Composable lambda with no receiver that calls PreviewContent1 with PaddingValues(0.dp), which
 * gives zero padding on all four sides.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("jvm:S100")
val ThemeReferenceContent01: @Composable () -> Unit = {
    PreviewContent1(
        PaddingValues(0.dp),
    )
}
