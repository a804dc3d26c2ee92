/*
 * Draws one themed row with a drawable icon followed by its label text, and declares a themed
 * preview with empty content.
 */
package se.torlenor.android.ui.components.bulletpoint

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
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun BulletPoint(@DrawableRes iconRes: Int, bulletPoint: String) {
    // Gap padding surrounds the row, and vertical centering lines up the icon and the text when
    // their heights differ.
    Row(
        modifier = Modifier.padding(all = NestTheme.size.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon uses the label as its content description, and its end padding keeps a gap
        // before the text.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = bulletPoint,
            modifier = Modifier
                .padding(end = NestTheme.size.gap)
                .size(NestTheme.size.iconSize)
        )

        // The explicit 15 sp font size takes precedence over any size in the theme body style.
        Text(
            text = bulletPoint,
            color = NestTheme.colors.content.primary,
            fontSize = 15.sp,
            style = NestTheme.typography.body
        )
    }
}

@ThemesPreview
@Composable
fun BulletPointPreview() {
    NestApp {

    }
}
