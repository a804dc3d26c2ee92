/*
 * Compose modifier element that builds a ClockDialNode from an analog time picker state, an
 * auto-switch-to-minute flag, a selection and a float animation spec. On later compositions it
 * pushes the same four values into the existing node instead of creating a new one. Equality and
 * hash cover all four values, and Compose compares elements with equals to decide whether update
 * needs to run.
 */
package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ClockDialNode
import androidx.compose.material3.f2
import androidx.compose.ui.node.ModifierNodeElement

class ClockDialModifier(state: AnalogTimePickerState, autoSwitchToMinute: Boolean, selection: Int, animationSpec: s11<Float>) :
    ModifierNodeElement<ClockDialNode>() {
    private var state: AnalogTimePickerState
    private var autoSwitchToMinute: Boolean
    private var selection: Int
    private var animationSpec: s11<Float>

    init {
        this.state = state
        this.autoSwitchToMinute = autoSwitchToMinute
        this.selection = selection
        this.animationSpec = animationSpec
    }

    override fun create(): ClockDialNode {
        return ClockDialNode(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec, null)
    }

    override fun update(node: ClockDialNode) {
        // The node made by create is reused here, so whatever state it holds survives while its
        // inputs change.
        node.updateNode_JwYzU44(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec)
    }

    override fun akc.inspectableProperties() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockDialModifier) return false

        if (state != other.state) return false
        if (autoSwitchToMinute != other.autoSwitchToMinute) return false
        // Selection goes through f2.f here, through f2.g in hashCode and through f2.h in toString,
        // rather than through the plain Int operations.
        if (!f2.f(selection, other.selection)) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + f2.g(selection)
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClockDialModifier(state=" + state + ", autoSwitchToMinute=" + "" + autoSwitchToMinute + ", selection=" + "" + f2.h(
            selection
        ) + ", animationSpec=" + "" + animationSpec + ')'
    }
}
