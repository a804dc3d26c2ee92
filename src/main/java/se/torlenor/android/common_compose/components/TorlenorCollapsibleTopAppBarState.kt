package se.torlenor.android.common_compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * A state object that can be hoisted to control and observe scroll behavior for the
 * [TorlenorCollapsingTopAppBar]. The hoisted state can be created with
 * [rememberTopAppBarState] and passed to [TorlenorCollapsingTopAppBar]
 */
class TorlenorCollapsibleTopAppBarState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float,
) {

    /**
     * A value that represents the collapsed height percentage of the app bar.
     *
     * A `1` value means that the TopAppBar is currently in a fully collapsed state. While `0` means
     * the top app bar is currently in an expanded state.
     */
    val collapsedFraction: Float
        get() {
            // Both values are at most zero, so the ratio is positive: limit -200 and offset -50
            // give 0.25. A zero limit would divide by zero, so it reports expanded.
            return if (heightOffsetLimit != 0f) {
                heightOffset / heightOffsetLimit
            } else {
                0f
            }
        }

    /**
     * A value that represents the overlapped height percentage of the app bar.
     *
     * A `1` value means that the TopAppBar is currently in a fully collapsed state. While `0` means
     * the top app bar is currently in an expanded state
     */
    val overlappedFraction: Float
        get() {
            return if (heightOffsetLimit != 0f) {
                // With limit -200, contentOffset -50 gives -150 / -200 = 0.75, so 0.25. Offset 0
                // gives 0, and -300 or below gives 1. coerceIn throws if the limit is above zero.
                1 - ((heightOffsetLimit - contentOffset).coerceIn(heightOffsetLimit, 0f) / heightOffsetLimit)
            } else {
                0f
            }
        }

    /**
     * The top app bar's height offset limit in pixels, which represents the limit that a top app bar is
     * allowed to collapse to.
     *
     * Use this limit to coerce the [heightOffset] value when it's updated.
     */
    var heightOffsetLimit by mutableStateOf(initialHeightOffsetLimit)

    /**
     * The top app bar's current height offset in pixels. This height offset is applied to the fixed
     * height of the app bar to control the displayed height when content is being scrolled.
     *
     * Updates to the [heightOffset] value are coerced between zero and [heightOffsetLimit].
     */
    var heightOffset: Float
        get() = _heightOffset.value
        set(newOffset) {
            // Requires heightOffsetLimit <= 0, else coerceIn throws. Changing the limit later does
            // not re-clamp the stored value.
            _heightOffset.value = newOffset.coerceIn(
                minimumValue = heightOffsetLimit,
                maximumValue = 0f
            )
        }

    /**
     * The state's current content offset.
     *
     * Gets or sets the current content offset (in pixels). The content offset is used to push down
     * the contents of a collapsing app bar in the y-axis. Callers can use it to change the initial
     * composition position of the app bar layout's content.
     *
     * For example, if the app bar follows a scrollable content that is scrolled by 100 pixels, then
     * setting a [contentOffset] of `-100` would initially place the app bar content at 100 pixels
     * above its original placement place. When the user scrolls the content, the app bar will be
     * updated following the scroll, but it will still honor the [contentOffset] as a minimum limit.
     */
    var contentOffset by mutableStateOf(initialContentOffset)

    /**
     * The constructor value is stored without coercion; only the setter clamps.
     */
    private var _heightOffset: MutableState<Float> = mutableStateOf(initialHeightOffset)

    /**
     * restore reads by index, so the save list order (limit, offset, content) must stay in step
     * with the constructor arguments.
     */
    companion object {
        /**
         * The default [Saver] implementation for [TorlenorCollapsibleTopAppBarState].
         */
        val Saver = listSaver<TorlenorCollapsibleTopAppBarState, Float>(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = {
                TorlenorCollapsibleTopAppBarState(
                    it[0],
                    it[1],
                    it[2],
                )
            },
        )
    }
}
