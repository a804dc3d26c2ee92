/*
 * Previews draw each broker search component once with fixed inputs, so the IDE can render it
 * without app state. Callbacks are empty lambdas that do nothing when invoked.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.common_compose.theme.TorlenorPreviewTheme

/**
 * Previews for the broker search components, each wrapped in TorlenorPreviewTheme so theme colors
 * and sizes resolve outside the app.
 */
object BrokerSearchComponents {
    @Preview
    @Composable
    fun AgencyLogoCardPreview() {
        TorlenorPreviewTheme {
            AgencyLogoCard()
        }
    }

    @Preview
    @Composable
    fun EntryPointCardPreview() {
        TorlenorPreviewTheme {
            // The empty lambda fills the card's first parameter, so interacting with the card in
            // the preview has no effect.
            EntryPointCard({})
        }
    }

    @Preview
    @Composable
    fun EntryPointCopyPreview() {
        TorlenorPreviewTheme {
            EntryPointCopy()
        }
    }

    @Preview
    @Composable
    fun OutlinedButtonTextPreview() {
        TorlenorPreviewTheme {
            // The sample headline and subtitle show how the two text lines lay out together inside
            // the outlined button.
            OutlinedButtonWithSubtitle(
                title = "The headline",
                subtitle = "The subtitle",
                onClick = { },
            )
        }
    }

    @Preview
    @Composable
    fun EmptySearchPreview() {
        TorlenorPreviewTheme {
            EmptyAgencySearchResultCard()
        }
    }
}
