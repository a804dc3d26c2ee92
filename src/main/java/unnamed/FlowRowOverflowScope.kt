package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowRowScopeInstance

class FlowRowOverflowScope(state: FlowLayoutOverflowState) : RowScope by FlowRowScopeInstance {
    /**
     * The total number of items managed by the FlowRow subcomposer.
     */
    val itemCount by lazyWithMessage { state.itemCount }

    /**
     * The total number of items actually being shown by the FlowRow layout.
     */
    val itemShown by lazyWithMessage(state.shownItemLazyErrorMessage) { state.itemShown }
}
