/*
 * Invoking this object with a RowScope receiver emits TestIcon inside that row.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object FilledTonalButtonIconContent33 : @Composable RowScope.() -> Unit by @Composable {
    TestIcon()
}
