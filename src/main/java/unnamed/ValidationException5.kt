/*
 * Open Exception subclass that takes a message and no cause.
 */
package unnamed

public open class ValidationException(message: String) : Exception(message)
