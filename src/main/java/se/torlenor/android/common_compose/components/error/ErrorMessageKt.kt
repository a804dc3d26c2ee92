/*
 * Shows an error message next to a warning icon, with both the icon and the text in the theme's
 * error color, and previews it in light and night modes.
 */
package se.torlenor.android.common_compose.components.error

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import resources.R.drawable as Drawables
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun ErrorMessage(errorMessage: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon at the row's top, but the Text overrides it with
    // CenterVertically, so a message taller than the icon leaves the icon at the top edge while a
    // shorter one is centred on it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = Drawables.icon_warning_solid),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error)
        )
        // The icon tint and this text color both use colorScheme.error, so they always change
        // together with the theme.
        Text(
            text = errorMessage,
            modifier = Modifier
                .padding(start = TorlenorSize.space_small)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * These two annotations render the preview twice, once in the default mode and once with
 * UI_MODE_NIGHT_YES, so the error colors can be checked in both modes.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ErrorMessagePreview() {
    TorlenorApp3 {
        ErrorMessage(errorMessage = "There is an error here")
    }
}
