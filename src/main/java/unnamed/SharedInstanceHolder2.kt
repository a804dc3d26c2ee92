package unnamed

/**
 * Declares no members, so the object itself is its only instance.
 */
internal object SharedInstanceHolder
