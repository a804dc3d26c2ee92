/*
 * Shows a listing's media as either a vertically scrolling list of images, videos and broker
 * contact promotions or a full-screen horizontal pager, and shows a placeholder for a deactivated
 * listing. ImageGalleryContent picks the branch from state.data, builds the save and share
 * callbacks and wires every gallery event to the tracker. ActivatedListingImageGallery crossfades
 * between the two galleries inside a SharedTransitionLayout and provides the transition scopes and
 * radius registry as composition locals. Image items read those locals with !!, so they must be
 * composed beneath that provider. The index of the tapped image is held at the top and becomes the
 * pager's starting page, while the list also hosts the restyle button and bottom sheet.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState
import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem
import se.torlenor.android.listingdetails.imagegallery.tracking.rememberVerticalImageGalleryTracker
import se.torlenor.android.listingdetails.listing.ui.BrandingBanner
import se.torlenor.android.listingdetails.listing.ui.imagegallery.BrokerContactPromotion
import se.torlenor.android.listingdetails.listing.ui.imagegallery.DeactivatedListingImage
import se.torlenor.android.listingdetails.listing.ui.imagegallery.GalleryOverlayState
import se.torlenor.android.listingdetails.listing.ui.imagegallery.toBrokerContactUiState
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.ExpandableFab
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.RestyleBottomSheet
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.video.VideoThumbnail
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SharedRadiusRegistry
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.R.string as CommonStrings
import unnamed.LoadResult
import unnamed.LocalAppConfig
import unnamed.LocalAnimatedVisibilityScope
import se.torlenor.android.ui.nest.theme.LocalNestTypography
import unnamed.LocalSharedRadiusRegistry
import unnamed.LocalSharedTransitionScope
import unnamed.NestPreviewTheme
import se.torlenor.android.R.string as ReimagineStrings
/**
 * Test tags set on the gallery's composables so UI tests can locate the full-screen gallery, the
 * vertical list, the page counter and the save and share actions.
 */
const val FULL_SCREEN_GALLERY_TAG = "FULL_SCREEN_GALLERY_TAG"
const val VERTICAL_IMAGE_LIST_TAG = "VERTICAL_IMAGE_LIST_TAG"
const val IMAGE_NUMBER_INDICATOR = "IMAGE_NUMBER_INDICATOR"
const val SAVE_LISTING_TAG = "SAVE_LISTING_TAG"
const val SHARE_LISTING_TAG = "SHARE_LISTING_TAG"
/**
 * Label given to the AnimatedContent that switches between the vertical and full-screen galleries.
 */
private const val SHARED_ELEMENT_TRANSITION_LABEL = "Vertical Image Gallery Animation"

/**
 * Entry point for the gallery screen: turns the UI state and screen-level callbacks into the
 * activated or deactivated gallery, and routes share, promotion and restyle events to the tracker
 * built for this listing page.
 */
@Composable
fun ImageGalleryContent(
    state: ImageGalleryUiState,
    onCloseFullScreen: () -> Unit,
    onVideoClick: (String) -> Unit,
    onBrokerContactPromoClick: () -> Unit,
    onSaveClick: ((String, Boolean, ListingOrSoldPage) -> Unit)?,
    onBackClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onOpenFullScreen: () -> Unit,
    onRestyleIntroSeen: () -> Unit = {},
    onRestyleFeedback: (String, Boolean) -> Unit = { _, _ -> },
    onRestyleFeedbackEventHandled: () -> Unit = {},
) {
    // The tracker is built from the app config, the listing page and the floor plan flag, and
    // every tracking call below goes through it.
    val tracker = rememberVerticalImageGalleryTracker(LocalAppConfig.current, state.listingPage, state.isFloorPlan)

    // Reports the gallery view through ScreenViewEffect, with the listing page passed as its key.
    ScreenViewEffect(state.listingPage) { tracker.trackGalleryViewed() }

    // Index of the image shown when the full screen gallery opens
    var listingPageImageIndex by remember { mutableIntStateOf(state.initialImageIndex) }

    // GalleryContent shows the interactive galleries, and Deactivated shows only the placeholder
    // with a back button.
    when (val data = state.data) {
        is ImageGalleryState.GalleryContent -> {
            // A null onSave makes VerticalImageGallery leave out the save action, and an unknown
            // saved flag is sent as false, not as null.
            val onSave = if (onSaveClick != null) {
                { onSaveClick(state.listingId, state.isSaved ?: false, state.listingPage) }
            } else {
                null
            }
            // Without a listing URL onShare stays null and the share action is hidden, so no share
            // is tracked either.
            val onShare = state.listingUrl?.let { url ->
                {
                    // The share callback runs before the share is tracked.
                    onShareClick(url)
                    tracker.trackShare()
                }
            }
            // Tapping an image calls onOpenFullScreen and stores the tapped index in the same
            // handler, so when isFullScreen turns true the pager opens on that image and not on
            // initialImageIndex, which only seeds the vertical list.
            ActivatedListingImageGallery(
                state = GalleryOverlayState.Activated(
                    data = data,
                    onImageClick = { index ->
                        onOpenFullScreen()
                        listingPageImageIndex = index
                    },
                    onThumbnailClick = onVideoClick,
                    onBrokerContactPromoClick = { onBrokerContactPromoClick() },
                    onSwipeToBrokerContactPromo = { tracker.trackFullscreenHqPromoImpressionOnce() },
                ),
                initialImageIndex = state.initialImageIndex,
                isFullScreen = state.isFullScreen,
                listingPageImageIndex = listingPageImageIndex,
                isSaved = state.isSaved,
                restyleImages = state.imagesWithGeneratedImages,
                restyleFeedbackGivenIds = state.restyleFeedbackGivenIds,
                hasSeenRestyleIntro = state.hasSeenRestyleIntro,
                onRestyleIntroSeen = onRestyleIntroSeen,
                onRestyleFeedback = onRestyleFeedback,
                restyleFeedbackEvent = state.restyleFeedbackEvent,
                onRestyleFeedbackEventHandled = onRestyleFeedbackEventHandled,
                onCloseFullScreen = onCloseFullScreen,
                onSaveClick = onSave,
                onBackClick = onBackClick,
                onShareClick = onShare,
                onBrokerContactPromoScrolledTo = { tracker.trackVerticalHqPromoImpressionOnce() },
                onBrokerContactPromoShown = { tracker.trackHqGalleryPromoImpression() },
                onReimagineButtonClick = tracker::trackReimagineAllImagesButtonClicked,
                onReimagineSplashImageClick = tracker::trackReimagineSplashImageClicked,
                onReimagineStyleClick = tracker::trackReimagineStyleClicked,
            )
        }

        is ImageGalleryState.Deactivated -> DeactivatedListingImageGallery(
            onBackClick = onBackClick,
            state = data,
        )
    }
}

/**
 * Holds the vertical list's scroll state and switches between the vertical and full-screen
 * galleries, keeping shared images linked so they animate between their positions in the two
 * layouts.
 */
@Composable
private fun ActivatedListingImageGallery(
    state: GalleryOverlayState.Activated,
    initialImageIndex: Int,
    isFullScreen: Boolean,
    listingPageImageIndex: Int,
    isSaved: Boolean?,
    restyleImages: List<Image>,
    restyleFeedbackGivenIds: Set<String>,
    hasSeenRestyleIntro: Boolean,
    onRestyleIntroSeen: () -> Unit,
    onRestyleFeedback: (String, Boolean) -> Unit,
    restyleFeedbackEvent: LoadResult?,
    onRestyleFeedbackEventHandled: () -> Unit,
    onCloseFullScreen: () -> Unit,
    onSaveClick: (() -> Unit)?,
    onBackClick: () -> Unit,
    onShareClick: (() -> Unit)?,
    onBrokerContactPromoScrolledTo: () -> Unit,
    onBrokerContactPromoShown: () -> Unit,
    onReimagineButtonClick: () -> Unit = {},
    onReimagineSplashImageClick: (Int) -> Unit = {},
    onReimagineStyleClick: (GeneratedImageStyle, Int) -> Unit = { _, _ -> },
) {
    // Created outside AnimatedContent so the list keeps its scroll position while the full-screen
    // pager replaces it and when it returns; initialImageIndex is used only when the state is
    // first created.
    val lazyListState = rememberLazyListState(initialImageIndex)
    // The dark background fills the area behind the crossfade, so no other colour shows through
    // while the galleries fade.
    SharedTransitionLayout(Modifier.background(NestTheme.colors.background.dark)) {
        // A single registry is remembered here and handed to both galleries through
        // LocalSharedRadiusRegistry, so both sides of a shared image use the same registry.
        val sharedRadiusRegistry = remember { SharedRadiusRegistry() }
        // Keyed on isFullScreen with a plain fade in and fade out; while the transition runs, both
        // the old and new galleries are composed, which lets sharedElement pair their images.
        AnimatedContent(
            targetState = isFullScreen,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = SHARED_ELEMENT_TRANSITION_LABEL,
        ) { showFullScreen ->
            // Images shared between both galleries animate between their positions
            CompositionLocalProvider(
                LocalSharedTransitionScope provides this@SharedTransitionLayout,
                LocalAnimatedVisibilityScope provides this@AnimatedContent,
                LocalSharedRadiusRegistry provides sharedRadiusRegistry,
            ) {
                // The pager starts on the last tapped image, and its back action closes full
                // screen instead of leaving the screen.
                if (showFullScreen) {
                    FullScreenImageGallery(
                        state = state,
                        initialPage = listingPageImageIndex,
                        onBackClick = onCloseFullScreen,
                        onSwipeToBrokerContactPromo = state.onSwipeToBrokerContactPromo,
                        onBrokerContactPromoShown = onBrokerContactPromoShown,
                    )
                } else {
                    // Gets the hoisted lazyListState, so each return from full screen restores the
                    // earlier scroll position.
                    VerticalImageGallery(
                        lazyListState = lazyListState,
                        state = state,
                        onBackClick = onBackClick,
                        onSaveClick = onSaveClick,
                        onShareClick = onShareClick,
                        onBrokerContactPromoScrolledTo = onBrokerContactPromoScrolledTo,
                        isSaved = isSaved,
                        restyleImages = restyleImages,
                        restyleFeedbackGivenIds = restyleFeedbackGivenIds,
                        hasSeenRestyleIntro = hasSeenRestyleIntro,
                        onRestyleIntroSeen = onRestyleIntroSeen,
                        onRestyleFeedback = onRestyleFeedback,
                        restyleFeedbackEvent = restyleFeedbackEvent,
                        onRestyleFeedbackEventHandled = onRestyleFeedbackEventHandled,
                        onReimagineButtonClick = onReimagineButtonClick,
                        onReimagineSplashImageClick = onReimagineSplashImageClick,
                        onReimagineStyleClick = onReimagineStyleClick,
                    )
                }
            }
        }
    }
}

/**
 * Shown for a deactivated listing: a top bar with a back action above the deactivated-listing
 * image, centred in the space the Scaffold leaves.
 */
@Composable
private fun DeactivatedListingImageGallery(
    onBackClick: () -> Unit,
    state: ImageGalleryState.Deactivated,
) {
    // Uses the same dark container colour as the activated galleries.
    Scaffold(
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Default,
                onNavigationClick = onBackClick,
            )
        },
        containerColor = NestTheme.colors.background.dark,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // No deactivation date is passed, and the show-sold-listing click does nothing here.
            DeactivatedListingImage(
                state = state.brandingState,
                soldPropertyId = state.soldPropertyId,
                deactivatedAt = null,
                streetAddress = state.streetAddress,
                housingForm = state.housingForm,
                district = state.district,
                onShowSoldListingClick = {},
            )
        }
    }
}

/**
 * Full-screen pager with a transparent top bar that shows the current position, where system back
 * and the navigation icon both call onBackClick.
 */
@Composable
private fun FullScreenImageGallery(
    state: GalleryOverlayState.Activated,
    initialPage: Int,
    onBackClick: () -> Unit,
    onSwipeToBrokerContactPromo: () -> Unit,
    onBrokerContactPromoShown: () -> Unit,
) {
    // The page count is read from the items list; for example, with 10 items and initialPage 3 the
    // counter reads "4/10", because currentPage is zero-based and one is added for display.
    val pagerState = rememberPagerState(initialPage = initialPage) { state.data.items.size }

    // The tag is set on the Scaffold, so tests find the whole full-screen gallery by it.
    Scaffold(
        modifier = Modifier.testTag(FULL_SCREEN_GALLERY_TAG),
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Transparent,
                onNavigationClick = onBackClick,
                actions = {
                    Text(
                        text = "${pagerState.currentPage + 1}/${state.data.items.size}",
                        modifier = Modifier
                            .testTag(IMAGE_NUMBER_INDICATOR)
                            .padding(NestTheme.size.large)
                            .padding(top = NestTheme.size.medium),
                        color = NestTheme.colors.text.onDark,
                        style = LocalNestTypography.current.labelMedium,
                    )
                },
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .background(NestTheme.colors.background.dark)
                .padding(
                    bottom = innerPadding.calculateBottomPadding(),
                    top = innerPadding.calculateTopPadding(),
                )
                .fillMaxSize(),
        ) {
            // Routes the system back gesture to the same close action as the navigation icon, so
            // back leaves full screen rather than the screen.
            BackHandler(onBack = onBackClick)
            // Gets the pagerState created above, so the counter in the top bar and the pager read
            // the same current page.
            FullScreenImagePager(
                state = state,
                pagerState = pagerState,
                onSwipeToBrokerContactPromo = onSwipeToBrokerContactPromo,
                onBrokerContactPromoShown = onBrokerContactPromoShown,
            )
        }
    }
}

/**
 * Draws one gallery item per page, makes images zoomable, links only the current page's image to
 * the vertical list, and reports how a broker promotion page came into view.
 */
@Composable
private fun FullScreenImagePager(
    state: GalleryOverlayState.Activated,
    pagerState: PagerState,
    onSwipeToBrokerContactPromo: () -> Unit,
    onBrokerContactPromoShown: () -> Unit,
) {
    // Every page fills the pager; the zoom state is remembered inside the page lambda, so each
    // page has its own zoom.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(NestTheme.colors.background.dark),
    ) { page ->
        val zoomState = rememberZoomState(5f)
        // Centring keeps the fixed-height video thumbnail and smaller images in the middle of the
        // page.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The page number indexes the same items list that sets the page count.
            when (val item = state.data.items[page]) {
                is ListingImageGalleryItem.VideoItem -> VideoThumbnail(
                    item.video.thumbnailUrl,
                    item.video.fullVideoUrl,
                    state.onThumbnailClick,
                    Modifier
                        .fillMaxWidth()
                        .height(280.dp),
                )

                is ListingImageGalleryItem.PromotionItem -> BrokerContactPromotion(
                    // Reached by swiping or shown directly when the gallery opens on it
                    Modifier.onVisibilityChanged { visible ->
                        if (visible) {
                            // Visibility during a scroll means the user swiped to the promotion;
                            // that path goes to onSwipeToBrokerContactPromo, which
                            // ImageGalleryContent wires to the tracker's once-only impression
                            // call.
                            if (pagerState.isScrollInProgress) {
                                onSwipeToBrokerContactPromo()
                            } else {
                                // With no scroll running, for example when the pager opens
                                // directly on the promotion, the shown callback runs instead.
                                onBrokerContactPromoShown()
                            }
                        }
                    },
                    item.promotion.toBrokerContactUiState({ state.onBrokerContactPromoClick() }),
                )

                is ListingImageGalleryItem.ImageItem -> {
                    // Provided by ActivatedListingImageGallery; composing an image page without
                    // that provider throws at this !!.
                    val sharedTransitionScope = LocalSharedTransitionScope.current!!
                    // Only the current page takes part in the shared element transition
                    val sharedModifier = if (pagerState.currentPage == page) {
                        // The key is the item index, the same key the vertical list uses for the
                        // image at that index, so image 3 in the list pairs with page 3 here.
                        with(sharedTransitionScope) {
                            Modifier.sharedElement(
                                rememberSharedContentState(page),
                                LocalAnimatedVisibilityScope.current!!,
                            )
                        }
                    } else {
                        // Pages other than the current one get no shared element, so only one
                        // pager image at a time claims a given key.
                        Modifier
                    }
                    // The shared element modifier comes before zoomable; ContentEdge passes scroll
                    // gestures on once the zoomed image reaches its edge, so the pager can still
                    // be swiped while zoomed in.
                    ScalingImage(
                        item.image,
                        Modifier
                            .then(sharedModifier)
                            .zoomable(
                                zoomState,
                                scrollGesturePropagation = ScrollGesturePropagation.ContentEdge,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Scrollable list of the listing's media with share and save actions, a restyle button shown when
 * restyled images exist, and a restyle bottom sheet controlled by local state.
 */
@Composable
private fun VerticalImageGallery(
    lazyListState: LazyListState,
    state: GalleryOverlayState.Activated,
    onBackClick: () -> Unit,
    onSaveClick: (() -> Unit)?,
    onShareClick: (() -> Unit)?,
    onBrokerContactPromoScrolledTo: () -> Unit,
    isSaved: Boolean?,
    restyleImages: List<Image>,
    restyleFeedbackGivenIds: Set<String>,
    hasSeenRestyleIntro: Boolean,
    onRestyleIntroSeen: () -> Unit,
    onRestyleFeedback: (String, Boolean) -> Unit,
    restyleFeedbackEvent: LoadResult?,
    onRestyleFeedbackEventHandled: () -> Unit,
    onReimagineButtonClick: () -> Unit = {},
    onReimagineSplashImageClick: (Int) -> Unit = {},
    onReimagineStyleClick: (GeneratedImageStyle, Int) -> Unit = { _, _ -> },
) {
    // Whether the sheet is shown is kept here, not in ImageGalleryUiState, so it resets whenever
    // this gallery leaves composition, for example on switching to full screen.
    var isRestyleSheetVisible by remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheet is either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Used by onDismiss to run the suspending hide animation.
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset; with a branding banner, index 0 is the banner, so this stays true while the banner
    // is the first visible item.
    val isAtTop by remember { derivedStateOf { lazyListState.firstVisibleItemIndex == 0 } }

    // The Scaffold insets are applied to the LazyColumn by hand, top and bottom only.
    Scaffold(
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Default,
                onNavigationClick = onBackClick,
                actions = {
                    onShareClick?.let {
                        // Shown only when a share callback exists, meaning the listing has a URL.
                        NestTopAppBarAction(
                            IconType.ShareAndroid,
                            stringResource(CommonStrings.common_share),
                            it,
                            Modifier.testTag(SHARE_LISTING_TAG),
                        )
                    }
                    if (isSaved != null && onSaveClick != null) {
                        // Shown only when both the saved flag and a save callback exist; when
                        // saved, the filled heart is shown with the delete label, otherwise the
                        // outline heart with the save label.
                        NestTopAppBarAction(
                            if (isSaved) IconType.HeartFilled else IconType.Heart,
                            stringResource(if (isSaved) CommonStrings.common_delete else CommonStrings.common_save),
                            { onSaveClick() },
                            Modifier.testTag(SAVE_LISTING_TAG),
                        )
                    }
                },
            )
        },
        floatingActionButton = {
            if (restyleImages.isNotEmpty()) {
                // Expanded while the list is scrolled to the top
                ExpandableFab(
                    IconType.ImageSparkle,
                    stringResource(ReimagineStrings.restyle),
                    isAtTop,
                    {
                        // The click is tracked first, then the sheet flag is set, which composes
                        // RestyleBottomSheet below.
                        onReimagineButtonClick()
                        isRestyleSheetVisible = true
                    },
                )
            }
        },
        containerColor = NestTheme.colors.background.dark,
    ) { innerPadding ->
        val itemModifier = Modifier
            .padding(horizontal = NestTheme.size.medium)
            .fillWidthOrContentMaxSize(true)
            .clip(NestTheme.shape.rounded.large)
        // Items are spaced and padded by the medium size and centred horizontally.
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = innerPadding.calculateBottomPadding(),
                )
                .testTag(VERTICAL_IMAGE_LIST_TAG)
                .fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = NestTheme.size.medium),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The banner, when present, becomes the first list item, so list positions are one
            // ahead of item indices, while shared element keys and image clicks use the item
            // index.
            val brandingState = state.data.brandingState
            if (brandingState != null) {
                item {
                    // The banner has its own test tag.
                    BrandingBanner(
                        Modifier
                            .testTag("branding_banner")
                            .padding(vertical = NestTheme.size.small, horizontal = NestTheme.size.large),
                        brandingState,
                    )
                }
            }
            // Keys combine the item's class name with its index, for example "ImageItem-3", so
            // each key is unique; contentType groups items by class so only composables of the
            // same kind are reused.
            items(
                count = state.data.items.size,
                key = { index -> "${state.data.items[index]::class.simpleName}-$index" },
                contentType = { index -> state.data.items[index]::class },
            ) { index ->
                when (val item = state.data.items[index]) {
                    is ListingImageGalleryItem.VideoItem -> VideoThumbnail(
                        item.video.thumbnailUrl,
                        item.video.fullVideoUrl,
                        { url -> state.onThumbnailClick(url) },
                        itemModifier,
                    )

                    is ListingImageGalleryItem.ImageItem -> {
                        // Provided by ActivatedListingImageGallery, like the pager's lookup;
                        // without the provider this !! throws.
                        val sharedTransitionScope = LocalSharedTransitionScope.current!!
                        val image = item.image
                        with(sharedTransitionScope) {
                            // Keyed by index to match the pager page; the rounded clip is applied
                            // again after sharedElement, and a tap passes the index to
                            // onImageClick when that callback is set.
                            ScalingImage(
                                image,
                                itemModifier
                                    .sharedElement(
                                        rememberSharedContentState(index),
                                        LocalAnimatedVisibilityScope.current!!,
                                    )
                                    .clip(NestTheme.shape.rounded.large)
                                    .clickable { state.onImageClick?.invoke(index) },
                            )
                        }
                    }

                    is ListingImageGalleryItem.PromotionItem -> BrokerContactPromotion(
                        itemModifier.onVisibilityChanged { visible ->
                            if (visible) {
                                // Runs each time the promotion becomes visible again;
                                // ImageGalleryContent wires it to the tracker's once-only vertical
                                // impression call.
                                onBrokerContactPromoScrolledTo()
                            }
                        },
                        item.promotion.toBrokerContactUiState({ state.onBrokerContactPromoClick() }),
                    )
                }
            }
        }
    }

    // The sheet is composed only while the flag is set, so it leaves composition as soon as the
    // flag is cleared.
    if (isRestyleSheetVisible) {
        // Receives the restyled images, the feedback load result and the shared sheetState; going
        // back from the detail step reports the feedback event as handled.
        RestyleBottomSheet(
            images = restyleImages,
            // Once the intro has been seen the sheet opens on the detail step; detail selections
            // are the ids feedback was given for.
            isDetailStep = hasSeenRestyleIntro,
            selectedIds = restyleFeedbackGivenIds,
            onIntroLaunched = onRestyleIntroSeen,
            onDismiss = {
                coroutineScope.launch {
                    // The hide animation is awaited before the flag is cleared; clearing it first
                    // would remove the sheet from composition at once, without animating it away.
                    sheetState.hide()
                    isRestyleSheetVisible = false
                }
            },
            onDetailSelectionChange = onRestyleFeedback,
            onIntroImageClick = onReimagineSplashImageClick,
            onDetailStyleChange = onReimagineStyleClick,
            sheetState = sheetState,
            state = restyleFeedbackEvent,
            onDetailBack = onRestyleFeedbackEventHandled,
        )
    }
}

/**
 * Preview of the vertical list with default gallery data: no restyle images, so no restyle button,
 * and a null saved flag, so only the share action shows.
 */
@AccessibilityPreview
@Composable
fun VerticalImageGalleryPreview() {
    // Wraps the gallery in the preview theme.
    NestPreviewTheme {
        // Every callback is a no-op, and the restyle lambdas keep their defaults.
        VerticalImageGallery(
            lazyListState = rememberLazyListState(),
            state = GalleryOverlayState.Activated(
                data = ImageGalleryState.Standard.DEFAULT,
                onImageClick = {},
                onThumbnailClick = {},
                onBrokerContactPromoClick = {},
                onSwipeToBrokerContactPromo = {},
            ),
            onBackClick = {},
            onSaveClick = {},
            onShareClick = {},
            onBrokerContactPromoScrolledTo = {},
            isSaved = null,
            restyleImages = listOf(),
            restyleFeedbackGivenIds = setOf(),
            hasSeenRestyleIntro = false,
            onRestyleIntroSeen = {},
            onRestyleFeedback = { _, _ -> },
            restyleFeedbackEvent = null,
            onRestyleFeedbackEventHandled = {},
        )
    }
}

/**
 * Preview of the full-screen pager on the default gallery data, opened on the first page with
 * no-op callbacks.
 */
@AccessibilityPreview
@Composable
fun FullscreenImageGalleryPreview() {
    // Wraps the pager in the preview theme.
    NestPreviewTheme {
        // Starting on page 0 makes the counter show 1 of the default item count.
        FullScreenImageGallery(
            state = GalleryOverlayState.Activated(
                data = ImageGalleryState.Standard.DEFAULT,
                onImageClick = {},
                onThumbnailClick = {},
                onBrokerContactPromoClick = {},
                onSwipeToBrokerContactPromo = {},
            ),
            initialPage = 0,
            onBackClick = {},
            onSwipeToBrokerContactPromo = {},
            onBrokerContactPromoShown = {},
        )
    }
}
