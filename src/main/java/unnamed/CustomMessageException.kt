/*
 * An internal exception that holds only the message it is given.
 */
package unnamed

internal class CustomMessageException(msg: String) : Exception(msg)
