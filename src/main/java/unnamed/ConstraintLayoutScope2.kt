/*
 * Scope for declaring the constraints of one item: it exposes a parent reference plus start and
 * end anchors bound to the given container.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.constraintlayout.compose.HorizontalAnchorable

@LayoutScopeMarker
class ConstraintLayoutScope2 internal constructor(
    val id: Any,
    containerObject: ConstraintContainer
) {
    val parent = androidx.constraintlayout.compose.e("parent")

    /**
     * The start and end anchors differ only in the index passed: 0 here and 1 below.
     */
    val start: HorizontalAnchorable = ConstraintItemRef(
        containerObject,
        0
    )
    val end: HorizontalAnchorable = ConstraintItemRef(
        containerObject,
        1
    )
}
