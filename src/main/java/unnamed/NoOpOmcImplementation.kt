package unnamed

/**
 * Declares no body, so all Interaction behavior comes from the interface.
 */
class NoOpInteraction : Interaction
