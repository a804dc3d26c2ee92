/*
 * Renders the image area of a listing card. ListingLargeImages picks which images to show and a
 * height from the VAS flag, the card size and the screen size class, then hands everything to
 * ImagesComponent. ImagesComponent shows one of three things: a pager of images with an optional
 * trailing gallery-highlight page, a map thumbnail, or a fallback painter. It stacks the card
 * overlay and an optional eye-slash icon on top. One PagerState is shared by the pager, the page
 * indicator, the overlay fade and the effect that reports settled pages, and interactive overlays
 * hide while a shared-element transition runs.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.ListingCardImageSize
import se.torlenor.android.ui.components.listingcard.components.ImageOverlay
import se.torlenor.android.ui.nest.components.dotindicator.NestImageCarouselPageIndicator
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize
import unnamed.BrokerGalleryHighlight
import unnamed.ListingCardExtra
import unnamed.LocalSharedTransitionScope
import unnamed.NestIcon
import unnamed.PreviewTheme
import unnamed.PropertyDeveloperGalleryHighlight
import unnamed.MapThumbnailImage
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry point that maps card-level flags onto ImagesComponent's parameters. Several arguments are
 * passed under different names: the dimming fraction goes in as width, isSaved as
 * showPageIndicator, onRemove as onClick, isTeaserLocked as showImageCarousel and isListItem as
 * hasVas, so trace the names through when changing either side.
 */
@Composable
fun ListingLargeImages(
    modifier: Modifier = Modifier,
    images: ImmutableList<Image>,
    imageLabels: ImmutableList<CardLabel>,
    galleryHighlight: ListingCardExtra?,
    mapThumbnail: String?,
    brokerInfo: ListingCardData.BrokerInfo?,
    isSaved: Boolean,
    removedBeforeShowing: Boolean,
    size: ListingCardImageSize,
    onRemove: (() -> Unit)?,
    onPageChanged: (page: Int) -> Unit,
    showVas: Boolean,
    showImageBadges: Boolean = true,
    isTeaserLocked: Boolean = false,
    isListItem: Boolean = true,
) {
    // Used as the alpha of the images and mapThumbnail, so they are dimmed to 30% when the overlay is
    // shown.
    val fraction = if (removedBeforeShowing) .3f else 1f
    // Without VAS the card always uses the MEDIUM height bounds, whatever size was requested.
    val imageSize = if (showVas) size else ListingCardImageSize.MEDIUM
    // Without VAS only the first image is kept. A gallery highlight can still add a second pager
    // page.
    val showingImages = if (showVas) images else images.take(1)

    // Example: LARGE gives 200.dp to 270.dp, so on a screen of size class Medium or larger the box
    // is 270.dp tall.
    val (minHeight, maxHeight) = when (imageSize) {
        ListingCardImageSize.MEDIUM -> 160.dp to 250.dp
        ListingCardImageSize.LARGE -> 200.dp to 270.dp
        ListingCardImageSize.X_LARGE -> 250.dp to 340.dp
        ListingCardImageSize.XX_LARGE -> 340.dp to 400.dp
    }

    // Only list items get the rounded xl clip. It is applied through the caller's modifier, ahead
    // of the background in ImagesComponent.
    val extendedModifier = if (isListItem) modifier.then(Modifier.clip(NestTheme.shape.corners.xl)) else modifier

    // Smaller screens get the lower of the two heights.
    val height = if (relativeScreenSize() < SizeClass.Medium) minHeight else maxHeight

    // A mapThumbnail is only forwarded when badges are allowed. Otherwise a card without images
    // falls through to the fallback painter.
    ImagesComponent(
        modifier = extendedModifier,
        height = height,
        images = showingImages,
        brokerInfo = brokerInfo,
        label = mapThumbnail?.takeIf { showImageBadges },
        extra = galleryHighlight,
        cardLabels = imageLabels,
        showPageIndicator = isSaved,
        width = fraction,
        onClick = onRemove,
        onPageChanged = onPageChanged,
        showImageCarousel = isTeaserLocked,
        hasVas = isListItem,
    )
}

/**
 * Chooses between carousel, map thumbnail and fallback image based on whether images is empty and
 * label is null. It layers the overlay and lock icon over the result inside one Box.
 */
@Composable
private fun ImagesComponent(
    modifier: Modifier,
    height: Dp,
    images: List<Image>,
    brokerInfo: ListingCardData.BrokerInfo?,
    label: String?,
    extra: ListingCardExtra?,
    cardLabels: List<CardLabel>,
    showPageIndicator: Boolean,
    width: Float,
    onClick: (() -> Unit)?,
    onPageChanged: (page: Int) -> Unit,
    showImageCarousel: Boolean,
    hasVas: Boolean,
) {
    // The scope is null when no shared transition is provided. In that case the comparison below
    // yields true, so content stays interactive.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val showInteractiveContent = sharedTransitionScope?.isTransitionActive != true

    // Height comes first and the caller's modifier, which may hold the clip, comes before
    // background. This keeps the placeholder colour inside the rounded corners.
    Box(
        modifier = Modifier
            .height(height)
            .then(modifier)
            .background(NestTheme.colors.background.placeholder),
    ) {
        // One extra page at the end for the gallery highlight.
        val pagerState = rememberPagerState { if (extra != null) images.size + 1 else images.size }
        // Saveable, so after state restoration a settled page that was already reported is not
        // reported again.
        var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
        // Fades the overlay out only on the highlight page. Example: 3 images plus an extra gives
        // pageCount 4, so at currentPage 3 the target alpha is 0f.
        val overlayAlpha by animateFloatAsState(if (extra != null && pagerState.currentPage == pagerState.pageCount - 1) 0f else 1f)

        if (images.isNotEmpty()) {
            // Keyed on pagerState, so a single collector runs for the pager's lifetime. The
            // initial settled page 0 matches selectedIndex 0 and is not reported.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.settledPage }
                    .collect { index ->
                        if (index != selectedIndex) {
                            selectedIndex = index
                            // Reports a one-based page number. With 3 images and a highlight,
                            // settling on the highlight (index 3) reports 4.
                            onPageChanged(index + 1)
                        }
                    }
            }
            ImageCarousel(
                pagerState = pagerState,
                images = images,
                extra = extra,
                width = width,
                height = height,
                showPageIndicator = showInteractiveContent,
                showImageCarousel = showImageCarousel,
                hasVas = hasVas,
            )
        } else if (label != null) {
            // The map thumbnail gets the same dimming alpha as the images.
            MapThumbnailImage(
                label,
                Modifier
                    .fillMaxWidth()
                    .alpha(width)
                    .height(height)
            )
        } else {
            // Shown when there are neither images nor a usable map thumbnail, as in
            // PreviewMissingImages.
            Image(
                painter = fallbackImagePainter(),
                modifier = Modifier.align(Alignment.Center),
                contentDescription = null
            )
        }

        AnimatedVisibility(
            visible = showInteractiveContent,
            enter = fadeIn(tween()),
            exit = fadeOut(tween()),
        ) {
            // The overlay receives isSaved as its page-indicator flag. Its alpha comes from
            // overlayAlpha, so it vanishes on the highlight page.
            ImageOverlay(
                cardLabels,
                brokerInfo,
                showPageIndicator,
                onClick,
                Modifier.graphicsLayer { alpha = overlayAlpha },
            )
        }

        // The flag here is isTeaserLocked from the entry point. The icon is drawn last, so it sits
        // above the images and the overlay.
        if (showImageCarousel) {
            NestIcon(
                IconType.EyeSlash,
                Modifier.align(Alignment.Center),
                IconSize.Large,
                NestTheme.colors.icon.primary,
            )
        }
    }
}

/**
 * Hosts the pager and a bottom-centred dot indicator. It is a BoxScope extension so the indicator
 * can be aligned inside the caller's Box.
 */
@Composable
private fun BoxScope.ImageCarousel(
    pagerState: PagerState,
    images: List<Image>,
    extra: ListingCardExtra?,
    width: Float,
    height: Dp,
    showPageIndicator: Boolean,
    showImageCarousel: Boolean = false,
    hasVas: Boolean,
) {
    // beyondViewportPageCount = 1 keeps one neighbouring page composed on each side, so adjacent
    // images are loaded before they are swiped in.
    HorizontalPager(
        state = pagerState, beyondViewportPageCount = 1
    ) { page ->
        ImageCarouselPage(
            images, pagerState, hasVas, width, height, showImageCarousel, extra, page
        )
    }
    // pageCount includes the highlight page, so one image plus an extra still shows two dots.
    if (pagerState.pageCount > 1) {
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter), visible = showPageIndicator, enter = fadeIn(
                tween()
            ), exit = fadeOut(tween())
        ) {
            PageIndicatorOverlay(pagerState)
        }
    }
}

/**
 * Page indices below images.size draw an image. The single index past them draws the gallery
 * highlight, chosen by the extra's concrete type.
 */
@Composable
private fun ImageCarouselPage(
    images: List<Image>,
    pagerState: PagerState,
    showPageIndicator: Boolean,
    width: Float,
    height: Dp,
    showImageCarousel: Boolean,
    extra: ListingCardExtra?,
    page: Int,
) {
    if (images.indices.contains(page)) {
        val image = images[page]
        val isVisiblePage = pagerState.currentPage == page
        // Alpha is the dimming fraction passed down as width. The 24.dp clip applies only when the
        // card is a list item.
        ScalingImage(
            image, Modifier
                .fillMaxWidth()
                .alpha(width)
                .height(height),
            resizeParentToImageAspectRatio = false,
            clipRadius = if (showPageIndicator) 24.dp else 0.dp,
            showBlurredFallBackImage = showImageCarousel
        )
    } else if (extra != null) {
        // Only reachable for page == images.size, since pageCount adds at most one page beyond the
        // images.
        when (extra) {
            is BrokerGalleryHighlight -> BrokerHighlight(highlight = extra)
            is PropertyDeveloperGalleryHighlight -> PropertyDeveloperHighlight(highlight = extra)
        }
    }
}

@Composable
private fun PageIndicatorOverlay(pagerState: PagerState) {
    // Uses the same pageCount as the pager, so the dot count includes the highlight page.
    NestImageCarouselPageIndicator(
        pagerState.pageCount, pagerState.currentPage, modifier = Modifier.padding(NestTheme.size.medium)
    )
}

@ScreenshotTestPreview
@Composable
private fun PreviewMissingImages() {
    PreviewTheme {
        // Empty images and a null mapThumbnail exercise the fallback painter branch.
        ListingLargeImages(
            images = persistentListOf(),
            imageLabels = ListingCardData.Example.imageLabels,
            galleryHighlight = null,
            mapThumbnail = null,
            brokerInfo = ListingCardData.Example.brokerInfo,
            isSaved = false,
            removedBeforeShowing = false,
            size = ListingCardData.Example.imageSize,
            onRemove = {},
            onPageChanged = {},
            showVas = true,
        )
    }
}

@ThemesPreview
@Composable
private fun PreviewNoVas() {
    PreviewTheme {
        // showVas = false reduces the carousel to the first example image at MEDIUM height.
        ListingLargeImages(
            images = ListingCardData.Example.images,
            imageLabels = ListingCardData.Example.imageLabels,
            galleryHighlight = null,
            mapThumbnail = null,
            brokerInfo = ListingCardData.Example.brokerInfo,
            isSaved = false,
            removedBeforeShowing = false,
            size = ListingCardData.Example.imageSize,
            onRemove = {},
            onPageChanged = {},
            showVas = false,
        )
    }
}

@ThemesPreview
@Composable
private fun PreviewVas() {
    PreviewTheme {
        // showVas = true shows every example image at the example's own image size.
        ListingLargeImages(
            images = ListingCardData.Example.images,
            imageLabels = ListingCardData.Example.imageLabels,
            galleryHighlight = null,
            mapThumbnail = null,
            brokerInfo = ListingCardData.Example.brokerInfo,
            isSaved = false,
            removedBeforeShowing = false,
            size = ListingCardData.Example.imageSize,
            onRemove = {},
            onPageChanged = {},
            showVas = true,
        )
    }
}
