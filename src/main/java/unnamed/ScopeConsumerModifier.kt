/*
 * Forwards each `ApplyScope` given to `onApply` to a stored callback.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

internal class ScopeConsumerModifier(
    val consumer: (ApplyScope) -> Unit,
    debugInspectorInfo: (InspectorInfo.() -> Unit)
) : InspectableValueHolder(debugInspectorInfo), ScopeApplier {
    override fun onApply(scope: ApplyScope) {
        consumer.invoke(scope)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierList = other as? ScopeConsumerModifier ?: return false
        // Uses identity, not structural equality: only the same lambda instance counts as equal,
        // which matches the hash taken from that lambda.
        return otherModifierList.consumer === consumer
    }

    override fun hashCode(): Int {
        return consumer.hashCode()
    }
}
