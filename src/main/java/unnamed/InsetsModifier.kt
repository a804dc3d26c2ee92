/*
 * Adds a fixed set of window insets to those ancestors consumed, and asks for recalculation only
 * when a different set is supplied.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

class InsetsModifier(private var insets: WindowInsets) : ConsumedInsetsModifier() {
    override fun calculateInsets(ancestorConsumedInsets: WindowInsets): WindowInsets =
        ancestorConsumedInsets.union(insets)

    fun setInsets(insets: WindowInsets) {
        if (insets != this.insets) {
            this.insets = insets
            insetsInvalidated()
        }
    }
}
