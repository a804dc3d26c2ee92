/*
 * Renders a horizontally scrolling row of square thumbnails, one per image, marks the one at
 * selectedIndex with an animated coloured border and inset, and reports taps by index through
 * onSelected. The caller owns the selection: the picker only reads selectedIndex, so a tap changes
 * nothing on screen until the caller passes the new index back, as the preview does with a
 * remembered int.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import unnamed.NestApp
import unnamed.R
import androidx.compose.ui.draw.clip

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Both the border colour and the inset animations use this duration, so they fade and shrink
 * together.
 */
private const val SELECTION_ANIM_MS = 200

private val THUMBNAIL_SIZE = 64.dp
private val OUTER_CORNER_RADIUS = 12.dp
private val SELECTION_BORDER_WIDTH = 2.dp

// Padding of a selected thumbnail: the border stroke plus a 2dp gap before the image.
private val SELECTION_INSET = SELECTION_BORDER_WIDTH + 2.dp
private val SelectionBorderColor = Color(0xFFFFC1A2)

@Composable
fun RestyleRoomPicker(
    images: List<Image>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip and border use this theme shape, while the inner image corners are computed from
    // OUTER_CORNER_RADIUS instead.
    val cornerRadius = NestTheme.shape.roundedCorners.large
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If selectedIndex matches no position, for example -1 or an index past the end, no
        // thumbnail is marked.
        images.forEachIndexed { index, image ->
            val isSelected = index == selectedIndex
            val borderColor by animateColorAsState(
                targetValue = if (isSelected) SelectionBorderColor else Color.Transparent,
                animationSpec = tween(SELECTION_ANIM_MS),
                label = "borderColor",
            )
            // Animates the padding from 0dp to 4dp (a 2dp border plus a 2dp gap), so the image
            // shrinks inside the border instead of being covered by it. When fully selected, the
            // inner corner radius becomes 12dp - 4dp = 8dp.
            val inset by animateDpAsState(
                targetValue = if (isSelected) SELECTION_INSET else 0.dp,
                animationSpec = tween(SELECTION_ANIM_MS),
                label = "inset",
            )
            // Shrinks the image corners by the inset so they follow the border's curve.
            val innerCornerRadius = OUTER_CORNER_RADIUS - inset

            // Clip and border act on the full 64dp box and padding then shrinks the content.
            // Because clickable comes after padding, the tap area is the inset region. The
            // semantics modifier exposes the selected state to accessibility services.
            Box(
                modifier = Modifier
                    .semantics { this@semantics.selected = isSelected }
                    .size(THUMBNAIL_SIZE)
                    .clip(cornerRadius)
                    .border(width = SELECTION_BORDER_WIDTH, color = borderColor, shape = cornerRadius)
                    .padding(inset)
                    .clickable { onSelected(index) },
            ) {
                // The content description is one-based, so the first of three images passes 1 and
                // 3 to the string resource.
                ScalingImage(
                    image = image,
                    modifier = Modifier.matchParentSize().clip(RoundedCornerShape(innerCornerRadius)),
                    stringResource(
                        R.string.restyle_room_thumbnail_content_description,
                        index + 1,
                        images.size,
                    ),
                    false,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
private fun RestyleRoomPickerPreview() {
    NestApp {
        // Keeps the selection inside the preview, so taps there move the highlight.
        var selected by remember { mutableIntStateOf(0) }
        RestyleRoomPicker(
            images = List(3) { Image(fileName = it.toString(), lowQualityImagePlaceholder = null) },
            selectedIndex = selected,
            onSelected = { selected = it },
        )
    }
}
