/*
 * An IllegalArgumentException subtype that carries a message and an optional cause.
 */
package unnamed

class InvalidInputException(
    message: String,
    cause: Throwable? = null,
) : IllegalArgumentException(message, cause)
