/*
 * Adapts a CollapsibleSheet to Compose's AnchoredDraggableState so the sheet can be animated
 * between DraggableSheetValue anchors. Both collapse and expand go through animateTo, which uses
 * the constructor's animationSpec unless given another.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

class DraggableSheetState(
    private val state: CollapsibleSheet,
    val animationSpec: AnimationSpec<Float>
) : CollapsibleSheet {

    /**
     * Seeded once from the wrapped sheet's targetValue. Later reads of targetValue come from this
     * anchored state, so the wrapped sheet is not consulted again.
     */
    val anchoredState = AnchoredDraggableState<DraggableSheetValue>(
        initialValue =  state.targetValue
    )

    override val targetValue: DraggableSheetValue
        get() = anchoredState.targetValue

    override suspend fun collapse() = animateTo(DraggableSheetValue.Collapsed)

    /**
     * Animates the anchored state to [targetValue] using [animationSpec].
     */
    suspend fun animateTo(
        targetValue: DraggableSheetValue,
        animationSpec: AnimationSpec<Float> = this.animationSpec
    ) {
          anchoredState.animateTo(targetValue, animationSpec)
    }

    suspend fun expand() = animateTo(DraggableSheetValue.Expanded)

    /** The current drag offset of the anchored state. */
    val offset: Float get() = anchoredState.offset

}
