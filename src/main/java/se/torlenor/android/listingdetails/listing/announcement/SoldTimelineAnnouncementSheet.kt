/*
 * Shows a modal bottom sheet announcing the sold timeline: a handle row with a close button, then
 * a scrolling column of animated artwork, a tag, title, body and an action button. A swipe, an
 * outside tap and the close button all call onDismiss, while only the action button calls
 * onAcknowledge. The artwork drives one progress value from 0 to 1 and uses it to interpolate each
 * image's offset and rotation. A saveable flag, seeded from a composition local, decides whether
 * that motion plays or starts at its end.
 */
package se.torlenor.android.listingdetails.listing.announcement

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.MotionEasings
import unnamed.ImagePlacement
import unnamed.LocalInitiallyVisible as LocalSkipEntryAnimation
import unnamed.NestApp
import unnamed.ValuePair
import unnamed.R

/**
 * Bottom sheet announcing the sold timeline.
 *
 * Layout (top → bottom): drag handle with a dismiss button, animated artwork, a display tag,
 * title, body text and an action button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoldTimelineAnnouncementSheet(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit,
    onAcknowledge: () -> Unit,
) {
    // The default state skips the partially expanded stop, so the sheet opens straight to full
    // height and a downward drag closes it rather than halving it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        modifier = Modifier,
        containerColor = NestTheme.colors.surface.sheet,
        contentColor = NestTheme.colors.text.secondary,
        dragHandle = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box fills the width, so the handle sits centred at the top and the close
                // button aligns to the trailing edge, vertically centred in the row.
                BottomSheetDefaults.DragHandle(
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = NestTheme.colors.surface.dragHandle,
                )
                // The test tag lets UI tests find the close button.
                NestOverlayButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(all = NestTheme.size.sheetPadding)
                        .testTag("nest_dismiss_button"),
                    size = OverlayButtonSize.Small,
                    iconType = IconType.Xmark,
                    onClick = onDismiss,
                )
            }
        }
    ) {
        // The height limit is applied before verticalScroll, so the column's own size is fixed and
        // any taller content scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.85f)
                .padding(horizontal = NestTheme.size.sheetPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The artwork reads its size from the constraints this chain produces, so its image
            // offsets scale with the space left here.
            SoldTimelineAnnouncementArtwork(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 32.dp)
            )

            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = stringResource(R.string.sold_timeline_announcement_tag),
                    style = NestDisplayTagParams.TagStyle.PROMOTED
                )
            )

            Text(
                modifier = Modifier.padding(top = NestTheme.size.textSpacing),
                text = stringResource(R.string.sold_timeline_announcement_title),
                style = NestTheme.typography.title,
                color = NestTheme.colors.text.primary
            )

            Text(
                modifier = Modifier.padding(top = NestTheme.size.textSpacing),
                text = stringResource(R.string.sold_timeline_announcement_body),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.secondary
            )

            // This only calls onAcknowledge. Nothing here hides the sheet, so closing it after
            // acknowledging is up to the caller.
            NestButton(
                modifier = Modifier.padding(vertical = NestTheme.size.actionSpacing),
                label = stringResource(R.string.sold_timeline_announcement_action),
                onClick = onAcknowledge
            )
        }
    }
}

// Images are drawn in list order, so later entries appear on top.
private val DefaultPlacements = listOf(
    ImagePlacement(
        image = R.drawable.img_timeline_announcement_phone_2,
        widthFraction = 0.45f,
        offsetXFraction = ValuePair(0.04f, 0.13f),
        offsetYFraction = ValuePair(0.0f, -0.06f),
        rotationDeg = 5f
    ),
    ImagePlacement(
        image = R.drawable.img_timeline_announcement_phone_1,
        widthFraction = 0.45f,
        offsetXFraction = ValuePair(-0.02f, -0.12f),
        offsetYFraction = ValuePair(0.0f, 0.05f),
        rotationDeg = -4f
    ),
    ImagePlacement(
        image = R.drawable.img_timeline_announcement_badge,
        widthFraction = 0.30f,
        offsetXFraction = ValuePair(0.02f, 0.2f),
        offsetYFraction = ValuePair(0.35f, 0.40f),
        rotationDeg = 6f
    ),
)

/**
 * Stack of images that slide from their start offsets to their end offsets and rotate
 * into place once, after first composition.
 */
@Composable
private fun SoldTimelineAnnouncementArtwork(
    modifier: Modifier = Modifier,
    placements: List<ImagePlacement> = DefaultPlacements,
) {
    // When this is true, the flag below starts true. The animated value then begins at 1 and the
    // images appear already in place.
    val skipEntryAnimation = LocalSkipEntryAnimation.current
    // Starts in the end position when the entry animation is skipped.
    val state = rememberSaveable { mutableStateOf(skipEntryAnimation) }
    // The value waits 400 ms, then eases from 0 to 1 over 2000 ms once the flag flips. Because the
    // flag is saveable, a restored screen starts at 1 and does not replay.
    val expand by animateFloatAsState(
        targetValue = if (state.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 2000,
            delayMillis = 400,
            easing = MotionEasings.Standard,
        ),
        label = "soldTimelineAnnouncementArtwork",
    )

    // Expand once on first composition.
    LaunchedEffect(Unit) {
        // This runs once per entry into composition. It moves the target from 0 to 1 after the
        // first frame, which starts the animation. When the flag is already true, it changes
        // nothing.
        state.value = true
    }

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Example: a box 360 dp wide and 300 dp high at density 2 gives min(600, 720) = 600 px as
        // the shared extent. If the height were unbounded, its px value would be infinite and min
        // would pick the width.
        val containerWidth = maxWidth
        val containerHeight = maxHeight
        val density = LocalDensity.current
        // Offsets are fractions of the container's shorter side, in px.
        val squareExtentPx = with(density) { min(containerHeight.toPx(), containerWidth.toPx()) }

        // Every image is centred in the box, sized as a fraction of its width and drawn in list
        // order. graphicsLayer moves only the drawing, not the layout, so the images overlap.
        placements.forEach { spec ->
            Image(
                painter = painterResource(spec.image),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth(spec.widthFraction)
                    .graphicsLayer {
                        // The pairs destructure as start and end fractions. Start applies at
                        // expand 0 and end at expand 1.
                        val (xStart, xEnd) = spec.offsetXFraction
                        val (yStart, yEnd) = spec.offsetYFraction

                        // Rotation pivots on each image's own centre, so the images tilt in place
                        // rather than swinging around a corner.
                        transformOrigin = TransformOrigin.Center

                        // Example: the badge at expand 0.5 with a 600 px extent gets lerp(0.02,
                        // 0.2, 0.5) = 0.11, which gives 66 px to the right.
                        translationX = lerp(xStart, xEnd, expand) * squareExtentPx
                        // Example: at the same point the badge gets lerp(0.35, 0.40, 0.5) = 0.375,
                        // which gives 225 px downward.
                        translationY = squareExtentPx * lerp(yStart, yEnd, expand)

                        // Tilt grows from none to the full angle. For example, the badge at expand
                        // 0.5 shows 3 of its 6 degrees.
                        rotationZ = lerp(0f, spec.rotationDeg, expand)
                    }
            )
        }
    }
}

/**
 * Renders the sheet under NestApp for each theme preview, with the default full-height state and
 * callbacks that do nothing.
 */
@ThemesPreview
@Composable
fun SoldTimelineAnnouncementSheetPreview() {
    NestApp {
        // With no state argument, the preview uses the default remembered sheet state.
        SoldTimelineAnnouncementSheet(
            onDismiss = {},
            onAcknowledge = {},
        )
    }
}
