/*
 * Composable lambda with a ColumnScope receiver, so it only fits column slots, that passes
 * "OutlinedCard content" to TestContent.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("jvm:S100")
val OutlinedCardContent: @Composable ColumnScope.() -> Unit = {
    TestContent("OutlinedCard content")
}
