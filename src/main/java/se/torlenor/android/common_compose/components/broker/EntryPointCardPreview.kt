/*
 * Previews the broker search entry point card over a background, passing null, a no-op lambda and
 * false.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

private object EntryPointCardPreview {

    @Preview(showBackground = true)
    @Composable
    fun Content() = BrokerSearchEntryPointCard(null, {}, false)
}
