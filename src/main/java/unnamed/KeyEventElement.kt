/*
 * Compose modifier element that creates a KeyEventNode with optional key and pre-key listeners. On
 * recomposition it pushes the current listeners into the existing node through update instead of
 * creating a new one. Equality decides whether that update is needed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element that creates and updates a [KeyEventNode] with the listeners [onKeyEvent] & [onPreKeyEvent].
 */
private class KeyEventElement(
    val onKeyEvent: Transformer<InputKeyEvent, Boolean>?,
    val onPreKeyEvent: Transformer<InputKeyEvent, Boolean>?
) : ModifierNodeElement<KeyEventNode>() {
    override fun create() = KeyEventNode(onKeyEvent, onPreKeyEvent)

    override fun update(node: KeyEventNode) {
        node.setOnEvent(onKeyEvent)
        node.setOnPreEvent(onPreKeyEvent)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventElement) return false
        // Listeners are compared by reference, so an element holding a freshly allocated lambda
        // never equals the previous one.
        return onKeyEvent === other.onKeyEvent && onPreKeyEvent === other.onPreKeyEvent
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a missing listener still
        // hashes.
        var result = onKeyEvent.hashCode()
        result = 31 * result + onPreKeyEvent.hashCode()
        return result
    }

    /**
     * If both listeners are set, the second assignment to name wins and it ends up as
     * "onPreviewKeyEvent". Both listeners still appear in properties.
     */
    override fun InspectorInfo.inspectableProperties() {
        if (onKeyEvent != null) {
            name = "onKeyEvent"
            properties["onKeyEvent"] = onKeyEvent
        }
        if (onPreKeyEvent != null) {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = onPreKeyEvent
        }
    }
}
