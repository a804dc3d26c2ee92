package unnamed

/**
 * Closes this resource, if there is one. When [cause] is not null, an exception thrown
 * while closing is added to [cause] as suppressed instead of being thrown.
 */
fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    // A null receiver does nothing. With no cause, an exception from close propagates.
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
