/*
 * Draws one themed list row: a drawable icon followed by a line of text, with padding, colors and
 * sizes taken from NestTheme, plus a preview that shows it inside NestApp.
 */
package se.torlenor.android.common_compose.components.bulletpoint

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import resources.R.drawable as DrawableIds
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun BulletPoint(
    @DrawableRes icon: Int,
    bulletPoint: String,
) {
    // The row is padded by contentPadding on every side and centers its children vertically, so a
    // tall icon or wrapped text stays aligned on its middle.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(NestTheme.size.contentPadding),
    ) {
        // The bullet text doubles as the image's contentDescription, so screen readers announce
        // the same string the Text below shows.
        Image(
            painter = painterResource(id = icon),
            contentDescription = bulletPoint,
            modifier = Modifier
                .padding(end = NestTheme.size.contentPadding)
                .size(NestTheme.size.iconSize),
        )
        // The explicit fontSize of 15.sp takes precedence over any size carried by bodyStyle.
        Text(
            text = bulletPoint,
            color = NestTheme.colors.bodyText,
            fontSize = 15.sp,
            style = NestTheme.typography.bodyStyle,
        )
    }
}

@ThemesPreview
@Composable
fun BulletPointPreview() {
    NestApp {
        BulletPoint(
            icon = DrawableIds.ic_heart_outline,
            bulletPoint = "Bullet point",
        )
    }
}
