/*
 * Shows a fixed pair of icon bullet points, stacked from the top and aligned to the start, with
 * the shared bullet spacer between them. The preview renders the list inside the app theme.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableRes
import se.torlenor.android.R.string as StringsRes
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.bulletpoint.BulletPoint
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun MyTorlenorBulletPointList() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BulletPoint(
            iconRes = DrawableRes.ic_my_torlenor_bell,
            bulletPoint = stringResource(StringsRes.my_torlenor_logout_bullet_1)
        )
        // The spacer sits only between the two bullets, so no gap follows the last one; keep one
        // spacer between each pair if bullets are added.
        ComponentSpacers.BulletSpacer()
        BulletPoint(
            iconRes = DrawableRes.ic_my_torlenor_heart,
            bulletPoint = stringResource(StringsRes.my_torlenor_logout_bullet_2)
        )
    }
}

@ThemesPreview
@Composable
fun MyTorlenorBulletPointListPreview() {
    // Wrapping the list in NestApp lets the preview render inside the app's theme setup rather
    // than bare.
    NestApp {
        MyTorlenorBulletPointList()
    }
}
