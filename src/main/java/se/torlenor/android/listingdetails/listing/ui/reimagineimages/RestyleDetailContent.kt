/*
 * Shows one room image out of a list, with a toggle between the original and any generated style
 * variants, plus a room picker, a style label and an AI disclaimer. buildStyleEntries turns the
 * current image's generated images into an ordered entry list. The selected style is held as local
 * state, and the displayed index is derived from it on every composition. Toggle taps update that
 * style and report it to the caller. The disclaimer sheet looks up the generated image for the
 * shown style and reports selection changes by its id.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.imageloading.GeneratedImage
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.RippleTransitionContent
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.icontoggle.NestIconToggle
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LoadResult
import unnamed.NestPreview
import se.torlenor.android.R.string as Strings
/**
 * Width-to-height ratio of the image area; for example, a 320 dp wide image gets 180 dp of height.
 */
private const val LANDSCAPE_ASPECT_RATIO = 16f / 9f
private val ToggleToDisclaimerSpacing = 64.dp

/**
 * Detail content for a single room image.
 *
 * Shows the selected style variant of the image, a room picker when there is more than one room,
 * a style toggle and an AI disclaimer footer. Tapping the image opens it in a fullscreen dialog.
 */
@Composable
fun RestyleDetailContent(
    images: List<Image>,
    index: Int,
    selectedStyles: Set<String>,
    onStyleToggled: (imageId: String, selected: Boolean) -> Unit,
    onStyleSelected: (style: GeneratedImageStyle?, selectedRoomIndex: Int) -> Unit = { _, _ -> },
    onRoomSelected: (index: Int) -> Unit = {},
    modifier: Modifier = Modifier,
    showDisclaimer: Boolean = true,
    loadResult: LoadResult? = null,
    onDismiss: () -> Unit = {},
) {
    // Read once per composition and used by both the room picker and the style toggle callbacks.
    val haptic = LocalHapticFeedback.current

    // The chosen style, null for the original. Kept as a style so that the same style stays
    // selected when the entries shift.
    var selectedStyle by remember { mutableStateOf<GeneratedImageStyle?>(null) }

    // Only set to true from the disclaimer click, which is attached only while a generated style
    // is shown.
    var showDisclaimerSheet by remember { mutableStateOf(false) }
    // Holds the display image captured at tap time, so changing the style afterwards does not
    // alter an open dialog.
    var fullscreenImage by remember { mutableStateOf<Image?>(null) }

    // index must be a valid position in images, or this throws.
    val image = images[index]
    // Rebuilt whenever the image changes, e.g. when new generated images arrive.
    val styleEntries = remember(image) { buildStyleEntries(image) }

    // Position in styleEntries, not in images. 0 is always the original, since buildStyleEntries
    // always puts it first, and is used when the chosen style is not among the entries.
    val selectedIndex = styleEntries.indexOfFirst { entry -> entry.style == selectedStyle }.coerceAtLeast(0)

    // Picking another room starts again from the original.
    LaunchedEffect(index) { selectedStyle = null }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = Strings.restyle_detail_title),
            color = NestTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.title,
        )

        Spacer(Modifier.size(NestTheme.size.sectionSpacing))

        val imageShape = NestTheme.shape.rounded.xl

        // The click lambda is rebuilt on each composition, so it opens whichever variant is
        // currently shown.
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(LANDSCAPE_ASPECT_RATIO)
            .clickable(
                onClickLabel = stringResource(Strings.restyle_variant_open_fullscreen_click_label),
            ) { fullscreenImage = styleEntries[selectedIndex].toDisplayImage(image) }

        // With the disclaimer enabled, the variant swap goes through RippleTransitionContent keyed
        // by the entry index. visible is true only for generated entries. The getOrNull fallback
        // handles a target index that no longer exists after the entries shrink by showing the
        // original.
        if (showDisclaimer) {
            RippleTransitionContent(
                index = selectedIndex,
                modifier = imageModifier,
                shape = imageShape,
                visible = selectedIndex != 0,
            ) { targetIndex ->
                ScalingImage(
                    image = (styleEntries.getOrNull(targetIndex) ?: styleEntries.first()).toDisplayImage(image),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            // Here the shape is applied by clipping the modifier itself, since no transition
            // container receives it.
            ScalingImage(
                image = styleEntries[selectedIndex].toDisplayImage(image),
                modifier = imageModifier.clip(imageShape),
            )
        }

        // The picker appears only with two or more rooms. Its selectedIndex is the room index, and
        // the lambda parameter of the same name shadows the style index.
        if (images.size > 1) {
            Spacer(Modifier.size(NestTheme.size.contentPadding))

            RestyleRoomPicker(
                images = images,
                selectedIndex = index,
                onSelected = { selectedIndex ->
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onRoomSelected(selectedIndex)
                },
            )
        }

        Spacer(Modifier.size(NestTheme.size.sectionSpacing))

        // Drives both the label below and whether the disclaimer is active.
        val currentStyle = styleEntries[selectedIndex]
        Text(
            text = stringResource(currentStyle.labelRes),
            color = NestTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.title,
        )

        Spacer(Modifier.size(NestTheme.size.contentPadding))

        // Options are mapped from styleEntries in order, so newIndex indexes straight back into
        // it. The choice is stored locally as a style and reported together with the current room
        // index.
        NestIconToggle(
            options = styleEntries.map { entry -> entry.icon to stringResource(entry.labelRes) },
            selectedIndex = selectedIndex,
            onSelect = { newIndex ->
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                selectedStyle = styleEntries[newIndex].style
                onStyleSelected(styleEntries[newIndex].style, index)
            },
        )

        Spacer(Modifier.size(ToggleToDisclaimerSpacing))

        // The disclaimer keeps its space for the original, but is only visible and clickable for generated styles.
        val hasGeneratedStyle = currentStyle.style != null
        // takeIf yields a null click handler for the original. Alpha 0 keeps the footer's space,
        // so switching between the original and a style does not shift the layout.
        RestyleAiDisclaimer(
            onClick = { showDisclaimerSheet = true }.takeIf { hasGeneratedStyle },
            modifier = Modifier.alpha(if (hasGeneratedStyle) 1f else 0f),
        )

        Spacer(Modifier.size(NestTheme.size.sectionSpacing))
    }

    if (showDisclaimerSheet) {
        // Shadows the state variable. It is read from the entries, so it is null when the stored
        // style is no longer offered.
        val selectedStyle = styleEntries[selectedIndex].style
        // Uses the first generated image in the shown style. It is null for the original, which
        // leaves the sheet's selection callbacks as no-ops.
        val generatedImage = if (selectedStyle != null) {
            image.generatedImages.firstOrNull { generatedImage -> generatedImage.style == selectedStyle }
        } else {
            null
        }

        // The positional arguments are: whether the shown generated image's id is in
        // selectedStyles (false when there is none), close, select (true) and deselect (false).
        RestyleAiDisclaimerSheet(
            generatedImage?.id in selectedStyles,
            { showDisclaimerSheet = false },
            { if (generatedImage != null) onStyleToggled(generatedImage.id, true) },
            { if (generatedImage != null) onStyleToggled(generatedImage.id, false) },
            loadResult = loadResult,
            onComplete = onDismiss,
        )
    }

    // The dialog lives as long as fullscreenImage is non-null, and dismissing it clears the value.
    fullscreenImage?.let { displayImage ->
        FullscreenImageDialog(displayImage) { fullscreenImage = null }
    }
}

/**
 * Entries always come in the fixed order original, empty room, Scandinavian. For example, an image
 * with only a Scandinavian variant yields [original, Scandinavian], so index 1 is Scandinavian.
 */
private fun buildStyleEntries(image: Image): List<StyleEntry> {
    // Original is the baseline: always shown.
    val originalEntry = StyleEntry(
        IconType.Image,
        Strings.restyle_original_label,
        null,
    )

    // Generated styles are only offered once an image in that style exists.
    val emptyRoomEntry = StyleEntry(
        IconType.PaintRoller,
        Strings.restyle_empty_room_label,
        GeneratedImageStyle.EMPTY,
    ).takeIf {
        image.generatedImages.any { generatedImage -> generatedImage.style == GeneratedImageStyle.EMPTY }
    }

    val scandinavianEntry = StyleEntry(
        IconType.LightBulbSparkle,
        Strings.restyle_scandinavian_label,
        GeneratedImageStyle.SCANDINAVIAN_DESIGN,
    ).takeIf {
        image.generatedImages.any { generatedImage ->
            generatedImage.style == GeneratedImageStyle.SCANDINAVIAN_DESIGN
        }
    }

    // listOfNotNull drops the styles that have no generated image.
    return listOfNotNull(originalEntry, emptyRoomEntry, scandinavianEntry)
}

@ThemesPreview
@Composable
fun RestyleDetailContentPreview() {
    // Uses two rooms so the picker appears, each with both generated styles so that all three
    // toggle options show.
    NestPreview {
        RestyleDetailContent(
            images = PreviewImages,
            index = 0,
            selectedStyles = emptySet(),
            onStyleToggled = { _, _ -> },
        )
    }
}

private val PreviewImages = listOf(
    Image.sample.copy(
        generatedImages = listOf(
            GeneratedImage.EMPTY_IMAGE,
            GeneratedImage.SCANDINAVIAN_IMAGE,
        ),
    ),
    Image.sample.copy(
        generatedImages = listOf(
            GeneratedImage.EMPTY_IMAGE,
            GeneratedImage.SCANDINAVIAN_IMAGE,
        ),
    ),
)
