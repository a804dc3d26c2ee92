/*
 * An IllegalArgumentException subclass whose message is required and whose underlying cause is
 * optional.
 */
package unnamed

class ArgumentFailure(
    override val message: String,
    override val cause: Throwable? = null
) : IllegalArgumentException(message, cause)
