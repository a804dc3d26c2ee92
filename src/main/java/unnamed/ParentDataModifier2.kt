/*
 * Declares a hook that, with a Density receiver, turns the given parent data into new parent data,
 * possibly null.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.IndicationInstance

interface ParentDataModifier2 : IndicationInstance {
    fun Density.modifyParentData(parentData: Any?): Any?
}
