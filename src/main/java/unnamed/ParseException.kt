/*
 * Internal exception that carries only a message and no cause.
 */
package unnamed

internal class ParseException(msg: String) : Exception(msg)
