/*
 * Shows an error text beside a danger icon in a left-aligned row, colored and spaced from the Nest
 * theme, with a themed preview.
 */
package se.torlenor.android.ui.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.nest.icons.IconType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null so screen readers skip the icon; the text carries the
        // meaning.
        Icon(
            painter = painterResource(IconType.DangerSign.mediumResource),
            contentDescription = null,
            tint = NestTheme.colors.icon.colorIconDanger
        )
        // Row aligns children to the top, but the text re-centers itself vertically against the
        // icon; start padding keeps the icon gap.
        Text(
            text = errorMessage,
            modifier = Modifier
                .padding(start = NestTheme.size.iconSpacing)
                .align(Alignment.CenterVertically),
            color = NestTheme.colors.text.colorTextDanger,
            style = NestTheme.typography.body
        )
    }
}

@ThemesPreview
@Composable
fun ErrorMessagePreview() {
    NestApp {
        // Sample text gives the preview a realistic one-line message.
        ErrorMessage(errorMessage = "Could not get latest review")
    }
}
