/*
 * An exception that carries only a message, with no cause attached.
 */
package unnamed

class DataException(message: String) : Exception(message)
