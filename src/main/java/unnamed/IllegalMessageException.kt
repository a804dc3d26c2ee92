/*
 * IllegalArgumentException subtype that always carries a message, so callers can catch it on its
 * own.
 */
package unnamed

class IllegalMessageException(message: String) : IllegalArgumentException(message)
