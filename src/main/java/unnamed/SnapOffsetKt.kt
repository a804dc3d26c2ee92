/*
 * Returns how far the item sits from its snap point, e.g. itemOffset 120 against position 100
 * gives 20.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition

fun calculateSnapOffset(
    mainAxisViewPortSize: Int,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    itemSize: Int,
    itemOffset: Int,
    itemIndex: Int,
    snapPosition: SnapPosition,
    itemCount: Int
): Float {
    return itemOffset.toFloat() - snapPosition.position(
        mainAxisViewPortSize,
        itemSize,
        beforeContentPadding,
        afterContentPadding,
        itemIndex,
        itemCount
    )
}
