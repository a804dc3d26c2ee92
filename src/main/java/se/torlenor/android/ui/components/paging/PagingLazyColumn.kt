/*
 * Shows the caller's items in a lazy list, followed by one footer item that reflects the paging
 * state: a danger banner with a retry button for either error state, a spinner while loading more,
 * and nothing otherwise. When the footer is composed, it sets the shared isLoadingMore flag. A
 * second effect, keyed on that flag, calls onLoadMore only if the state is Idle. Each new paging
 * state clears the flag, and on an error it scrolls to the last item if that item is already
 * visible.
 */
package se.torlenor.android.ui.components.paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.ui.components.progressbar.CircularLoadingIndicator
import unnamed.NestApp
import unnamed.R

/**
 * onRetry falls back to onLoadMore, so by default retrying just requests the next page again. The
 * state is read by the effects below, so a caller-supplied state must be the same one the list
 * uses.
 */
@Composable
fun PagingLazyColumn(
    pagingState: PagingState,
    onLoadMore: () -> Unit,
    retryTitle: String,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onRetry: () -> Unit = onLoadMore,
    content: LazyListScope.() -> Unit,
) {
    // Set when the footer item at the end of the list is composed; a load more
    // is requested once the paging state is idle
    val isLoadingMore = remember { mutableStateOf(false) }

    // Reset isLoadingMore on every paging state change and scroll to the error
    // banner if the end of the list is visible
    LaunchedEffect(pagingState) {
        // After this reset, another load needs the footer to enter composition again, because its
        // effect keyed on Unit does not rerun while it stays composed.
        isLoadingMore.value = false

        val isError = pagingState == PagingState.LoadMoreError || pagingState == PagingState.RefreshError
        // The total includes the footer, so this is the footer's index: 10 caller items plus the
        // footer give 11 items and index 10.
        val lastVisibleItemIndex = state.layoutInfo.totalItemsCount - 1
        // With no visible items, lastOrNull gives null, which never equals an index, so this is
        // false.
        val hasReachedEnd = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lastVisibleItemIndex
        // If the layout has no items, the index is -1, and that case is skipped.
        if (isError && hasReachedEnd && lastVisibleItemIndex >= 0) {
            // This brings the error banner that replaced the footer fully into view.
            state.animateScrollToItem(index = lastVisibleItemIndex)
        }
    }

    // Trigger load more if isLoadingMore
    LaunchedEffect(isLoadingMore.value) {
        // In Loading, LoadingMore, Complete or an error state the flag stays set without loading,
        // until the next state change clears it.
        if (isLoadingMore.value && pagingState == PagingState.Idle) {
            // The flag is cleared before the call so a later footer composition can flip it to
            // true and re-key this effect.
            isLoadingMore.value = false
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // Caller items come first, so the footer is always the last index.
        content()

        // The footer exists in every state, even when it draws nothing, so reaching it always sets
        // the flag.
        item {
            when (pagingState) {
                PagingState.LoadMoreError -> {
                    NestBanner(
                        modifier = Modifier.padding(NestTheme.size.spaceMediumPlus),
                        config = BannerConfig(
                            variant = BannerConfig.Variant.Danger,
                            title = retryTitle,
                            icon = IconType.WarningSign,
                            trailingAccessory = AccessoryLayout.Button(
                                label = stringResource(R.string.common_retry),
                                buttonVariant = ButtonVariant.Secondary,
                                icon = ButtonIcon.TrailingIcon(IconType.ArrowCircle),
                                onClick = onRetry
                            )
                        )
                    )
                }

                PagingState.LoadingMore -> {
                    CircularLoadingIndicator(isLoading = true)
                }

                PagingState.Idle -> {}

                PagingState.RefreshError -> {
                    // Same banner as the load-more error, with the same retry callback.
                    NestBanner(
                        modifier = Modifier.padding(NestTheme.size.spaceMediumPlus),
                        config = BannerConfig(
                            title = retryTitle,
                            variant = BannerConfig.Variant.Danger,
                            icon = IconType.WarningSign,
                            trailingAccessory = AccessoryLayout.Button(
                                label = stringResource(R.string.common_retry),
                                buttonVariant = ButtonVariant.Secondary,
                                icon = ButtonIcon.TrailingIcon(IconType.ArrowCircle),
                                onClick = onRetry
                            )
                        )
                    )
                }

                // Reaching the footer here still sets the flag, but no load starts because the
                // state is not Idle.
                PagingState.Loading -> {}
                PagingState.Complete -> {}
            }

            // the footer being composed means the end of the list was reached
            LaunchedEffect(Unit) {
                // Scrolling the footer away disposes this effect, and scrolling back runs it
                // again.
                isLoadingMore.value = true
            }
        }
    }
}

/**
 * The content is empty, so only the footer spinner shows.
 */
@ThemesPreview
@Composable
private fun PagingLazyColumnLoadingMorePreview() {
    NestApp {
        PagingLazyColumn(
            pagingState = PagingState.LoadingMore,
            onLoadMore = {},
            retryTitle = "Could not load more items",
        ) {}
    }
}

/**
 * Only the footer's error banner shows, and its retry does nothing.
 */
@ThemesPreview
@Composable
private fun PagingLazyColumnLoadMoreErrorPreview() {
    NestApp {
        PagingLazyColumn(
            pagingState = PagingState.LoadMoreError,
            onLoadMore = {},
            retryTitle = "Could not load more items",
        ) {}
    }
}
