/*
 * Previews the broker search entry point copy over a background, calling it with no arguments.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun EntryPointCopyPreview() {
    BrokerSearchEntryPointCopy()
}
