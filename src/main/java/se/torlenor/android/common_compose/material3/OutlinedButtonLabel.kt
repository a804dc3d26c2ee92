/*
 * Composable lambda with a RowScope receiver that shows the fixed text "OutlinedButton"; the
 * receiver lets it fill row-shaped content slots.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val OutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "OutlinedButton")
}
