package unnamed

/**
 * Holds no state; only its single identity is of use.
 */
internal object EmptyHolder
