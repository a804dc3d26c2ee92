package unnamed
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Scrollable state which manages scrolling events, and exposes its scrolling state.
 */
interface ScrollableState {
    fun dispatchRawDelta(delta: Long): Long

    suspend fun scroll(
        scrollPriority: SegmentProvider,
        block: suspend ScrollScope.() -> Unit
    )

    val isScrollInProgress: Boolean
    fun canScrollBy(offset: Long): Boolean
}
