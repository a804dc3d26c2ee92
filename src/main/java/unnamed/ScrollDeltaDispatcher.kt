/*
 * Lets an implementer receive each scroll delta as a two-dimensional offset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

interface ScrollDeltaDispatcher {

    fun dispatchScrollDeltaInfo(
        delta: Offset,
    )

}
