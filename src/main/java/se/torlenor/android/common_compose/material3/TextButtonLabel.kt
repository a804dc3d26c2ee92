/*
 * Composable lambda with a RowScope receiver that shows the fixed text "TextButton"; the receiver
 * lets it fill row-shaped content slots.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val TextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "TextButton")
}
