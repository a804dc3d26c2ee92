/*
 * Renders a clickable "show all" label with a trailing right-arrow icon, both in the theme's
 * action color, and a preview with an empty click handler.
 */
package se.torlenor.android.common_compose.components.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R.drawable as DrawableIds
import resources.R.string as StringIds
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun ShowAllButton(onClick: () -> Unit) {
    // Because clickable comes before padding in the modifier chain, the touch area includes the
    // buttonPadding around the text and icon, not just the content.
    Row(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(NestTheme.size.buttonPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(StringIds.common_show_all),
            color = NestTheme.colors.text.action,
            style = NestTheme.typography.label,
        )
        // With a null contentDescription, accessibility services treat the arrow as decorative and
        // read only the text label.
        Icon(
            painter = painterResource(id = DrawableIds.ic_right_arrow),
            contentDescription = null,
            modifier = Modifier.padding(start = NestTheme.size.iconSpacing),
            tint = NestTheme.colors.text.action,
        )
    }
}

@ThemesPreview
@Composable
fun ShowAllButtonPreview() {
    NestApp {
        // The trailing lambda is the onClick argument, and an empty one lets the preview render
        // without any action.
        ShowAllButton {
        }
    }
}
