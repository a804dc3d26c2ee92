/*
 * A Compose Interaction that carries one EmptyImplementation value as its focus.
 */
package unnamed
import androidx.compose.foundation.interaction.Interaction

class FocusHolder(val focus: EmptyImplementation) : Interaction
