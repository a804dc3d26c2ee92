/*
 * An Error subclass carrying only a message; catching Exception misses it.
 */
package unnamed

class MessageError2(
    message: String,
) : Error(message)
