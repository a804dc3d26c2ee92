/*
 * Draws a decorative start-screen picture: two overlapping image cards that fan apart, plus three
 * tags that pop in on the right card. Five Animatable progress values, each going from 0 to 1,
 * drive all the motion. When visible is true they start at 0, and one LaunchedEffect runs them in
 * order: both cards together, a pause, then the tags staggered. Each graphicsLayer block
 * multiplies its offset, rotation or scale by its progress value, so animation frames update layer
 * properties rather than layout. When visible is false, every value starts at 1 and no effect
 * runs, so the final pose shows at once.
 */
package se.torlenor.android.intentexplore.ui.startscreen.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import unnamed.StringResourceIds4

/**
 * Wait after both cards settle before the first tag starts.
 */
private const val PAUSE_BEFORE_LABELS_MS = 250L
/**
 * Gap between tag starts: wooden floors at 0 ms, nature at 150 ms and perfect match at 300 ms,
 * counted from the end of the pause.
 */
private const val LABEL_STAGGER_MS = 150L

@Composable
fun StartScreenIllustration(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) = with(NestTheme) {
    // Without the entry animation everything starts in its final state.
    val leftTransition = remember { Animatable(if (visible) 0f else 1f) }
    // Each value is remembered without keys, so its start is fixed at first composition; a later
    // change of visible neither resets nor restarts it.
    val rightTransition = remember { Animatable(if (visible) 0f else 1f) }
    val chipWoodenFloors = remember { Animatable(if (visible) 0f else 1f) }
    val chipNatureSpot = remember { Animatable(if (visible) 0f else 1f) }
    val chipPerfect = remember { Animatable(if (visible) 0f else 1f) }

    if (visible) {
        // Damping below 1 lets the cards overshoot a little past their end pose before settling.
        val mediaSpring = spring<Float>(dampingRatio = 0.75f, stiffness = 400f)
        // Lower damping and very high stiffness make a fast, bouncy pop, so tag scale briefly goes
        // above 1 before coming to rest.
        val chipSpringExpressive = spring<Float>(dampingRatio = 0.5f, stiffness = 10000f)

        // Keyed on Unit, so the sequence launches once while this composable stays in composition;
        // leaving composition cancels it mid-animation.
        LaunchedEffect(Unit) {
            // Both illustrations finish before the labels start.
            coroutineScope {
                launch { leftTransition.animateTo(1f, mediaSpring) }
                launch { rightTransition.animateTo(1f, mediaSpring) }
            }
            delay(PAUSE_BEFORE_LABELS_MS)
            // The scope returns only after all three tag animations finish, though nothing follows
            // it yet.
            coroutineScope {
                launch { chipWoodenFloors.animateTo(1f, chipSpringExpressive) }
                launch { delay(LABEL_STAGGER_MS); chipNatureSpot.animateTo(1f, chipSpringExpressive) }
                launch { delay(LABEL_STAGGER_MS * 2); chipPerfect.animateTo(1f, chipSpringExpressive) }
            }
        }
    }

    // The first fillMaxWidth, the centring wrap and widthIn cap the illustration at 412dp and
    // centre it on wide screens; narrower screens get full width. The empty clearAndSetSemantics
    // hides the whole picture from accessibility services.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(max = 412.dp)
            .fillMaxWidth()
            .clearAndSetSemantics { }
            .height(400.dp),
        contentAlignment = Alignment.Center
    ) {
        // Two properties images as overlay cards: slanted, each clipped so they overlay as cards
        Image(
            painter = painterResource(R.drawable.ill_intent_explore_start_1),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer {
                    // Example: at progress 0.5 the left card is shifted 7.5dp left, 5dp up and
                    // tilted −2°; spring overshoot briefly pushes it past −15dp and −4°.
                    translationX = (-15).dp.toPx() * leftTransition.value
                    translationY = (-10).dp.toPx() * leftTransition.value
                    rotationZ = -4f * leftTransition.value
                }
                .shadow(
                    elevation = 16.dp,
                    shape = NestTheme.shape.corner.xl
                )
                .clip(NestTheme.shape.corner.xl)
                .width(221.dp)
                .height(289.dp),
            contentScale = ContentScale.Crop,
        )
        // The right card is a Box so the tags align to its edges and inherit its shift and tilt
        // through the parent layer.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Mirror of the left card: right, down and clockwise, so the two cards spread
                    // apart.
                    translationX = 15.dp.toPx() * rightTransition.value
                    translationY = 10.dp.toPx() * rightTransition.value
                    rotationZ = 4f * rightTransition.value
                }
                .width(221.dp)
                .height(289.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ill_intent_explore_start_2),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .shadow(
                        elevation = 16.dp,
                        shape = NestTheme.shape.corner.xl
                    )
                    .clip(NestTheme.shape.corner.xl),
                contentScale = ContentScale.Crop,
            )

            // Property words: scale 0→1 and shown once the scale is above zero, staggered.
            // Wooden floors first, then near nature, then perfect match.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = stringResource(StringResourceIds4.intent_explore_start_chip_perfect_match),
                    style = NestDisplayTagParams.TagStyle.TINTED,
                    isSelected = true
                ),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(NestTheme.size.spaceSmaller)
                    .graphicsLayer {
                            // Alpha is 1 for any positive p and 0 otherwise, so the tag stays
                            // invisible until its spring starts, then grows from a point.
                            val p = chipPerfect.value
                            rotationZ = 0f
                            scaleX = p
                            scaleY = p
                            alpha = if (p > 0f) 1f else 0f
                        }
            )
            // Placed 24dp in from the card's bottom-left corner and 40dp up. The shadow comes
            // after graphicsLayer, so it scales with the tag.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = stringResource(StringResourceIds4.intent_explore_start_chip_wooden_floors),
                    style = NestDisplayTagParams.TagStyle.DEFAULT
                ),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = 24.dp, y = (-40).dp)
                    .graphicsLayer {
                            val p = chipWoodenFloors.value
                            rotationZ = 0f
                            scaleX = p
                            scaleY = p
                            alpha = if (p > 0f) 1f else 0f
                        }
                    .shadow(
                        elevation = 12.dp,
                        shape = NestTheme.shape.corner.small
                    )
            )
            // Offset 56dp left and 50dp down from the bottom-right corner, so it hangs partly
            // below the card. Its −8° tilt is fixed and does not follow progress, unlike the other
            // tags.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = stringResource(StringResourceIds4.intent_explore_start_chip_near_nature),
                    leadingIcon = IconType.NaturePark,
                    style = NestDisplayTagParams.TagStyle.DEFAULT
                ),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = (-56).dp, y = 50.dp)
                    .graphicsLayer {
                            val p = chipNatureSpot.value
                            scaleX = p
                            scaleY = p
                            alpha = if (p > 0f) 1f else 0f
                            rotationZ = -8f
                        }
                    .shadow(
                        elevation = 12.dp,
                        shape = NestTheme.shape.corner.small
                    )
            )
        }
    }
}

@ThemesPreview
@Composable
fun StartScreenIllustrationPreview() = NestApp {
    StartScreenIllustration(
        modifier = Modifier.wrapContentHeight()
    )
}
