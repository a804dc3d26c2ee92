package unnamed

/**
 * Shared zero-length stack trace array.
 */
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
