/*
 * Draws a dismissible promotional teaser card for the search result list, using Compose and the
 * Nest design system. TeaserPromotionMessageCard lays out a rounded, bordered surface with a text
 * column on the left, an optional artwork column on the right, and a close button pinned over the
 * top-end corner. Its two callbacks go straight to the action button and the close button. The
 * login flag picks the body text and decides whether the action button appears at all.
 * ArtworkFrame is used only when a painter is given; it tilts the image and lays a tag over it.
 */
package se.torlenor.android.search.impl.resultlist.components.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.search.impl.R
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape

import unnamed.NestApp

/**
 * Width in dp of the artwork column: the 100 dp image shifted 32 dp spans 32 to 132, so it runs 12
 * dp past this box, which is the card's right edge, and the card's clip trims the overhang.
 */
private const val IMAGE_COLUMN_WIDTH = 120f
/**
 * Side length in dp of the square artwork before rotation.
 */
private const val ARTWORK_SIZE = 100f

/**
 * The card does not hide itself; onCloseClick only reports the tap, so the caller must stop
 * showing it. A null artworkPainter drops the whole right column.
 */
@Composable
fun TeaserPromotionMessageCard(
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    isLoggedIn: Boolean,
    artworkPainter: Painter? = null,
) {
    // Modifier order matters here: padding comes first so the margin sits outside the background
    // and border. Clip comes last so the children, including the offset artwork, are cut to the
    // rounded shape.
    Box(
        modifier = Modifier
            .padding(horizontal = NestTheme.size.large)
            .background(
                color = NestTheme.colors.background.surface,
                shape = NestTheme.shape.rounded.xl,
            )
            .border(
                width = 1.dp,
                color = NestTheme.colors.border.subtle,
                shape = NestTheme.shape.rounded.xl,
            )
            .clip(NestTheme.shape.rounded.xl),
    ) {
        Row {
            // weight(1f) gives the text column all the width left after the fixed 120 dp artwork
            // column, or the full row when there is no artwork.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = NestTheme.size.large,
                        end = NestTheme.size.medium,
                        top = NestTheme.size.large,
                        bottom = NestTheme.size.large,
                    ),
            ) {
                Text(
                    text = stringResource(R.string.search_result_upcoming_teaser_card_title),
                    style = NestTheme.typography.heading,
                    color = NestTheme.colors.text.primary,
                )
                Spacer(Modifier.height(NestTheme.size.medium))
                // Logged-in users get a different body text, because the sign-up button below is
                // not shown to them.
                Text(
                    text = if (isLoggedIn) {
                        stringResource(R.string.search_result_upcoming_teaser_card_body_logged_in)
                    } else {
                        stringResource(R.string.search_result_upcoming_teaser_card_body)
                    },
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                )

                // The button exists only for logged-out users, so onButtonClick is never called
                // while isLoggedIn is true.
                if (!isLoggedIn) {
                    Spacer(Modifier.height(NestTheme.size.small))
                    NestButton(
                        label = stringResource(R.string.search_result_upcoming_teaser_card_button),
                        size = ButtonSize.Small,
                        variant = ButtonVariant.Secondary,
                        behaviour = ButtonBehaviour.Flex,
                        onClick = onButtonClick,
                    )
                }
            }

            artworkPainter?.let {
                ArtworkFrame(artworkPainter = it)
            }
        }

        // This is a sibling of the Row inside the Box, drawn after it, so it sits on top of the
        // content at the top-end corner and can overlap the artwork column.
        NestOverlayButton(
            iconType = IconType.Xmark,
            size = OverlayButtonSize.Small,
            contentDescription = stringResource(R.string.common_close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    all = NestTheme.size.medium,
                ),
            onClick = onCloseClick,
        )
    }
}

@Composable
private fun ArtworkFrame(
    artworkPainter: Painter,
    modifier: Modifier = Modifier,
) {
    // The 48 dp top padding pushes the image down, leaving the top of the column clear where the
    // close button is drawn.
    Box(
        modifier = modifier
            .width(IMAGE_COLUMN_WIDTH.dp)
            .padding(
                top = 48.dp,
                bottom = NestTheme.size.medium,
            ),
    ) {
        // Slightly tilted artwork, shifted right so it overflows the card edge
        Image(
            painter = artworkPainter,
            contentDescription = null,
            modifier = Modifier
                .size(ARTWORK_SIZE.dp)
                .offset(x = 32.dp)
                .rotate(5f)
                .clip(NestTheme.shape.rounded.xl),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Crop,
        )

        // Drawn after the image, so the tag lies over the artwork's lower-left area. Its bottom
        // padding lifts it off the frame edge.
        NestDisplayTag(
            params = NestDisplayTagParams(
                label = stringResource(R.string.search_result_teaser_tag),
                style = NestDisplayTagParams.TagStyle.TEASER,
            ),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    bottom = NestTheme.size.large,
                ),
        )
    }
}

/**
 * Shows the logged-out state with the action button and no artwork, in each theme and on tablet
 * landscape.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@Composable
fun TeaserPromotionMessageCardPreview() {
    NestApp {
        TeaserPromotionMessageCard(
            onButtonClick = {},
            onCloseClick = {},
            isLoggedIn = false,
        )
    }
}

/**
 * Shows the logged-in state, which has the alternate body text and no button.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@Composable
fun TeaserPromotionMessageCardLoggedInPreview() {
    NestApp {
        TeaserPromotionMessageCard(
            onButtonClick = {},
            onCloseClick = {},
            isLoggedIn = true,
        )
    }
}
