/*
 * Exception subclass that carries only a message string.
 */
package unnamed

class ResponseException(msg: String) : Exception(msg)
