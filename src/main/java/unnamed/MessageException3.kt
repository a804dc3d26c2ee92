/*
 * Unchecked exception that carries only a message, with no cause.
 */
package unnamed

class MessageException3(
    message: String,
) : RuntimeException(message)
