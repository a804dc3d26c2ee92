/*
 * Builds a centered list of three icon-and-text rows from string resources, plus a preview of that
 * list. MyTorlenorBulletPointList fixes the icons and texts, while BulletPoint lays out one row.
 * Spacing, typography and colors all come from NestTheme, and the preview renders the list inside
 * NestApp.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.StringResources

@Composable
fun MyTorlenorBulletPointList() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BulletPoint(
            iconType = IconType.Heart,
            text = stringResource(StringResources.my_torlenor_logout_bullet_1),
        )
        BulletPoint(
            iconType = IconType.Bell,
            text = stringResource(StringResources.my_torlenor_logout_bullet_2),
        )

        BulletPoint(
            iconType = IconType.RectangleStack,
            text = stringResource(StringResources.my_torlenor_logout_bullet_3),
        )
    }
}

@Composable
fun BulletPoint(
    iconType: IconType,
    text: String,
) {
    // The vertical padding on each row supplies the spacing between bullets, because the Column
    // adds none of its own.
    Row(
        modifier =
            Modifier
                .padding(vertical = NestTheme.size.verticalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding separates the small icon from the text that follows it.
        NestIcon(
            type = iconType,
            modifier =
                Modifier
                    .padding(end = NestTheme.size.horizontalSpacing),
            size = IconSize.Small,
            contentDescription = text,
        )
        // The explicit 15.sp overrides the font size from the body2 style.
        Text(
            text,
            fontSize = 15.sp,
            style = NestTheme.typography.body2,
            color = NestTheme.colors.text.primary,
        )
    }
}

@ThemesPreview
@Composable
fun MyTorlenorBulletPointListPreview() {
    NestApp {
        MyTorlenorBulletPointList()
    }
}
