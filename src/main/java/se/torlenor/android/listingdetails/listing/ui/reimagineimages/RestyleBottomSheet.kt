/*
 * Shows a two-step modal bottom sheet for restyling listing images: an intro step with a tag, a
 * title, a subtitle and preview images, and a detail step rendered by RestyleDetailContent.
 * RestyleBottomSheet keeps the current step and the selected image index in remembered state, and
 * cross-fades between the two steps with AnimatedContent. Tapping an intro image stores its index,
 * notifies the caller and switches to the detail step, which then reports selection, style and
 * paging changes upward. Private preview functions render either step with sample images inside
 * NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LoadResult
import unnamed.NestApp
import unnamed.RestyleStep
import unnamed.StringResourceIds5
import unnamed.spaceLarge
import unnamed.spaceNormal
import unnamed.spaceSmall

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestyleBottomSheet(
    images: List<Image>,
    isDetailStep: Boolean,
    selectedIds: Set<String>,
    selectedIndex: Int = 0,
    onIntroLaunched: () -> Unit,
    onDismiss: () -> Unit,
    onImageSelected: (Int) -> Unit = {},
    onDetailSelectionChange: (String, Boolean) -> Unit,
    onIntroImageClick: (Int) -> Unit = {},
    onDetailStyleChange: (GeneratedImageStyle, Int) -> Unit = { _, _ -> },
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    state: LoadResult? = null,
    onDetailBack: () -> Unit = {},
) {
    // The remember call has no key, so isDetailStep only chooses the starting step on first
    // composition; later changes to that argument do not move the sheet between steps.
    var step by remember { mutableStateOf(if (isDetailStep) RestyleStep.Detail else RestyleStep.Intro) }
    // Like step, this index is seeded once from selectedIndex and then owned locally, so it only
    // changes through image clicks in either step.
    var selectedImageIndex by remember { mutableIntStateOf(selectedIndex) }
    // Reported once when the sheet opens on the intro step
    LaunchedEffect(Unit) {
        // With a Unit key the effect runs once per entry into composition, so a sheet opened
        // straight on the detail step never calls onIntroLaunched.
        if (!isDetailStep) {
            onIntroLaunched()
        }
    }
    NestBottomSheet(
        showDragHandle = false,
        sheetState = sheetState,
        title = "",
        dismissAction = onDismiss,
    ) {
        // The receiver of the sheet content lambda is passed to Modifier.padding in both steps, so
        // intro and detail content get the same insets.
        val contentPadding = this
        // The animation is keyed on step, so fade in and fade out run together only when step
        // changes, not when images or selection change.
        AnimatedContent(
            targetState = step,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "RestyleTransition"
        ) { targetStep ->
            when (targetStep) {
                RestyleStep.Intro -> {
                    // The steps run in order: the caller hears the intro click, the local index is
                    // set, and only then does step flip. For example, tapping the third image sets
                    // selectedImageIndex to 2 before the detail step composes, so the detail step
                    // opens on that image.
                    RestyleIntroContent(
                        images = images,
                        onImageClick = { index ->
                            onIntroImageClick(index)
                            selectedImageIndex = index
                            onImageSelected(index)
                            step = RestyleStep.Detail
                        },
                        modifier = Modifier.padding(contentPadding),
                    )
                }

                RestyleStep.Detail -> {
                    // Arguments are passed by position up to the modifier, so their order must
                    // follow RestyleDetailContent's parameter list. The detail step's back action
                    // goes to onDetailBack, while closing the whole sheet still goes through
                    // dismissAction.
                    RestyleDetailContent(
                        images,
                        selectedImageIndex,
                        selectedIds,
                        onDetailSelectionChange,
                        // Choosing the original (no style) is not reported as a style change.
                        { style, index -> style?.let { onDetailStyleChange(it, index) } },
                        { index ->
                            selectedImageIndex = index
                            // Paging in the detail step updates both the local index and the
                            // caller, so reopening intro or recomposing keeps the same image.
                            onImageSelected(index)
                        },
                        Modifier.padding(contentPadding),
                        loadResult = state,
                        onDismiss = onDetailBack,
                    )
                }
            }
        }
    }
}

@Composable
private fun RestyleIntroContent(
    images: List<Image>,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are stacked from the top and centered horizontally; the space helpers add fixed
    // gaps between the tag, the title, the subtitle and the images.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ReimagineNestDisplayTag(
            text = stringResource(id = StringResourceIds5.restyle_bottom_sheet_tag),
            type = IconType.Flask,
        )
        spaceNormal()

        Text(
            text = stringResource(id = StringResourceIds5.restyle_bottom_sheet_title),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
        spaceSmall()

        Text(
            text = stringResource(id = StringResourceIds5.restyle_bottom_sheet_subtitle),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
        spaceLarge()

        // The image row reports an index plus a second value; only the index is forwarded.
        RestylePreviewImages(
            images = images,
            onImageClick = { index, _ -> onImageClick(index) },
        )
    }
}

/**
 * Produces count identical entries of Image.sample; a count of zero gives an empty list.
 */
private fun restylePreviewImagesForTest(count: Int): List<Image> = List(count) { Image.sample }

@Composable
private fun RestylePreviewContentForTest(images: List<Image>, step: RestyleStep) {
    when (step) {
        RestyleStep.Intro -> RestyleIntroContent(images = images, onImageClick = {})
        // The detail preview opens on index 0 with nothing selected and a no-op selection
        // callback; its other parameters use their defaults.
        RestyleStep.Detail -> RestyleDetailContent(images, 0, emptySet(), { _, _ -> })
    }
}

@Composable
@ThemesPreview
private fun RestyleBottomSheetSingleImagePreview() {
    // The preview functions differ only in image count and step: 1 and 4 images check the intro
    // layout at its extremes, and 3 images are used for intro and detail.
    NestApp {
        RestylePreviewContentForTest(
            images = restylePreviewImagesForTest(count = 1),
            step = RestyleStep.Intro,
        )
    }
}

@Composable
@ThemesPreview
private fun RestyleBottomSheetManyImagesPreview() {
    NestApp {
        RestylePreviewContentForTest(
            images = restylePreviewImagesForTest(count = 4),
            step = RestyleStep.Intro,
        )
    }
}

@Composable
@ThemesPreview
private fun RestyleBottomSheetIntroPreview() {
    NestApp {
        RestylePreviewContentForTest(
            images = restylePreviewImagesForTest(count = 3),
            step = RestyleStep.Intro,
        )
    }
}

@Composable
@ThemesPreview
private fun RestyleBottomSheetDetailPreview() {
    // This is the only preview of the detail step, and it is rendered without the sheet or the
    // animation.
    NestApp {
        RestylePreviewContentForTest(
            images = restylePreviewImagesForTest(count = 3),
            step = RestyleStep.Detail,
        )
    }
}
