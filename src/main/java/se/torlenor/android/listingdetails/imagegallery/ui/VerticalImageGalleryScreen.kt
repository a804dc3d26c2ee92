/*
 * Shows a listing's images either as a vertical scrolling list or as a full-screen, swipeable and
 * zoomable pager, cross-fading between the two modes and animating the tapped image as a shared
 * element. VerticalImageGalleryScreen holds the state that must survive a mode switch: the list
 * scroll position, the page to open full screen, and the video impression flag. It passes the
 * image scaler and both transition scopes down through composition locals, which the pager and the
 * list read with non-null assertions. When both a thumbnail URL and a video URL are present,
 * position 1 in the list and in the pager is a video thumbnail and the item count grows by one, so
 * other positions are turned into image indices through imageIndexForPage.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import gallery.imageIndexForPage
import kotlinx.coroutines.launch
import locals.LocalAnimatedVisibilityScope
import locals.LocalImageScaler
import locals.LocalSharedTransitionScope
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import se.torlenor.android.R.dimen as DimenRes2
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.ProductEventInfo
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.video.VideoThumbnail
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBarVariant
import se.torlenor.android.ui.nest.components.appbar.NestTransparentTopBarScaffold
import se.torlenor.android.ui.nest.components.icon.NestIcon
import se.torlenor.android.ui.nest.theme.LocalNestTypography
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState
import unnamed.ImageGalleryTracker

/**
 * Used as the AnimatedContent label, which names this transition in Compose animation tooling.
 */
private const val SHARED_ELEMENT_TRANSITION_LABEL = "Vertical Image Gallery Animation"

/**
 * Chooses between the two modes from uiState.isFullScreen; the screen itself only records which
 * item was tapped, and the caller flips the mode through updateFullScreenState.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun VerticalImageGalleryScreen(
    uiState: ImageGalleryUiState,
    updateFullScreenState: () -> Unit,
    onToggleFavourite: (onAuthError: () -> Unit) -> Unit,
    onBackPressed: () -> Unit,
    onShare: (String) -> Unit,
    onThumbnailClick: (String) -> Unit,
    onClickListImage: () -> Unit,
    consumeSaveError: () -> Unit,
) {
    // Each of the three composables that track events takes the tracker from this composition
    // local and builds its own ImageGalleryTracker.
    val ga4Tracker = Ga4TrackerLocal.current
    // Built once and kept across recompositions, so it uses the isFloorPlan value from the first
    // composition.
    val gA4ImageGalleryTracker = remember { ImageGalleryTracker(ga4Tracker, isFloorPlan = uiState.isFloorPlan) }
    // Hoisted here rather than kept inside the list, so the video impression is tracked at most
    // once while this screen stays composed, even as the list item leaves and re-enters
    // composition or the mode toggles.
    val hasVideoThumbnailTrackedImpression = remember { mutableStateOf(false) }

    // Fires on every ON_RESUME, including the first one after the screen appears and each return
    // from the background.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        gA4ImageGalleryTracker.trackResume(uiState.listingId)
    }

    // Kept above AnimatedContent so the list keeps its scroll position when it is disposed for
    // full screen and composed again on return; initialImageIndex only sets the first visible item
    // when the state is first created.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = uiState.initialImageIndex)
    // Set by a list tap and read as the pager's initial page, so full screen opens on the tapped
    // item. The list and the pager use the same positions, video slot included, so no conversion
    // is needed.
    val fullscreenIndex = remember { mutableIntStateOf(uiState.initialImageIndex) }

    // Provides the shared transition scope that links a list item and a pager page with the same
    // key while AnimatedContent swaps the two branches.
    SharedTransitionLayout(
        modifier = Modifier
            .background(NestTheme.colors.background.primary)
    ) {
        // Both branches are composed together during the fade, which lets the shared elements in
        // the outgoing and incoming content find each other.
        AnimatedContent(
            targetState = uiState.isFullScreen,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = SHARED_ELEMENT_TRANSITION_LABEL,
        ) { isFullScreen ->
            // The pager and the list read these to share image elements between the two modes
            CompositionLocalProvider(
                LocalImageScaler provides uiState.imageScaler,
                LocalAnimatedVisibilityScope provides this@AnimatedContent,
                LocalSharedTransitionScope provides this@SharedTransitionLayout,
            ) {
                // In full screen, back returns to the list through updateFullScreenState instead
                // of leaving the screen.
                if (isFullScreen) {
                    // initialImageIndex is read only when the pager state is first remembered, so
                    // later changes to fullscreenIndex do not move an open pager.
                    FullScreenImageGallery(
                        images = uiState.images,
                        initialImageIndex = fullscreenIndex.intValue,
                        thumbnailUrl = uiState.thumbnailUrl,
                        videoUrl = uiState.videoUrl,
                        isFloorPlan = uiState.isFloorPlan,
                        onThumbnailClick = onThumbnailClick,
                        onBackPressed = updateFullScreenState,
                    )
                } else {
                    // onClickListImage writes the index before changing the mode, so the
                    // full-screen branch reads the tapped position when it is composed. Sharing
                    // goes through onShare with the listing's route URL, and the click is then
                    // tracked.
                    VerticalImageGalleryList(
                        listingId = uiState.listingId,
                        lazyListState = lazyListState,
                        images = uiState.images,
                        thumbnailUrl = uiState.thumbnailUrl,
                        videoUrl = uiState.videoUrl,
                        saveError = uiState.saveError,
                        isFloorPlan = uiState.isFloorPlan,
                        hasVideoThumbnailTrackedImpression = hasVideoThumbnailTrackedImpression,
                        onClickListImage = { index ->
                            fullscreenIndex.intValue = index
                            updateFullScreenState()
                            onClickListImage()
                        },
                        consumeSaveError = consumeSaveError,
                        onBackPressed = onBackPressed,
                        onThumbnailClick = onThumbnailClick,
                        onToggleFavourite = onToggleFavourite,
                        onShareClick = {
                            onShare(uiState.routeUrl)
                            gA4ImageGalleryTracker.trackListingActionItemClick(ProductEventInfo.TrackAction.SHARE_LISTING)
                        },
                        isSaved = uiState.isSaved,
                    )
                }
            }
        }
    }
}

/**
 * Hosts the pager under a transparent top bar and overlays a page indicator at the bottom; both
 * the bar's back button and system back call onBackPressed.
 */
@Composable
private fun FullScreenImageGallery(
    images: List<Image>,
    initialImageIndex: Int,
    thumbnailUrl: String?,
    videoUrl: String?,
    isFloorPlan: Boolean,
    onThumbnailClick: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The test tag lets UI tests detect that full-screen mode is showing.
    NestTransparentTopBarScaffold(
        modifier = Modifier.testTag(FULL_SCREEN_GALLERY_TAG),
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Transparent,
                onBackClick = onBackPressed,
            )
        },
        content = { paddingValues ->
            val pageCount = images.size + if (thumbnailUrl != null && videoUrl != null) 1 else 0
            val pagerState = rememberPagerState(
                initialPage = initialImageIndex,
                pageCount = { pageCount },
            )
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Declared inside this branch, so system back is intercepted only while full
                // screen is composed.
                BackHandler(onBack = onBackPressed)
                // The pager state is created in the scaffold content, so the pager and the
                // indicator below read the same currentPage.
                FullScreenImagePager(
                    images = images,
                    pagerState = pagerState,
                    thumbnailUrl = thumbnailUrl,
                    isFloorPlan = isFloorPlan,
                    videoUrl = videoUrl,
                    onThumbnailClick = onThumbnailClick,
                )
                // Shows a 1-based position over the whole page count. For example, 5 images plus a
                // thumbnail and a video give 6 pages, and the first page reads "1/6". Without a
                // video the count is 5.
                Text(
                    modifier = Modifier
                        .testTag(IMAGE_NUMBER_INDICATOR)
                        .align(Alignment.BottomCenter)
                        .padding(NestTheme.size.spacingLarge),
                    text = "${pagerState.currentPage + 1}/$pageCount",
                    style = LocalNestTypography.current.labelLarge,
                    color = NestTheme.colors.content.onSurface,
                )
            }
        }
    )
}

/**
 * Renders one page per position: the video thumbnail at page 1 when both URLs exist, otherwise a
 * zoomable image that takes part in the shared element transition when it is the current page.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun FullScreenImagePager(
    images: List<Image>,
    pagerState: PagerState,
    thumbnailUrl: String?,
    isFloorPlan: Boolean,
    videoUrl: String?,
    onThumbnailClick: (String) -> Unit,
) {
    // This tracker and its flag are remembered inside the pager, so they start over each time full
    // screen is entered.
    val ga4Tracker = Ga4TrackerLocal.current
    val tracker = remember { ImageGalleryTracker(ga4Tracker, isFloorPlan = isFloorPlan) }
    // Limits the video-page event to one per full-screen session.
    var hasVideoThumbnailTracked by remember { mutableStateOf(false) }

    // Re-runs whenever the settled page changes, but only landing on the video page counts. Page 1
    // is reported as position 2, because the tracker receives currentPage + 1.
    LaunchedEffect(pagerState.currentPage) {
        if (
            pagerState.currentPage == 1
            && !hasVideoThumbnailTracked
            && thumbnailUrl != null
            && videoUrl != null
        ) {
            hasVideoThumbnailTracked = true
            tracker.trackImageChanged(pagerState.currentPage + 1)
        }
    }

    // Each page gets its own zoom state, capped at 5x, which is lost when the page leaves
    // composition.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
    ) { index ->
        val zoomState = rememberZoomState(maxScale = 5f)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Must match the pageCount rule in FullScreenImageGallery and the item rule in the
            // list; otherwise an index past the images list could reach the image lookup.
            if (index == 1 && thumbnailUrl != null && videoUrl != null) {
                VideoThumbnail(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(DimenRes2.property_details_image_height)),
                    thumbnailUrl = thumbnailUrl,
                    videoUrl = videoUrl,
                    onClick = {
                        tracker.trackVideoThumbnailClicked()
                        onThumbnailClick(it)
                    },
                )
            } else {
                // Throws unless VerticalImageGalleryScreen's CompositionLocalProvider encloses
                // this pager.
                val sharedTransitionScope = LocalSharedTransitionScope.current!!
                // Gets the page index and both URLs, so the video slot can be left out when
                // choosing an image.
                val imageIndex = imageIndexForPage(index, thumbnailUrl, videoUrl)
                val imageScaler = LocalImageScaler.current
                // Only the visible page takes part in the shared element transition
                val sharedElementModifier = if (pagerState.currentPage == index) {
                    // The key is the page index, the same key the list uses for its item at that
                    // position, which pairs the two images during the transition.
                    with(sharedTransitionScope) {
                        Modifier.sharedElement(
                            state = rememberSharedContentState(key = index),
                            animatedVisibilityScope = LocalAnimatedVisibilityScope.current!!,
                        )
                    }
                } else {
                    Modifier
                }
                // ContentEdge lets a horizontal drag pass to the pager once zoomed content has
                // reached its edge, so swiping still changes pages while zoomed in.
                ScalingImage(
                    image = images[imageIndex],
                    imageScaler = imageScaler,
                    modifier = Modifier
                        .then(sharedElementModifier)
                        .zoomable(
                            zoomState = zoomState,
                            scrollGesturePropagation = ScrollGesturePropagation.ContentEdge,
                        ),
                )
            }
        }
    }
}

/**
 * Renders the screen with a default ImageGalleryUiState and no-op callbacks in each theme, plus a
 * tablet landscape variant.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@Composable
private fun FullScreenPreview() {
    NestApp {
        VerticalImageGalleryScreen(
            uiState = ImageGalleryUiState(),
            updateFullScreenState = { },
            onToggleFavourite = { },
            onBackPressed = { },
            onShare = { },
            onThumbnailClick = { },
            onClickListImage = { },
            consumeSaveError = { },
        )
    }
}

/**
 * Shows the images as a vertical list under a top bar with share and save actions and a snackbar
 * for save errors; tapping an image passes its list position up to open full screen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun VerticalImageGalleryList(
    listingId: String,
    lazyListState: LazyListState,
    images: List<Image>,
    thumbnailUrl: String?,
    videoUrl: String?,
    saveError: Boolean,
    isFloorPlan: Boolean,
    hasVideoThumbnailTrackedImpression: MutableState<Boolean>,
    onClickListImage: (Int) -> Unit,
    consumeSaveError: () -> Unit,
    onBackPressed: () -> Unit,
    onThumbnailClick: (String) -> Unit,
    onToggleFavourite: (() -> Unit) -> Unit,
    onShareClick: () -> Unit,
    isSaved: Boolean?,
) {
    // Read during composition because stringResource is composable, then captured for the snackbar
    // calls, which run in coroutines.
    val saveErrorMessage = stringResource(StringRes2.error_common_message)
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val ga4Tracker = Ga4TrackerLocal.current
    val imageGalleryTracker = remember { ImageGalleryTracker(ga4Tracker, isFloorPlan = isFloorPlan) }
    // showSnackbar suspends until the snackbar is dismissed, so the error is consumed only
    // afterwards. Resetting the flag lets a later error set it to true again and restart this
    // effect. If saveError changes while the snackbar is showing, the effect is cancelled and
    // consumeSaveError is not called.
    LaunchedEffect(saveError) {
        if (saveError) {
            snackbarHostState.showSnackbar(saveErrorMessage)
            consumeSaveError()
        }
    }

    // Both actions stay disabled while isSaved is null. The favourite icon is filled only for
    // true; false and null both show the outline.
    Scaffold(
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Default,
                onBackClick = onBackPressed,
                actions = {
                    IconButton(
                        modifier = Modifier.testTag(SHARE_LISTING_TAG),
                        enabled = isSaved != null,
                        onClick = {
                            onShareClick()
                        },
                        content = {
                            NestIcon(
                                type = NestIcon.Export,
                                contentDescription = stringResource(id = StringRes2.accessibility_share),
                            )
                        },
                    )
                    IconButton(
                        modifier = Modifier.testTag(SAVE_LISTING_TAG),
                        enabled = isSaved != null,
                        onClick = {
                            imageGalleryTracker.trackListingActionItemClick(ProductEventInfo.TrackAction.TOGGLE_WATCH)
                            onToggleFavourite {
                                // The auth-error callback may run outside a coroutine, so it
                                // launches the snackbar in the composition's scope, with the same
                                // generic message used for save errors.
                                scope.launch {
                                    snackbarHostState.showSnackbar(saveErrorMessage)
                                }
                            }
                        },
                        content = {
                            NestIcon(
                                type = if (isSaved == true) {
                                    // Chosen only when isSaved is exactly true.
                                    NestIcon.FavoriteFilled
                                } else {
                                    // Used for both false and null.
                                    NestIcon.Favorite
                                },
                                contentDescription = stringResource(id = StringRes2.accessibility_save),
                            )
                        },
                    )
                },
            )
        },
        snackbarHost = {
            NestApp {
                // Shows the snackbars queued on snackbarHostState by the save-error effect and the
                // auth-error callback.
                SnackbarHost(hostState = snackbarHostState)
            }
        },
        containerColor = NestTheme.colors.background.primary,
    ) { paddingValues ->
        val imageCount = images.size + if (thumbnailUrl != null && videoUrl != null) 1 else 0
        // Top padding moves the whole list below the app bar, while the bottom inset is content
        // padding, so the last item can still scroll clear of it. imageCount follows the same rule
        // as the pager: 5 images with both URLs give 6 items.
        LazyColumn(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .testTag(VERTICAL_IMAGE_LIST_TAG)
                .fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(
                bottom = paddingValues.calculateBottomPadding(),
            ),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Item 1 is the video thumbnail when both URLs are set; every other position is mapped
            // to an image.
            items(
                count = imageCount,
            ) { index ->
                if (index == 1 && thumbnailUrl != null && videoUrl != null) {
                    // Runs each time this lazy item enters composition; the flag hoisted in
                    // VerticalImageGalleryScreen keeps it to one event, reported as position 2.
                    LaunchedEffect(Unit) {
                        if (!hasVideoThumbnailTrackedImpression.value) {
                            hasVideoThumbnailTrackedImpression.value = true
                            imageGalleryTracker.trackImageChanged(index + 1)
                        }
                    }
                    // A tap is tracked first and then passed to onThumbnailClick with the value
                    // the thumbnail supplies.
                    VideoThumbnail(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(DimenRes2.property_details_image_height)),
                        thumbnailUrl = thumbnailUrl,
                        videoUrl = videoUrl,
                        onClick = {
                            imageGalleryTracker.trackVideoThumbnailClicked()
                            onThumbnailClick(it)
                        },
                    )
                } else {
                    // Both locals must be provided by VerticalImageGalleryScreen; the non-null
                    // assertions throw otherwise.
                    val sharedTransitionScope = LocalSharedTransitionScope.current!!
                    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current!!
                    // Every list image is a shared element keyed by its list position, matching
                    // the pager page with the same index. The click reports that same position,
                    // which becomes the pager's initial page.
                    with(sharedTransitionScope) {
                        ScalingImage(
                            image = images[imageIndexForPage(index, thumbnailUrl, videoUrl)],
                            imageScaler = LocalImageScaler.current,
                            modifier = Modifier
                                .sharedElement(
                                    state = rememberSharedContentState(key = index),
                                    animatedVisibilityScope = animatedVisibilityScope,
                                )
                                .clickable { onClickListImage(index) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same default state and no-op callbacks as the full-screen preview, rendered for the theme
 * variants only.
 */
@ThemesPreview
@Composable
private fun VerticalListPreview() {
    NestApp {
        VerticalImageGalleryScreen(
            uiState = ImageGalleryUiState(),
            updateFullScreenState = { },
            onToggleFavourite = { },
            onBackPressed = { },
            onShare = { },
            onThumbnailClick = { },
            onClickListImage = { },
            consumeSaveError = { },
        )
    }
}
