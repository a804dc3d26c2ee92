/*
 * Renders a fixed-width vertical listing card with an image area on top and an information section
 * below it, which shows the title, subtitle, housing-form icon and a shortened list of primary
 * facts. The whole column takes the click, but the press indication is drawn only on the clipped
 * image, because both share one interaction source. The image area uses the first listing image,
 * then the map thumbnail, then a centred fallback picture. It dims the image for listings removed
 * before showing and layers labels, a save control and, for teaser-locked listings, a centred
 * eye-slash icon on top. Three previews render variants of the example data.
 */
package se.torlenor.android.ui.components.listingcard.small

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.R
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.components.ImageOverlay
import se.torlenor.android.ui.components.listingcard.components.InformationSection
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.MapThumbnailImage
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.applyAlpha
import unnamed.getIconAndTint

/**
 * A vertical listing card with image on top.
 */
@Composable
fun ListingCardSmall(
    data: ListingCardData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSaveClick: ((item: ListingCardData) -> Unit)?,
) {
    // Shared so the click on the whole card shows its indication on the image only
    val interactionSource = remember { MutableInteractionSource() }
    // The column passes indication = null, so nothing is drawn over the whole card on press; the
    // same interactionSource drives the indication on the image instead.
    Column(
        modifier = modifier
            .width(260.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
    ) {
        // The clip comes before indication in the chain, so the press effect is drawn inside the
        // rounded xl corners. Only the first image of the list is shown.
        LabeledImage(
            image = data.images.firstOrNull(),
            mapThumbnail = data.mapThumbnail,
            labels = data.imageLabels,
            removedBeforeShowing = data.removedBeforeShowing,
            onSaveClick = onSaveClick,
            data = data,
            modifier = Modifier
                .clip(NestTheme.shapes.corners.xl)
                .indication(interactionSource, LocalIndication.current),
        )
        // The number of primary items is capped at numberOfItemsInSmallCard. For example, five
        // items with a limit of 3 show the first three, and Kotlin's take throws for a negative
        // limit.
        InformationSection(
            modifier = Modifier.padding(top = NestTheme.sizes.small),
            title = data.title,
            address = data.subtitle,
            iconAndColor = data.housingFormGroup.getIconAndTint(),
            content = {
                if (data.isTeaserLocked) {
                    // The icon is added only for teaser-locked listings, and the teaser_ad_warning
                    // string gives it an accessible description.
                    NestIcon(
                        type = IconType.WarningSign,
                        size = IconSize.Small,
                        contentDescription = stringResource(R.string.teaser_ad_warning),
                    )
                }
            },
            primaryItems = data.primaryInformation
                .take(data.numberOfItemsInSmallCard)
                .toPersistentList(),
        )
    }
}

/**
 * Draws the 180 dp image box on a placeholder background. Children are stacked in call order, so
 * the lock icon ends up above the overlay, which sits above the image.
 */
@Composable
private fun LabeledImage(
    image: Image?,
    mapThumbnail: String?,
    labels: List<CardLabel>,
    removedBeforeShowing: Boolean,
    onSaveClick: ((item: ListingCardData) -> Unit)?,
    data: ListingCardData,
    modifier: Modifier = Modifier,
) {
    // For listings removed before showing, 0.3 is passed to applyAlpha for both the photo and the
    // map thumbnail, but not for the fallback picture.
    val imageAlpha = if (removedBeforeShowing) 0.3f else 1f
    Box(
        modifier = modifier
            .height(180.dp)
            .background(NestTheme.colors.background.placeholder),
    ) {
        // The photo wins over the map thumbnail, and the fallback is drawn only when both are
        // null.
        if (image != null) {
            // A blurred fallback is requested exactly when the listing is teaser-locked.
            ScalingImage(
                image = image,
                modifier = Modifier
                    .fillMaxSize()
                    .applyAlpha(imageAlpha),
                showBlurredFallBackImage = data.isTeaserLocked,
            )
        } else if (mapThumbnail != null) {
            MapThumbnailImage(
                imageUrl = mapThumbnail,
                modifier = Modifier
                    .fillMaxSize()
                    .applyAlpha(imageAlpha)
            )
        } else {
            // The name is fully qualified because the imported domain type Image would otherwise
            // clash with the Compose Image composable.
            androidx.compose.foundation.Image(
                painter = fallbackImagePainter(),
                contentDescription = null,
                modifier = Modifier
                    .size(128.dp)
                    .align(Alignment.Center)
            )
        }

        // The small card always passes brokerInfo = null. A non-null onSaveClick is wrapped into a
        // no-argument lambda bound to this card's data, and a null one stays null.
        ImageOverlay(
            labels = labels,
            brokerInfo = null,
            isSaved = data.isSaved,
            onSaveClick = if (onSaveClick != null) {
                { onSaveClick(data) }
            } else {
                null
            },
        )

        // The icon is drawn last and centred, so it covers the image and the overlay.
        if (data.isTeaserLocked) {
            NestIcon(
                type = IconType.EyeSlash,
                size = IconSize.Large,
                color = NestTheme.colors.icons.secondary,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@AccessibilityPreview
@Composable
fun ListingCardSmallForSalePreview() {
    NestApp {
        // Uses unchanged example data with a non-null save callback, so the save handler path is
        // active.
        ListingCardSmall(data = ListingCardData.Example, onClick = {}, onSaveClick = {})
    }
}

@ThemesPreview
@Composable
fun ListingCardSmallNoImagePreview() {
    NestApp {
        // The image list is emptied, so the card falls back to the map thumbnail or the fallback
        // picture, and no save callback is given.
        ListingCardSmall(data = ListingCardData.Example.copy(images = persistentListOf()), onClick = {}, onSaveClick = null)
    }
}

@ScreenshotTestPreview
@Composable
fun ListingCardSmallSoldPreview() {
    NestApp {
        // Only primaryInformation is cleared, so the information section receives an empty item
        // list.
        ListingCardSmall(data = ListingCardData.Example.copy(primaryInformation = persistentListOf()), onClick = {}, onSaveClick = null)
    }
}
