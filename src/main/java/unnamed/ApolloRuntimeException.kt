package unnamed

/**
 * Unchecked, so callers need not declare it; the constructors take a message, a cause, or both.
 */
class ApolloRuntimeException : RuntimeException {

    /**
     * @param message the error message.
     * @param cause the [Throwable] from the underlay exception.
     */
    constructor(message: String, cause: Throwable) : super(message, cause)

    /**
     * @param cause the [Throwable] from the underlay exception.
     */
    constructor(cause: Throwable) : super(cause)

    /**
     * @param message the error message.
     */
    constructor(message: String) : super(message)

    /**
     * The empty companion lets extension functions be attached to the class itself.
     */
    companion object
}
