package unnamed

/**
 * Declares no members of its own. It has only what Interaction provides.
 */
internal class NoOpInterceptor : Interaction
