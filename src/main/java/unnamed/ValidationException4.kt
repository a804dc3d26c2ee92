/*
 * An exception that carries only a message, with no cause or extra fields.
 */
package unnamed

class ValidationException4(message: String) : Exception(message)
