/*
 * ColumnScope extension composable, callable only within a column scope, passing "ElevatedCard
 * content" to TestContent.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ElevatedCardContent() {
    TestContent(text = "ElevatedCard content")
}
