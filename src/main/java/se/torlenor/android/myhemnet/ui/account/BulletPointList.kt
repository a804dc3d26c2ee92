/*
 * Stacks two bullet points in a Column, each pairing a drawable icon with a string resolved
 * through stringResource, and puts a ListItemSpacer call between them; a preview renders the list
 * inside NestApp.
 */
package se.torlenor.android.myhemnet.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.R.string as Strings
import se.torlenor.android.common_compose.components.ListItemSpacer
import se.torlenor.android.common_compose.components.bulletpoint.BulletPoint
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun MyTorlenorBulletPointList() = Column {
    // Display order follows call order: the bell item comes first, the heart item second, and the
    // spacer sits only between them, not after the last.
    BulletPoint(icon = Drawables.ic_my_torlenor_bell, text = stringResource(id = Strings.my_torlenor_logout_bullet_1))
    ListItemSpacer()
    BulletPoint(icon = Drawables.ic_my_torlenor_heart, text = stringResource(id = Strings.my_torlenor_logout_bullet_2))
}
@ThemesPreview
@Composable
fun MyTorlenorBulletPointListPreview() =
    NestApp { MyTorlenorBulletPointList() }
