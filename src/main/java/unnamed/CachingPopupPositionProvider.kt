package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Wraps a [popupPositionProvider] and caches its calculatePosition until the values indicate we
 * need a new result.
 */
internal class CachingPopupPositionProvider(
    private val popupPositionProvider: PopupPositionProvider
) : PopupPositionProvider {

    /**
     * Inputs of the last computed position; they stay null until the first call, so that call
     * always computes.
     */
    private var windowSize: IntSize? = null
    private var layoutDirection: LayoutDirection? = null
    private var popupContentSize: IntSize? = null
    private var position: IntOffset? = null

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        position?.let {
            // We found a cached result and no values except the anchor (that is used relative)
            // changed so we can use the cached value.
            if (
                this.windowSize == windowSize &&
                this.layoutDirection == layoutDirection &&
                this.popupContentSize == popupContentSize
            ) return it
        }

        val calculatedPosition = popupPositionProvider.calculatePosition(
            anchorBounds, windowSize, layoutDirection, popupContentSize
        )

        // Inputs are stored only after the wrapped provider returns, so an exception leaves the
        // previous cache untouched.
        this.windowSize = windowSize
        this.layoutDirection = layoutDirection
        this.popupContentSize = popupContentSize
        return calculatedPosition.also {
            this.position = it
        }
    }
}
