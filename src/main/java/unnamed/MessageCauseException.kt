/*
 * An exception that needs both a non-null message and a cause.
 */
package unnamed

class MessageCauseException(override val message: String, override val cause: Throwable) :
  Exception(message, cause)
