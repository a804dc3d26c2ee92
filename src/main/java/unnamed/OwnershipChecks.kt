package unnamed

/**
 * Rethrows unless owner is the identical instance; equals is never consulted.
 */
internal fun AbortFlowException.requireOwner(owner: Any) {
    if (this.owner !== owner) {
        throw this
    }
}
