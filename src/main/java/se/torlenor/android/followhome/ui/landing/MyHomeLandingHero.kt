/*
 * Draws a square, cropped, rounded cottage image with two tilted decorative chips laid over it,
 * and brings the chips in once when the hero enters composition. A single remembered boolean
 * drives both AnimatedVisibility blocks, so the chips always show and hide together. A
 * LaunchedEffect sets that boolean after a short delay, unless reduce-motion is on, in which case
 * the boolean starts true and the effect does nothing. A private preview wraps the hero in
 * NestApp.
 */
package se.torlenor.android.followhome.ui.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlinx.coroutines.delay
import se.torlenor.android.followhome.R
import se.torlenor.android.ui.components.chip.ImageChip
import se.torlenor.android.ui.components.chip.ImageChipStyle
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalNestReduceMotion
import unnamed.NestApp

/**
 * Delay in milliseconds, passed to delay() in the LaunchedEffect.
 */
private const val ENTRANCE_DELAY_MS = 250L
/**
 * The hero shown at the top of the My Home landing page: a cottage image with two tilted chips
 * over it, a buyers chip at the top start and a valuation chip at the bottom end.
 *
 * Both chips fade and slide in together about [ENTRANCE_DELAY_MS] ms after the first frame. When
 * reduce-motion is on they are visible from the start.
 */
@Composable
fun MyHomeLandingHero() {
    val reduceMotion = LocalNestReduceMotion.current
    // When reduceMotion is true the state starts visible, so AnimatedVisibility shows the chips on
    // the first frame without running an enter animation. remember keeps this first value; later
    // changes of the local do not reset it.
    var buyersVisible by remember { mutableStateOf(reduceMotion) }

    // Keyed on Unit, so it runs once per entry into composition. If the hero leaves before the
    // delay ends, the coroutine is cancelled and the flag is never set for that entry.
    LaunchedEffect(Unit) {
        if (reduceMotion) {
            return@LaunchedEffect
        }
        delay(ENTRANCE_DELAY_MS)
        // Flipping the flag from false to true starts both enter animations in the same frame.
        buyersVisible = true
    }

    val buyersLabel = stringResource(R.string.myhome_landing_chip_buyers)
    val valuationLabel = stringResource(R.string.myhome_landing_chip_valuation)

    Box(modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters: aspectRatio sizes a square from the full width, padding then
        // insets the image inside that square, and clip rounds the inset area. On a 360dp-wide box
        // the image is 360dp minus twice spaceLarge on each side.
        Image(
            painter = painterResource(R.drawable.myhome_landing_cottage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(
                    horizontal = NestTheme.size.spaceLarge,
                    vertical = NestTheme.size.spaceLarge,
                )
                .clip(NestTheme.shape.large),
            contentScale = ContentScale.Crop,
        )

        // Only start padding is applied, so this chip sits flush with the top edge of the box. The
        // offset of -it starts it one full chip width to the left.
        AnimatedVisibility(
            visible = buyersVisible,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = NestTheme.size.spaceNormal)
                // Decorative chip: hidden from accessibility services.
                .clearAndSetSemantics { },
            enter = fadeIn() + slideInHorizontally { -it },
            exit = fadeOut() + slideOutHorizontally { -it },
        ) {
            // rotate only changes drawing, so the tilt does not alter the chip's measured size or
            // its alignment in the box.
            ImageChip(
                text = buyersLabel,
                iconType = IconType.Person,
                style = ImageChipStyle.OnImage,
                modifier = Modifier.rotate(BUYERS_CHIP_TILT_DEGREES),
            )
        }

        // This mirrors the buyers chip: its positive offset slides it in from one width to the
        // right, and it reads the same flag.
        AnimatedVisibility(
            visible = buyersVisible,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = NestTheme.size.spaceNormal)
                .clearAndSetSemantics { },
            enter = fadeIn() + slideInHorizontally { it },
            exit = fadeOut() + slideOutHorizontally { it },
        ) {
            ImageChip(
                text = valuationLabel,
                style = ImageChipStyle.Tinted,
                modifier = Modifier.rotate(VALUATION_CHIP_TILT_DEGREES),
            )
        }
    }
}

// Opposite tilts for the two chips, in degrees.
private const val BUYERS_CHIP_TILT_DEGREES = -3f
private const val VALUATION_CHIP_TILT_DEGREES = 3f

@ThemesPreview
@Composable
private fun MyHomeLandingHeroPreview() {
    NestApp {
        MyHomeLandingHero()
    }
}
