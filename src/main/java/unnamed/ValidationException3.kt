/*
 * An exception subclass that carries only the given message.
 */
package unnamed

class ValidationException3(msg: String) : Exception(msg)
