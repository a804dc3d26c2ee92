/*
 * Exception type that carries only a message, with no cause.
 */
package unnamed

class ValidationException(message: String) : Exception(message)
