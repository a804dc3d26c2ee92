/*
 * Draws the shared centered heading for intent-explore pages: a primary-colored title and, when
 * given, a secondary-colored subtitle below it.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun IntentInputTitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // The 12dp spacing applies only between children, so with no subtitle it adds no gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.m,
                vertical = NestTheme.size.s
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = title,
            style = NestTheme.typography.heading,
            color = NestTheme.colors.content.primary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        // A null subtitle omits the second text entirely, while an empty string would still render
        // an empty line and its spacing.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = NestTheme.typography.body,
                color = NestTheme.colors.content.secondary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
