/*
 * Renders a sample column of the twelve Material 3 text styles, from largest to smallest:
 * headline, title, body and label, each in large, medium and small. Each Text is labelled with its
 * style name, and an ItemSpacer separates neighbouring entries. The column is padded on all sides
 * by TorlenorSize.space_small.
 */
package se.torlenor.android.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.components.ItemSpacer

/**
 * Operator invoke lets callers render this as TorlenorTypographySamples(), like a composable
 * function. Styles come from MaterialTheme.typography, not the Nest tokens; under NestTheme, which
 * passes no typography to MaterialTheme, these are the Material defaults.
 */
internal object TorlenorTypographySamples {
    @Composable
    operator fun invoke() {
        // Arrangement.Top and Alignment.Start match Column's defaults. With no size modifier, the
        // column wraps its children and hugs the start edge.
        Column(
            modifier = Modifier.padding(all = TorlenorSize.space_small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The labels are fixed literals. A style added to the typography needs its own Text
            // and spacer written here by hand.
            Text(
                text = "Headline Large",
                style = MaterialTheme.typography.headlineLarge
            )

            // ItemSpacer alone spaces the rows, since the arrangement adds no gap. Removing one
            // puts two samples flush together.
            ItemSpacer()

            Text(
                text = "Headline Medium",
                style = MaterialTheme.typography.headlineMedium
            )

            ItemSpacer()

            Text(
                text = "Headline Small",
                style = MaterialTheme.typography.headlineSmall
            )

            ItemSpacer()

            Text(
                text = "Title Large",
                style = MaterialTheme.typography.titleLarge
            )

            ItemSpacer()

            Text(
                text = "Title Medium",
                style = MaterialTheme.typography.titleMedium
            )

            ItemSpacer()

            Text(
                text = "Title Small",
                style = MaterialTheme.typography.titleSmall
            )

            ItemSpacer()

            Text(
                text = "Body Large",
                style = MaterialTheme.typography.bodyLarge
            )

            ItemSpacer()

            Text(
                text = "Body Medium",
                style = MaterialTheme.typography.bodyMedium
            )

            ItemSpacer()

            Text(
                text = "Body Small",
                style = MaterialTheme.typography.bodySmall
            )

            ItemSpacer()

            Text(
                text = "Label Large",
                style = MaterialTheme.typography.labelLarge
            )

            ItemSpacer()

            Text(
                text = "Label Medium",
                style = MaterialTheme.typography.labelMedium
            )

            ItemSpacer()

            // The last sample has no spacer after it, so the column ends at the bottom of Label
            // Small plus padding.
            Text(
                text = "Label Small",
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
