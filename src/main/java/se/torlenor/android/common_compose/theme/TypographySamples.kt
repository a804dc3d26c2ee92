/*
 * Shows one line of text for each Material 3 headline, title, body and label style, from
 * headlineLarge down to labelSmall. Each line's text names the style it is drawn in. The styles
 * are read from the current MaterialTheme, so the samples follow whatever theme wraps this
 * composable. The display styles are not included.
 */
package se.torlenor.android.common_compose.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.VerticalSpacer

@Composable
internal fun TypographySamples() {
    // The whole column is inset by TorlenorSize.space_small, and the entries have no padding of
    // their own.
    Column(modifier = Modifier.padding(TorlenorSize.space_small)) {

        Text(
            "Headline Large",
            style = MaterialTheme.typography.headlineLarge,
        )
        // A VerticalSpacer separates each entry from the next, so the column has one fewer spacer
        // than samples.
        VerticalSpacer()

        Text(
            "Headline Medium",
            style = MaterialTheme.typography.headlineMedium,
        )
        VerticalSpacer()

        Text(
            "Headline Small",
            style = MaterialTheme.typography.headlineSmall,
        )
        VerticalSpacer()

        Text(
            "Title Large",
            style = MaterialTheme.typography.titleLarge,
        )
        VerticalSpacer()

        Text(
            "Title Medium",
            style = MaterialTheme.typography.titleMedium,
        )
        VerticalSpacer()

        Text(
            "Title Small",
            style = MaterialTheme.typography.titleSmall,
        )
        VerticalSpacer()

        // Body styles start here, after the larger headline and title samples, keeping the column
        // in descending size order within each group.
        Text(
            "Body Large",
            style = MaterialTheme.typography.bodyLarge,
        )
        VerticalSpacer()

        Text(
            "Body Medium",
            style = MaterialTheme.typography.bodyMedium,
        )
        VerticalSpacer()

        Text(
            "Body Small",
            style = MaterialTheme.typography.bodySmall,
        )
        VerticalSpacer()

        Text(
            "Label Large",
            style = MaterialTheme.typography.labelLarge,
        )
        VerticalSpacer()

        Text(
            "Label Medium",
            style = MaterialTheme.typography.labelMedium,
        )
        VerticalSpacer()

        // The last sample has no spacer after it, so the column ends at its padding.
        Text(
            "Label Small",
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
