/*
 * Declares an internal Interaction type with no members of its own.
 */
package unnamed
import androidx.compose.foundation.interaction.Interaction

internal class NoOpInterceptor : Interaction
