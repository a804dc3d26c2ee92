/*
 * Shows a bottom sheet that invites the user to log in, above a pair of overlapping image cards
 * that fade in. TeaserPromotionBottomSheet hosts TeaserBottomSheetContent inside a
 * ModalBottomSheet. The content puts a close button over a column holding the artwork, a heading,
 * body text and two buttons. TeaserArtwork keeps one visible flag shared by both cards, and each
 * TeaserImageWithTag animates its own alpha toward that flag using the delay from its
 * TeaserCardLayout. The close button, the later button and the sheet's own dismiss request all
 * call onDismiss, and only the main button calls onLogin.
 */
package se.torlenor.android.search.impl.resultlist.components.teaser

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LocalInitiallyVisible
import unnamed.NestPreviewTheme
import unnamed.R
import unnamed.TeaserCardLayout

/**
 * The back card sits up and to the left and tilts counter-clockwise, and it starts fading 100 ms
 * after the cards become visible.
 */
private val BackCard =
    TeaserCardLayout(
        offsetX = (-44).dp,
        offsetY = (-12).dp,
        rotationDegrees = -8f,
        alphaAnimationDelayMs = 100,
    )

/**
 * The front card sits down and to the right with a slight clockwise tilt, and its 400 ms delay
 * starts its fade 300 ms after the back card's.
 */
private val FrontCard =
    TeaserCardLayout(
        offsetX = 44.dp,
        offsetY = 24.dp,
        rotationDegrees = 4f,
        alphaAnimationDelayMs = 400,
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeaserPromotionBottomSheet(
    onLogin: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop in between.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // With no drag handle and zero content insets, the sheet adds no chrome or padding of its own,
    // so all spacing comes from TeaserBottomSheetContent.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = NestTheme.colors.background.interactive,
        contentColor = NestTheme.colors.content.default,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        TeaserBottomSheetContent(
            onDismiss = onDismiss,
            onLogin = onLogin,
        )
    }
}

@Composable
internal fun TeaserBottomSheetContent(
    onLogin: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A Box is used so the close button overlays the top-right corner rather than taking a row of
    // its own above the column.
    Box(modifier = Modifier.fillMaxWidth()) {
        NestOverlayButton(
            iconType = IconType.Xmark,
            size = OverlayButtonSize.Small,
            onClick = onDismiss,
            contentDescription = stringResource(R.string.common_close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(NestTheme.size.medium),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(NestTheme.size.large),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
        ) {
            TeaserArtwork(
                image1 = painterResource(R.drawable.preview_house_exterior_2),
                image2 = painterResource(R.drawable.preview_apartment_interior),
            )

            NestSectionHeading(
                text = stringResource(R.string.search_result_upcoming_teaser_sheet_title),
                prominence = NestSectionHeadingProminence.Large,
            )

            Text(
                text = stringResource(R.string.search_result_upcoming_teaser_sheet_body),
                style = NestTheme.typography.body,
                color = NestTheme.colors.content.default,
            )

            // The extra small top padding adds to the column's medium spacing, which sets the
            // login button slightly further from the body text.
            NestButton(
                label = stringResource(R.string.search_result_upcoming_teaser_sheet_login_button),
                onClick = onLogin,
                modifier = Modifier.padding(top = NestTheme.size.small),
                behaviour = ButtonBehaviour.FullWidth,
            )

            // This button calls onDismiss, like the close button, so the caller cannot tell
            // choosing later apart from closing the sheet.
            NestPlainButton(
                text = stringResource(R.string.search_result_upcoming_teaser_sheet_later_button),
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }
}

@Composable
private fun TeaserArtwork(
    image1: Painter,
    image2: Painter,
) {
    // Cards start out visible when the local says so; otherwise they fade in once composed.
    val initiallyVisible = LocalInitiallyVisible.current
    // remember keeps the flag across recompositions. When the local is false, the first frame
    // draws both cards at alpha 0 and the effect below starts the fade. When it is true, both
    // cards are opaque from the start and nothing animates.
    var visible by remember { mutableStateOf(initiallyVisible) }
    // The Unit key runs this effect only once per entry into composition, so the fade plays when
    // the artwork first appears and not on later recompositions.
    LaunchedEffect(Unit) {
        visible = true
    }

    // offset changes only where a card is drawn, not the size it takes in layout, so the vertical
    // padding is what reserves room for the shifted and rotated cards. Both cards start from the
    // centre before their offsets apply.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.extraLarge),
        contentAlignment = Alignment.Center,
    ) {
        TeaserImageWithTag(
            painter = image1,
            visible = visible,
            layout = BackCard,
        )

        // This card is composed after the back card, so it is drawn on top of it.
        TeaserImageWithTag(
            painter = image2,
            visible = visible,
            layout = FrontCard,
        )
    }
}

@Composable
private fun TeaserImageWithTag(
    painter: Painter,
    visible: Boolean,
    layout: TeaserCardLayout,
) {
    // Example: the back card reaches alpha 1 at 100 + 600 = 700 ms after visible turns true, and
    // the front card at 400 + 600 = 1000 ms. If visible is already true on the first frame, the
    // value starts at 1f.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 600,
            delayMillis = layout.alphaAnimationDelayMs,
            easing = EaseOut,
        ),
        label = "teaser-card-alpha",
    )

    // offset and graphicsLayer come before the size and clip, so the rotation and fade apply to
    // the whole rounded card, including its tag.
    Box(
        modifier = Modifier
            .offset(x = layout.offsetX, y = layout.offsetY)
            .graphicsLayer {
                rotationZ = layout.rotationDegrees
                // this.alpha is needed because the delegated local alpha shadows the layer's own
                // property. Because the value is read inside the layer block, each animation frame
                // updates only the layer and does not recompose the card.
                this.alpha = alpha
            }
            .width(200.dp)
            .height(140.dp)
            .clip(NestTheme.shape.rounded.xl),
    ) {
        // Crop scales the image to cover the card and cuts off what overflows, and the null
        // description marks the image as decorative.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // The Box uses its default top-start alignment, so the tag sits in the card's top-left
        // corner, drawn over the image.
        NestDisplayTag(
            params = NestDisplayTagParams(
                label = stringResource(R.string.search_result_teaser_tag),
                style = NestDisplayTagParams.TagStyle.TEASER,
            ),
            modifier = Modifier.padding(NestTheme.size.small),
        )
    }
}

/**
 * The preview renders only the sheet's content without the ModalBottomSheet wrapper, and its
 * callbacks do nothing.
 */
@ThemesPreview
@Composable
fun TeaserBottomSheetContentPreview() {
    NestPreviewTheme {
        TeaserBottomSheetContent(
            onDismiss = {},
            onLogin = {},
        )
    }
}
