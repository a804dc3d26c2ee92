/*
 * Gets all FlowColumnItemScope behaviour from a FlowScopeDelegate built on the overflow state.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState

class FlowOverflowModifierWrapper(private val state: FlowLayoutOverflowState) :
    FlowColumnItemScope by FlowScopeDelegate(state)
