/*
 * Actual platform declaration of an exception that keeps a message and its cause.
 */
package unnamed

actual class DataParseException actual constructor(msg: String, parent: Exception) : Exception(msg, parent)
