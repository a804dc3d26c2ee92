/*
 * Composable lambda with no receiver that shows the fixed text "AssistChip".
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val AssistChipLabel: @Composable () -> Unit = {
    Text(text = "AssistChip")
}
