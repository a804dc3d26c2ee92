/*
 * Supplies a parameterless modifier element that creates MinimumInteractiveSizeNode. With nothing
 * to copy, update is empty and equality is identity, so every use compares equal to every other.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object MinimumInteractiveSizeElement :
    ModifierNodeElement<MinimumInteractiveSizeNode>() {
    override fun create() = MinimumInteractiveSizeNode()

    override fun update(node: MinimumInteractiveSizeNode) {}

    override fun equals(other: Any?) = other === this

    /**
     * The identity hash keeps hashing consistent with identity equality.
     */
    override fun hashCode() = IdentityHasher.identityHash(this)

    /**
     * Reports the modifier to the inspector under its name, with a README note.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "minimumInteractiveComponentSize"
        properties[
            "README"
        ] = "Reserves at least 48.dp in size to disambiguate touch interactions if the element " +
                "would measure smaller"
    }
}
