/*
 * Composable lambda with a ColumnScope receiver that passes the fixed string "Card content" to
 * TestContent.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val CardContent: @Composable ColumnScope.() -> Unit = {
    TestContent("Card content")
}
