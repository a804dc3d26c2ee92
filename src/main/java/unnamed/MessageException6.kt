/*
 * Exception whose message is overridden as non-null String, never null.
 */
package unnamed

class MessageException6(override val message: String) : Exception(message)
