/*
 * Signals a badly initialized anchored draggable state, carrying the lookahead flags, anchors and
 * target value for diagnosis.
 */
package unnamed
import androidx.compose.foundation.gestures.DraggableAnchors

/**
 * Reports that an AnchoredDraggableState was not initialized correctly.
 */
internal class AnchoredDraggableNotInitializedException(
    isLookingAhead: Boolean,
    didLookahead: Boolean,
    anchors: DraggableAnchors<*>,
    targetValue: Any?
) : Throwable() {
    /**
     * Computed once at construction from the constructor arguments.
     */
    override val message: String =
        "AnchoredDraggableState was not initialized correctly. isLookingAhead=$isLookingAhead," +
                "didLookahead=$didLookahead,anchors=$anchors,targetValue=$targetValue"
}
