/*
 * Gives a layout's id as text, falling back to constraintLayoutId, else "null".
 */
package unnamed

import androidx.constraintlayout.compose.constraintLayoutId

public fun MeasurableLayout.constraintIdToString(): String {
    val anyOrNullId = when (val id = TagUtils.getLayoutId(this)) {
        null -> constraintLayoutId
        else -> id
    }
    return anyOrNullId?.toString() ?: "null"
}
