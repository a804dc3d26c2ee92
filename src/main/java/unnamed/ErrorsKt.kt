package unnamed

/**
 * Throws an [IllegalArgumentException] with the given [message].
 */
public fun failRequire(message: String) {
    // Declared Unit, not Nothing, so code after the call is not treated as unreachable.
    throw IllegalArgumentException(message)
}

/**
 * Throws an [IllegalStateException] with the given [message].
 */
public fun failCheck(message: String) {
    throw IllegalStateException(message)
}

/**
 * Throws an [IllegalStateException] with the given [message].
 */
public fun failState(message: String): Nothing {
    // Returns Nothing, so callers get smart casts and unreachable-code checks after it.
    throw IllegalStateException(message)
}
