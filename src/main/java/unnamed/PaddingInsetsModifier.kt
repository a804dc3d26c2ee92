package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asInsets

/** A [ConsumedInsetsModifier] that applies the [PaddingValues] on top of the inherited insets. */
class PaddingInsetsModifier(paddingValues: PaddingValues) : ConsumedInsetsModifier() {

    /** The [PaddingValues] used by this [PaddingInsetsModifier]; a changed value invalidates the insets. */
    var paddingValues: PaddingValues = paddingValues
        set(value) {
            // Reassigning an equal value leaves the insets valid, which avoids a needless
            // recalculation.
            if (field != value) {
                field = value
                insetsInvalidated()
            }
        }

    override fun calculateInsets(ancestorConsumedInsets: WindowInsets): WindowInsets {
        // Padding stacks on the ancestor's consumed insets. For example, a 10dp top inset plus 8dp
        // top padding gives 18dp.
        return ancestorConsumedInsets.add(paddingValues.asInsets())
    }
}
