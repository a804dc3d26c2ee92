/*
 * Holds two preview composables that render PagingLazyColumn with three fixed text rows and a
 * retry callback that does nothing. One uses the loading-more state and the other the
 * load-more-error state, and each is also exposed as a stored lambda.
 */
package se.torlenor.android.ui.components.paging

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletons {
    internal val loadingMoreContent: @Composable () -> Unit = { previewPagingLazyColumnEmpty() }

    @Composable
    fun previewPagingLazyColumnEmpty(
        
    ) {
        // Despite the function's name, this renders the LoadingMore state, and it passes an empty
        // error title.
        PagingLazyColumn(
            state = PagingState.LoadingMore,
            onRetry = {
            },
            loadErrorTitle = "",
            content = { 
                items(listOf("Item 1", "Item 2", "Item 3")) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(all = NestTheme.size.contentPadding),
                    )
                }
            },
        )
    }

    internal val loadMoreErrorContent: @Composable () -> Unit = { previewPagingLazyColumnLoadError() }

    @Composable
    fun previewPagingLazyColumnLoadError(
        
    ) {
        PagingLazyColumn(
            state = PagingState.LoadMoreError,
            onRetry = {
            },
            loadErrorTitle = "Couldn't load more.",
            content = { 
                items(listOf("Item 1", "Item 2", "Item 3")) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(all = NestTheme.size.contentPadding),
                    )
                }
            },
        )
    }
}
