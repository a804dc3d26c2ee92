/*
 * Previews the empty broker search view with a no-op lambda and two fixed strings.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

private object EmptySearchPreview {

    @Preview
    @Composable
    fun Content() = BrokerSearchEmpty({}, "empty title", "test location")
}
