package unnamed

/** Throws an [IllegalArgumentException] with the given [message]. */
inline fun fail(message: String): Nothing {
    // The return type Nothing lets callers write expressions like x ?: fail("...").
    throw IllegalArgumentException(message)
}
