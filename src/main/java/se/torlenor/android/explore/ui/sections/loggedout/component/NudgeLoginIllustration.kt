/*
 * Draws a fixed-size login-nudge illustration by stacking two tilted photo cards, a sparkle icon
 * and a round profile avatar inside one Box. Every child is aligned to the top-left corner and
 * placed with an absolute offset, so the layout is set by those offsets alone. Children declared
 * later draw on top, which is why the avatar, declared last, overlaps both cards. A private
 * preview renders the illustration at its default size.
 */
package se.torlenor.android.explore.ui.sections.loggedout.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.R.drawable as Drawables
import unnamed.NestIcon
import unnamed.NestApp

/**
 * The illustration's outer size. Children are placed by hard-coded offsets inside it: the right
 * card ends at 76 + 80 = 156dp across and 28 + 80 = 108dp down, so changing a card or avatar size
 * means rechecking these bounds.
 */
private val ILLUSTRATION_WIDTH = 179.dp
private val ILLUSTRATION_HEIGHT = 124.dp
private val CARD_SIZE = 80.dp
private val AVATAR_SIZE = 48.dp

@Composable
fun NudgeLoginIllustration(modifier: Modifier = Modifier) {
    // Read once here because the graphicsLayer blocks below run outside composition. Both cards
    // capture this same value.
    val cardShape = NestTheme.shape.rounded.large

    // TopStart alignment plus the per-child offsets act as absolute positioning. The left card
    // spans x 17–97 and the right card spans x 76–156, so they overlap by 21dp, and the right card
    // covers the left one.
    Box(
        modifier = modifier.size(
            width = ILLUSTRATION_WIDTH,
            height = ILLUSTRATION_HEIGHT
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Left card - rotated -4deg
        Image(
            painter = painterResource(id = Drawables.empty_state_interior),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 17.dp, y = 12.dp)
                .size(CARD_SIZE)
                .graphicsLayer {
                    // A negative rotationZ tilts the card counter-clockwise around its center.
                    // Rotation is a draw-time transform, so the layout size stays 80dp and the
                    // tilted corners can poke past the card's bounds.
                    rotationZ = -4f
                    // Setting shape and clip inside the same layer means the rounded clip rotates
                    // together with the image. Without clip = true, the shape would not trim the
                    // drawn content.
                    shape = cardShape
                    clip = true
                },
            contentScale = ContentScale.Crop
        )

        // Right card - rotated 4deg
        Image(
            painter = painterResource(id = Drawables.empty_state_exterior),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 76.dp, y = 28.dp)
                .size(CARD_SIZE)
                .graphicsLayer {
                    // This mirrors the left card's tilt in the opposite direction, so the two
                    // cards fan apart.
                    rotationZ = 4f
                    shape = cardShape
                    clip = true
                },
            contentScale = ContentScale.Crop
        )

        // Sparkle icon
        NestIcon(
            type = IconType.Sparkle,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 102.dp, y = 10.dp),
            color = Color(0xFF007E47),
            contentDescription = null
        )

        // Profile avatar - circle
        Image(
            painter = painterResource(id = Drawables.empty_state_profile),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 45.dp, y = 59.dp)
                .size(AVATAR_SIZE)
                .graphicsLayer {
                    // A circular clip on the 48dp layer turns the avatar image into a disc. It
                    // sits at x 45–93 and y 59–107, across the lower edges of both cards.
                    shape = CircleShape
                    clip = true
                }
        )
    }
}

/**
 * Calls NudgeLoginIllustration with no modifier, so the preview shows the bare 179×124dp size.
 */
@ThemesPreview
@Composable
private fun NudgeLoginIllustrationPreview() {
    NestApp {
        NudgeLoginIllustration()
    }
}
