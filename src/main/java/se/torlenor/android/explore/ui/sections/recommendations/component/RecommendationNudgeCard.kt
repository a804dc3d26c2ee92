/*
 * Builds a dismissible recommendations nudge card. The card shows a collage of three tilted,
 * rounded photos with a pulsing heart, then a centered title, a subtitle and a call-to-action
 * button, with a small close button in the top-end corner. RecommendationNudgeCard handles the
 * layout and passes its two callbacks straight to the buttons. The private collage holds the only
 * remembered state, an infinite transition that drives the heart's scale. The preview renders the
 * card inside NestApp with callbacks that do nothing.
 */
package se.torlenor.android.explore.ui.sections.recommendations.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import se.torlenor.android.R.string as StringResources
import se.torlenor.android.R.drawable as DrawableResources
/**
 * Places its children at fixed offsets inside a 179 by 124 dp box, so the artwork keeps the same
 * arrangement at any card width. Children declared later are drawn on top: kitchen first, then row
 * house, then living room, then the heart.
 */
@Composable
private fun RecommendationImagesCollage(
    modifier: Modifier,
) {
    // Read once outside the layer lambdas, because inside them the name shape refers to the
    // layer's own property.
    val shape = NestTheme.shape.roundedCorners.medium

    // The transition is remembered per composition and runs for as long as the collage is on
    // screen.
    val infiniteTransition = rememberInfiniteTransition(label = "heartbeat")
    // Start and target are both 1f, so each cycle begins and ends at normal size and Restart
    // causes no visible jump.
    val heartScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            // Two quick beats, then a long pause before the cycle restarts.
            animation = keyframes {
                // The beats take the first 950 ms: up to 1.12 at 250 ms, back to 1 at 500 ms, up
                // to 1.06 at 700 ms, back to 1 at 950 ms. The remaining 5000 ms hold at 1, which
                // gives the pause.
                durationMillis = 5950
                1.12f at 250
                1f at 500
                1.06f at 700
                1f at 950
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "heartScale",
    )

    // Every photo stays inside the box before rotation. For example, the living room reaches 59 +
    // 56 = 115 dp across and 63 + 56 = 119 dp down, within 179 by 124.
    Box(
        modifier = modifier.size(179.dp, 124.dp),
    ) {
        // The placeholder background comes after the clip, so its colour fills only the rounded
        // shape under the picture.
        Image(
            painter = painterResource(DrawableResources.empty_state_kitchen),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .offset(80.dp, 32.dp)
                .size(72.dp)
                .graphicsLayer {
                    rotationZ = 4f
                    clip = true
                    // Assigns the outer theme shape to the layer so the rotated layer is clipped
                    // to the same rounded corners.
                    this.shape = shape
                }
                .clip(shape)
                .background(NestTheme.colors.background.placeholder),
        )

        // Largest photo, tilted the other way; it has no placeholder background, unlike the other
        // two.
        Image(
            painter = painterResource(DrawableResources.empty_state_row_house),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .offset(17.dp, 12.dp)
                .size(80.dp)
                .graphicsLayer {
                    rotationZ = -8f
                    clip = true
                    this.shape = shape
                }
                .clip(shape),
        )

        // Drawn over the lower-right of the row-house photo, so it overlaps both earlier images.
        Image(
            painter = painterResource(DrawableResources.empty_state_living_room),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .offset(59.dp, 63.dp)
                .size(56.dp)
                .graphicsLayer {
                    rotationZ = -2f
                    clip = true
                    this.shape = shape
                }
                .clip(shape)
                .background(NestTheme.colors.background.placeholder),
        )

        // No explicit size, so the heart uses the drawable's own size. A null description keeps
        // this decorative collage hidden from screen readers.
        Image(
            painter = painterResource(DrawableResources.empty_state_heart),
            contentDescription = null,
            modifier = Modifier
                .offset(29.dp, 69.dp)
                .graphicsLayer {
                    // Scaling in a graphics layer changes only drawing, around the centre, so the
                    // pulse never moves the surrounding layout.
                    scaleX = heartScale
                    scaleY = heartScale
                },
        )
    }
}

/**
 * Stateless: both clicks go straight to the caller, and the card neither hides nor changes itself.
 */
@Composable
fun RecommendationNudgeCard(
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The clip, border and background share the large rounded shape, so the border follows the
    // clipped corners.
    Box(
        modifier = modifier
            .clip(NestTheme.shape.roundedCorners.large)
            .border(1.dp, NestTheme.colors.border.subtle, NestTheme.shape.roundedCorners.large)
            .background(NestTheme.colors.background.surface),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.cardSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top padding of sectionSpacing matches the inner column's bottom padding, so the
            // content sits evenly inside the card.
            RecommendationImagesCollage(Modifier.padding(top = NestTheme.size.sectionSpacing))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.contentPadding,
                        end = NestTheme.size.contentPadding,
                        bottom = NestTheme.size.sectionSpacing,
                    ),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each Text fills the width and centres its text, so the lines read as centred
                // even though this column aligns to Start.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(NestTheme.size.textSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = StringResources.recommendations_nudge_title),
                        modifier = Modifier.fillMaxWidth(),
                        style = NestTheme.typography.title,
                        textAlign = TextAlign.Center,
                        color = NestTheme.colors.text.primary,
                    )
                    Text(
                        text = stringResource(id = StringResources.recommendations_nudge_subtitle),
                        modifier = Modifier.fillMaxWidth(),
                        style = NestTheme.typography.body,
                        textAlign = TextAlign.Center,
                        color = NestTheme.colors.text.secondary,
                    )
                }

                // Only the call-to-action calls onCtaClick; the close button is the only path to
                // onDismiss.
                NestPlainButton(
                    onClick = onCtaClick,
                    text = stringResource(id = StringResources.recommendations_nudge_cta),
                    size = PlainButtonSize.Regular,
                )
            }
        }

        // Declared after the Column so it draws above the collage, and aligned to the Box's
        // top-end corner.
        NestOverlayButton(
            onClick = onDismiss,
            iconType = IconType.Xmark,
            variant = OverlayButtonVariant.Regular,
            size = OverlayButtonSize.Small,
            contentDescription = stringResource(id = StringResources.recommendations_nudge_dismiss),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(NestTheme.size.buttonPadding),
        )
    }
}

/**
 * Wraps the card in NestApp so the Nest theme values it reads are available in every previewed
 * theme.
 */
@Composable
@ThemesPreview
fun RecommendationNudgeCardPreview() = NestApp {
    RecommendationNudgeCard(
        modifier = Modifier.wrapContentSize(),
        onCtaClick = {},
        onDismiss = {},
    )
}
