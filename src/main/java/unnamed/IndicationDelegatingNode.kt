package unnamed

import androidx.compose.ui.node.DelegatingNode

class IndicationDelegatingNode(
    var indicationNode: IndicationInstance,
) : DelegatingNode() {

    init {
        delegate(indicationNode)
    }

    fun update(indicationNode: IndicationInstance) {
        // The old node must be undelegated first, or both nodes would stay attached as delegates.
        undelegate(this.indicationNode)
        this.indicationNode = indicationNode
        delegate(indicationNode)
    }
}
