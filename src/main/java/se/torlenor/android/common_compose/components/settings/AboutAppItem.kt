/*
 * Renders one settings row that shows a heading styled from NestTheme and calls onItemClick when
 * the row is tapped. AboutAppItemPreview wraps the theme preview in NestApp.
 */
package se.torlenor.android.common_compose.components.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun AboutAppItem(
    heading: String,
    onItemClick: () -> Unit
) {
    // The clickable modifier is on the Row rather than the Text, so taps anywhere in the row fire
    // onItemClick, including on the Text's vertical padding.
    Row(modifier = Modifier
        .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top){
        // The Text gets only vertical padding of NestTheme.size.medium, so the heading lines up
        // with the row's horizontal edges.
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = NestTheme.size.medium,
                ),
            color = NestTheme.colors.text.heading,
            style = NestTheme.typography.heading
        )
    }
}

@ThemesPreview
@Composable
fun AboutAppItemPreview() {
    NestApp {
    }
}
