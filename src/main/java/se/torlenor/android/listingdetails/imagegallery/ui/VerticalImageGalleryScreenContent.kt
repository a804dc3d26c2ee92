/*
 * Renders an image gallery either as a full-screen view or as a vertical list, feeding both from
 * one uiState snapshot and from callbacks the caller supplies. The shared transition and animated
 * content scopes are passed down through ImageScalerLocals, so either branch can run shared
 * element animations. fullscreenIndex links the two modes: a list click writes the tapped index,
 * and the full-screen view reads it as its starting page.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import state.VerticalImageGalleryUiState
import tracking.GA4ImageGalleryTracker
import transition.ImageScalerLocals

/**
 * uiState is fixed when the object is built, so showing newer state needs a new instance; the
 * mutable holders let content and its caller share the index and impression state.
 */
internal class VerticalImageGalleryScreenContent(
    private val sharedTransitionScope: SharedTransitionScope,
    private val uiState: VerticalImageGalleryUiState,
    private val fullscreenIndex: MutableIntState,
    private val onThumbnailClick: (String) -> Unit,
    private val updateFullScreenState: () -> Unit,
    private val lazyListState: LazyListState,
    private val hasVideoThumbnailTrackedImpression: MutableState<Boolean>,
    private val onClickListImage: () -> Unit,
    private val gA4ImageGalleryTracker: GA4ImageGalleryTracker,
    private val consumeSaveError: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val onToggleFavourite: (() -> Unit) -> Unit,
    private val onShare: (String) -> Unit,
) {
    @Composable
    fun content(animatedContentScope: AnimatedContentScope, isFullScreen: Boolean) {
        // Exposes the transition scopes to the gallery content for shared element animations.
        CompositionLocalProvider(
            ImageScalerLocals.sharedTransitionScope provides sharedTransitionScope,
            ImageScalerLocals.animatedContentScope provides animatedContentScope,
        ) {
            // Only isFullScreen picks the branch; the caller holds lazyListState rather than
            // content remembering it, so the list's scroll state is not lost when the list leaves
            // composition.
            when (isFullScreen) {
                true -> {
                    // initialPage is read from fullscreenIndex during composition; for example, an
                    // index of 3 written by a list click makes this view open at page 3.
                    FullScreenImageGallery(
                        images = uiState.images,
                        initialPage = fullscreenIndex.intValue,
                        address = uiState.address,
                        title = uiState.title,
                        isFavourite = uiState.isFavourite,
                        onThumbnailClick = onThumbnailClick,
                        updateFullScreenState = updateFullScreenState,
                    )
                }

                else -> {
                    // The click lambda is remembered on the callback and the tracker, so the list
                    // gets the same instance across recompositions; onShare is null when shareUrl
                    // is null, and otherwise a remembered closure that binds that URL.
                    VerticalImageGalleryList(
                        listingId = uiState.listingId,
                        lazyListState = lazyListState,
                        images = uiState.images,
                        address = uiState.address,
                        title = uiState.title,
                        isSavedState = uiState.isSaved,
                        isFavourite = uiState.isFavourite,
                        hasVideoThumbnailTrackedImpression = hasVideoThumbnailTrackedImpression,
                        // Tracks the click and remembers which image to open in full screen.
                        onClickListImage = remember(onClickListImage, gA4ImageGalleryTracker) {
                            { index ->
                                onClickListImage()
                                gA4ImageGalleryTracker.trackImageClick()
                                fullscreenIndex.intValue = index
                            }
                        },
                        consumeSaveError = consumeSaveError,
                        onNavigateBack = onBackPressed,
                        onThumbnailClick = onThumbnailClick,
                        onToggleFavourite = onToggleFavourite,
                        onShare = uiState.shareUrl?.let { shareUrl -> remember(onShare, shareUrl) { { onShare(shareUrl) } } },
                        isVideoThumbnailVisible = uiState.isVideoThumbnailVisible,
                    )
                }
            }
        }
    }
}
