/*
 * A modal bottom sheet that shows a promoted tag, a title, a description, an animated stack of
 * three photos and a call-to-action button with an external-arrow icon. Closing by swipe, by
 * tapping outside or by the close button always goes through onDismiss, and the button goes
 * through onCtaClick. The sheet holds no state of its own beyond the SheetState it is given. The
 * preview at the end renders it inside NestApp with empty callbacks.
 */
package se.torlenor.android.main.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.ui.components.painter.rememberAnimatedPhotoStackPainter
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

/**
 * The default SheetState skips the partially expanded stop, so the sheet opens straight to fully
 * expanded and a downward swipe hides it instead of parking it half open. A caller can pass its
 * own state to drive showing and hiding from outside.
 */
@Composable
internal fun SFPLAnnouncementBottomSheet(
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // The handle and the close button both call onDismiss, so the caller has to stop composing the
    // sheet there; the close button does not call sheetState.hide() first.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = NestTheme.colors.background.sheet,
        contentColor = NestTheme.colors.content.body,
        dragHandle = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The handle is pinned to the top centre and the close button to the centre end of
                // the same full-width Box, so both sit on one row, and the taller child sets the
                // row's height.
                BottomSheetDefaults.DragHandle(
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    color = NestTheme.colors.background.handle,
                )

                // The test tag lets UI tests find the close button without depending on its icon
                // or its position.
                NestOverlayButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(NestTheme.size.itemSpacing)
                        .testTag("nest_dismiss_button"),
                    iconType = IconType.Xmark,
                    size = OverlayButtonSize.Small,
                    onClick = onDismiss,
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.sheetPadding)
                    .fillMaxHeight(fraction = 0.75f),
                verticalArrangement = Arrangement.Top,
            ) {
                // The tag label comes from a string resource, and the PROMOTED style sets how it
                // looks.
                NestDisplayTag(
                    params = NestDisplayTagParams(
                        label = stringResource(R.string.sfpl_announcement_tag),
                        style = NestDisplayTagParams.TagStyle.PROMOTED,
                    ),
                )
                Text(
                    modifier = Modifier
                        .padding(top = NestTheme.size.itemSpacing),
                    text = stringResource(R.string.sfpl_announcement_title),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.content.heading,
                )
                Text(
                    modifier = Modifier
                        .padding(top = NestTheme.size.textSpacing),
                    text = stringResource(R.string.sfpl_announcement_description),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.content.body,
                )

                // The Column is capped at 75% of the available height, so a 800dp space gives
                // 600dp. weight(1f) hands the photo stack whatever is left after the tag, both
                // texts and the button, which keeps the button at the bottom on any screen size.
                // contentDescription is null, so accessibility services skip the image.
                Image(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    painter = rememberAnimatedPhotoStackPainter(
                        left = R.drawable.preview_house_garden,
                        center = R.drawable.preview_apartment_interior,
                        right = R.drawable.preview_apartment_interior_2,
                    ),
                    contentDescription = null,
                )

                // The bottom padding matches the horizontal sheet padding, so the button keeps the
                // same gap from the sheet edge on every side.
                NestButton(
                    modifier = Modifier
                        .padding(bottom = NestTheme.size.sheetPadding),
                    label = stringResource(R.string.sfpl_announcement_cta),
                    onClick = onCtaClick,
                    icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                )
            }
        },
    )
}

/**
 * The callbacks do nothing, so tapping either button in the preview has no effect.
 */
@ThemesPreview
@Composable
fun SFPLAnnouncementBottomSheetPreview() {
    NestApp {
        SFPLAnnouncementBottomSheet(
            onDismiss = {},
            onCtaClick = {},
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        )
    }
}
