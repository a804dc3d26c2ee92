/*
 * Compose modifier node that draws a scrollbar by delegating to a node built by
 * createScrollbarModifierNode. The constructor stores every setting and immediately delegates to
 * an inner node built from them. updateScrollbar overwrites all stored settings, detaches the
 * current delegate and delegates to a freshly built one. Any change, even to a color alone,
 * therefore replaces the whole inner node. The fade duration is turned into a tween animation spec
 * each time a node is built.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.material3.createScrollbarModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.foundation.gestures.Orientation

class ScrollbarNode(
    private var state: ScrollbarState,
    private var orientation: Orientation,
    private var thumbColor: Color,
    private var trackColor: Color,
    private var thickness: Float,
    private var thumbMinLength: Float,
    private var thumbMaxLengthFraction: Float,
    private var isFadeEnabled: Boolean,
    private var fadeDurationMillis: Int,
    private var fadeDelayMillis: Int,
    private var mainAxisTrackInset: Float,
    private var crossAxisTrackInset: Float,
) : DelegatingNode() {

    /**
     * The colors are passed as lambdas that read the fields, so the inner node obtains them when
     * it calls the lambdas rather than receiving fixed values.
     */
    private var scrollbarNode = delegate(
        createScrollbarModifierNode(
            state,
            orientation,
            { this.thumbColor },
            { this.trackColor },
            thickness,
            thumbMinLength,
            thumbMaxLengthFraction,
            isFadeEnabled,
            tween(fadeDurationMillis),
            fadeDelayMillis,
            mainAxisTrackInset,
            crossAxisTrackInset,
        ),
    )

    fun updateScrollbar(
        state: ScrollbarState,
        orientation: Orientation,
        thumbColor: Color,
        trackColor: Color,
        thickness: Float,
        thumbMinLength: Float,
        thumbMaxLengthFraction: Float,
        isFadeEnabled: Boolean,
        fadeDurationMillis: Int,
        fadeDelayMillis: Int,
        mainAxisTrackInset: Float,
        crossAxisTrackInset: Float,
    ) {
        this.state = state
        this.orientation = orientation
        this.thumbColor = thumbColor
        this.trackColor = trackColor
        this.thickness = thickness
        this.thumbMinLength = thumbMinLength
        this.thumbMaxLengthFraction = thumbMaxLengthFraction
        this.isFadeEnabled = isFadeEnabled
        this.fadeDurationMillis = fadeDurationMillis
        this.fadeDelayMillis = fadeDelayMillis
        this.mainAxisTrackInset = mainAxisTrackInset
        this.crossAxisTrackInset = crossAxisTrackInset
        // Undelegating first detaches the previous inner node, so only the newly created one
        // remains a delegate of this node.
        undelegate(scrollbarNode)
        // Here the color lambdas capture the method parameters, which shadow the fields; they hold
        // the same values the fields were just set to.
        scrollbarNode = delegate(
            createScrollbarModifierNode(
                state,
                orientation,
                { thumbColor },
                { trackColor },
                thickness,
                thumbMinLength,
                thumbMaxLengthFraction,
                isFadeEnabled,
                tween(fadeDurationMillis),
                fadeDelayMillis,
                mainAxisTrackInset,
                crossAxisTrackInset,
            ),
        )
    }
}
