/*
 * Lays out a medium heading in a row, optionally followed by a show-all button, and offers themed
 * previews with and without the button.
 */
package se.torlenor.android.common_compose.components.heading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.components.button.ShowAllButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun HeadingMedium(
    modifier: Modifier = Modifier,
    heading: String,
    showAllButton: Boolean = false,
    onShowAllClick: () -> Unit,
) {
    // SpaceBetween keeps the heading at the start and pushes the button to the end; with no
    // button, the heading sits at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = heading,
            color = NestTheme.colors.textColor,
            style = NestTheme.typography.headingMedium
        )
        // onShowAllClick is required even when the button is hidden, so callers without a button
        // pass an empty lambda, as the second preview does.
        if (showAllButton) {
            ShowAllButton(onShowAllClick)
        }
    }
}

@ThemesPreview
@Composable
fun HeadingWithShowAllButtonPreview() {
    NestApp {
        HeadingMedium(heading = "Heading", showAllButton = true, onShowAllClick = {})
    }
}

@ThemesPreview
@Composable
fun HeadingWithoutShowAllButtonPreview() {
    NestApp {
        HeadingMedium(heading = "Heading", onShowAllClick = {})
    }
}
