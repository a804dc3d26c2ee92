/*
 * An Exception that carries only a message, with no cause.
 */
package unnamed

class ValidationException2(
    msg: String
) : Exception(msg)
