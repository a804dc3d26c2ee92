/*
 * Draws one tappable settings row that shows a heading, plus a themed preview of it. The whole Row
 * handles the click, and the Text inside fills the width with vertical padding. The Text takes its
 * size, color and typography from NestTheme.
 */
package se.torlenor.android.ui.components.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun AboutAppItem(
    heading: String,
    onItemClick: () -> Unit,
) {
    // This is applied to the Row, whose size comes from the full-width padded Text, so the
    // vertical padding is part of the tap area.
    val itemModifier = Modifier.clickable { onItemClick() }

    Row(
        modifier = itemModifier
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = NestTheme.size.medium),
            text = heading,
            color = NestTheme.colors.textColors.primary,
            style = NestTheme.typography.body,
        )
    }
}

/**
 * The preview uses a fixed heading and an empty click handler, and is shown under the themes that
 * ThemesPreview supplies.
 */
@ThemesPreview
@Composable
fun AboutAppItemPreview() {
    NestApp {
        AboutAppItem(
            heading = "Heading",
            onItemClick = { },
        )
    }
}
