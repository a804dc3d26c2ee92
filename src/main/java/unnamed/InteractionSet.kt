package unnamed

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.compose.foundation.interaction.Interaction

/**
 * A set of [Interaction] that avoids allocating a [MutableScatterSet] for 1 or 0 elements.
 */
internal class InteractionSet<T : Interaction> {
    /**
     * Set of interactions.
     *
     * - `null` means no interactions.
     * - [Interaction] means single interaction.
     * - [MutableScatterSet] of [Interaction] means multiple interactions.
     */
    internal var interactions: Any? = null

    fun add(interaction: T) {
        when (val current = interactions) {
            // A first element is stored bare, with no set allocated.
            null -> interactions = interaction
            is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                current as MutableScatterSet<T> // make compiler happy
                current.add(interaction)
            }

            else -> {
                // Adding the single stored element again changes nothing; a different one moves
                // both into a set.
                if (current != interaction) {
                    interactions =
                        mutableScatterSetOf(current as T, interaction)
                }
            }
        }
    }

    val isNotEmpty get() = interactions != null

    fun remove(interaction: T) {
        when (val current = interactions) {
            // Matches only when the single stored element equals the argument.
            interaction -> interactions = null
            is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                current as MutableScatterSet<T> // make compiler happy
                current.remove(interaction)
                // Falls back to null or a bare element, so a stored set always holds at least two.
                if (current.size == 0) {
                    interactions = null
                } else if (current.size == 1) {
                    interactions = current.first()
                }
            }
        }
    }
}
