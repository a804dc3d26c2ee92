package unnamed

/**
 * Wraps the receiver, and each call creates a new WrappedByteContent.
 */
fun ByteContent.wrap(): WrappedByteContent = WrappedByteContent(this)
