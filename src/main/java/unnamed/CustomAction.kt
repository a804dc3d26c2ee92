/*
 * Pairs a label with an action; two instances are equal only when the labels match and both hold
 * the very same action object.
 */
package unnamed

class CustomAction(val label: String, val action: TypedParameterlessAction<Boolean>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAction) return false
        if (label != other.label) return false
        // Actions are compared by identity.
        return action === other.action
    }

    override fun hashCode(): Int {
        // Equal instances share one action object, so this hash always agrees with equals.
        return label.hashCode() * 31 + action.hashCode()
    }

    override fun toString(): String {
        return "CustomAccessibilityAction(label=$label, action=$action)"
    }
}
