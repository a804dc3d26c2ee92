package unnamed
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.Interaction

/**
 * handle suspends, so it can only be called from a coroutine.
 */
public interface InteractionHandler : InteractionSource {
    /**
     * Returns true if the handler is able to handle the interaction.
     */
    public fun canHandle(interaction: Interaction): Boolean

    /**
     * Override this method with your handler's behavior.
     */
    public suspend fun handle(interaction: Interaction)
}
