/*
 * Draws the end of the result list from the paging state. It shows a loading row while loading and
 * a paging footer once EndState is reached, and it runs a one-time effect that sets the last-item
 * flag.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import se.torlenor.android.resultlist.data.ResultListPaging
import se.torlenor.android.domain.models.ListItem

@Composable
fun LazyItemScope.ResultListEndEffectItem(
    resultListPaging: ResultListPaging,
    onEndReached: () -> Unit,
    lazyListState: LazyListState,
    items: List<ListItem>,
    isLastItemVisible: MutableState<Boolean>,
) {
    // This check and the visibility check below each test a different state, so loading and footer
    // content can show only in their own states.
    if (resultListPaging is ResultListPaging.LoadingState) {
        LoadingItem()
    }
    // The footer shows with no enter animation; on leaving EndState it still uses
    // AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = resultListPaging is ResultListPaging.EndState,
        enter = EnterTransition.None
    ) {
        PagingFooter(onEndReached, lazyListState, items).Content()
    }
    // Because the key is a constant, the effect runs once each time this item enters composition,
    // not on every recomposition.
    LaunchedEffect(true) {
        SetBannerFlagEffect(isLastItemVisible)
    }
}
