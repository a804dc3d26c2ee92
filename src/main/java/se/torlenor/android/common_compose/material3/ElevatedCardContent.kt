/*
 * Composable lambda with a ColumnScope receiver, so it only fits column slots, that passes
 * "ElevatedCard content" to TestContent.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val ElevatedCardContent: @Composable ColumnScope.() -> Unit = {
    TestContent("ElevatedCard content")
}
