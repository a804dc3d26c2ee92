/*
 * Draws a LazyColumn with a thin vertical scrollbar overlaid on its right edge inside a
 * BoxWithConstraints. The list state feeds two derived values: whether a scroll is in progress and
 * how many items are on screen. The scrolling flag decides whether hideScrollbar or showScrollbar
 * is launched, and those set the shared scrollbarVisible state that AnimatedVisibility fades on.
 * The Canvas then places the thumb from the list's layout info, assuming every item is as tall as
 * the first visible one.
 */
package se.torlenor.android.common_compose.components.scrollbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Animation times are in milliseconds, as tween expects.
 */
const val FadeInDelay = 100
const val ScrollbarVisibleDuration = 500
const val FadeOutDelay = 500
/**
 * Bounds on the fraction of the track height that the thumb may take.
 */
const val CarouselMinPercentage = 0.2f
const val CarouselMaxPercentage = 0.8f

/**
 * A [LazyColumn] with a minimal vertical scrollbar. The scrollbar is only shown when not all items of
 * [data] are visible at once. The list content is built in a [LazyListScope] and the [Modifier] is applied
 * to the surrounding box and to the scrollbar. The scrollbar fades in while the list is scrolled and,
 * once scrolling stops, stays visible for 500 milliseconds before fading out over 500 milliseconds.
 */
@Composable
fun <T> LazyColumnWithScrollbar(
    data: List<T>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: LazyListScope.() -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts true, so the bar shows at first and then fades out once the first non-scrolling pass
    // sets it false.
    val scrollbarVisible = remember { mutableStateOf(true) }
    val listState = rememberLazyListState()
    // Reading .value here subscribes this composable, so a change in the scrolling flag recomposes
    // it.
    val isScrolling = remember {
        derivedStateOf{ listState.isScrollInProgress }
    }.value
    val visibleItemCount = remember {
        derivedStateOf{ listState.layoutInfo.visibleItemsInfo.size }
    }.value

    BoxWithConstraints(
        modifier = modifier,
    ) {
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = ScrollableDefaults.flingBehavior(),
        ) {
            // The choice is made each time this content block runs, and the state is set from a
            // launched coroutine rather than directly.
            if(!isScrolling) {
                hideScrollbar(coroutineScope, scrollbarVisible)
            } else {
                showScrollbar(coroutineScope,scrollbarVisible)
            }
            content()
        }
        // The scrollbar is composed only when fewer items are visible than data holds; data.size
        // is compared, not the list's totalItemsCount.
        if(visibleItemCount < data.size) {
            AnimatedVisibility(
                visible = scrollbarVisible.value,
                modifier = Modifier.align(Alignment.CenterEnd),
                enter = fadeIn(animationSpec = tween(FadeInDelay, easing = LinearEasing)),
                exit = fadeOut(animationSpec = tween(FadeOutDelay, ScrollbarVisibleDuration, LinearEasing)),
            ) {
                Canvas(
                    modifier = modifier
                        .size(
                            width = TorlenorSize.space_small,
                            height = maxHeight
                        )
                        .align(Alignment.CenterEnd)
                        .background(Color.Black)
                ) {
                    val width = size.width
                    val height = size.height

                    // The list height is estimated from the size of the first visible item
                    val topIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                    // Zero when no item is laid out.
                    val visibleItemHeight = topIndex?.size ?: 0
                    val totalListHeight = visibleItemHeight * listState.layoutInfo.totalItemsCount
                    // The scroll distance at which the list's end reaches the viewport end.
                    val maxScrollOffset = totalListHeight - listState.layoutInfo.viewportEndOffset
                    val actualScrollOffset = (visibleItemHeight * listState.firstVisibleItemIndex) +
                            listState.firstVisibleItemScrollOffset
                    // The visible share of the list height. For example, items of 100 px, 20 items
                    // and a viewport end of 500 give a total of 2000 and a max offset of 1500, so
                    // the share is 500/2000 = 0.25, which stays inside the bounds.
                    val carouselPercentage = ((totalListHeight - maxScrollOffset).toFloat() / totalListHeight)
                        .coerceIn(CarouselMinPercentage, CarouselMaxPercentage)
                    val carouselHeight = carouselPercentage * height
                    val maxCarouselOffset = height - carouselHeight
                    // The scroll fraction from 0 to 1. At index 3 with a 50 px offset in the
                    // example, 350/1500 ≈ 0.233; on a 400 px track the thumb is 100 px, so its top
                    // is ≈ 0.233 × 300 ≈ 70.
                    val progress = actualScrollOffset.toFloat() / maxScrollOffset
                    val carousePosY =
                        progress * maxCarouselOffset
                    // This is the thumb's end y (top plus thumb length), about 170 in the example.
                    val carouseHeight = carouselHeight + carousePosY
                    val centerOffsetX = width / 2

                    // The stroke is as wide as the canvas; the round caps extend half that width
                    // past each end.
                    drawLine(
                        brush = SolidColor(TorlenorColors.scrollbar()),
                        start = Offset(centerOffsetX, carousePosY),
                        end = Offset(centerOffsetX, carouseHeight),
                        cap = StrokeCap.Round,
                        strokeWidth = width,
                    )
                }
            }
        }
    }
}

/**
 * Only sets the shared visibility flag to false; the fade itself is handled by AnimatedVisibility.
 */
private fun hideScrollbar(coroutineScope: CoroutineScope, state: MutableState<Boolean>) {
    coroutineScope.launch {
        state.value = false
    }
}

private fun showScrollbar(coroutineScope: CoroutineScope, state: MutableState<Boolean>) {
    coroutineScope.launch {
        state.value = true
    }
}
