/*
 * Interaction with no members, so instances differ by identity only.
 */
package unnamed
import androidx.compose.foundation.interaction.Interaction

class EmptyImplementation : Interaction
