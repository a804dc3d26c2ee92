package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

interface ParentDataModifier : Modifier.Element {
    /**
     * Receives the value built so far, which may be null, and returns the replacement.
     */
    fun Density.modifyParentData(parentData: Any?): Any?
}
