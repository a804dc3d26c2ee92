/*
 * Builds a new DefaultInteractionHandler on each create() call, returned as InteractionHandler.
 */
package unnamed

object DefaultFactory {

    fun create(): InteractionHandler {
        return DefaultInteractionHandler()
    }
}
