/*
 * Compose node that delegates to one indication instance. update detaches the current instance
 * before attaching its replacement, so only one stays delegated.
 */
package unnamed

import androidx.compose.ui.node.DelegatingNode
import androidx.compose.foundation.IndicationInstance

class IndicationDelegatingNode(
    var indicationNode: IndicationInstance,
) : DelegatingNode() {

    init {
        delegate(indicationNode)
    }

    fun update(indicationNode: IndicationInstance) {
        undelegate(this.indicationNode)
        this.indicationNode = indicationNode
        delegate(indicationNode)
    }
}
