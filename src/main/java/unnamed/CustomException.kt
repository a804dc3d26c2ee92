/*
 * A Throwable that carries only a message; catching Exception will not catch it.
 */
package unnamed

class CustomException(message: String) : Throwable(message)
