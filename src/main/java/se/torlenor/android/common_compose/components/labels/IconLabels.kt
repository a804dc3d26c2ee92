/*
 * Draws small circular media badges. MediaLabels reserves a full-width box of the caller's height
 * and stacks optional 3D and video badges in its bottom-right corner. TopListingLabel draws a
 * single badge and leaves its placement to the caller. Every badge is the same build: a 23dp
 * circle, clipped and then filled, with an 18dp icon centred in it and a test tag for UI tests to
 * find.
 */
package se.torlenor.android.common_compose.components.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Both flags are false here, so the preview shows only an empty 100dp-high box with no badges.
 */
@ThemesPreview
@Composable
fun IconLabelsPreview() {
    TorlenorApp3 {
        MediaLabels(100.dp, false, false)
    }
}

@Composable
fun MediaLabels(
    height: Dp,
    show3DLabel: Boolean,
    showVideoLabel: Boolean,
) {
    // The box takes its height even when no badge shows, so callers get a fixed-size overlay area;
    // the end padding keeps badges off the right edge.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = TorlenorSize.space_small)
            .height(height)
    ) {
        // Aligning the column BottomEnd overrides the box's TopStart default. spacedBy adds a gap
        // only between badges, so a lone badge gets none. With both flags set, the 3D badge sits
        // above the video badge.
        Column(
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
            horizontalAlignment = Alignment.End,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = TorlenorSize.space_medium)
        ) {
            if (show3DLabel) {
                // Clip comes before background so the white fill is circular; in the other order
                // the background would paint a square.
                Box(
                    Modifier
                        .size(23.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .testTag("media_label_3d")
                ) {
                    // An 18dp icon in a 23dp circle leaves a 2.5dp white rim on each side.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_3d_black),
                        contentDescription = "3D Image",
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            if (showVideoLabel) {
                Box(
                    Modifier
                        .size(23.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .testTag("media_label_video")
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds.ic_video_black),
                        contentDescription = "Video",
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * This adds no alignment or padding of its own, so the calling layout decides where the badge
 * goes.
 */
@Composable
fun TopListingLabel() {
    Box(
        Modifier
            .size(23.dp)
            .clip(CircleShape)
            .background(TorlenorColors.topListingLabelBackground)
            .testTag("media_label_top_listing")
    ) {
        // Padding after size is applied inside the 18dp bounds, so the icon draws at 14dp rather
        // than the 18dp used by the other badges.
        Image(
            painter = painterResource(id = DrawableIds.ic_raketen),
            contentDescription = stringResource(id = ResourceStrings.cont_desc_raketen),
            modifier = Modifier
                .size(18.dp)
                .align(Alignment.Center)
                .padding(2.dp),
        )
    }
}
