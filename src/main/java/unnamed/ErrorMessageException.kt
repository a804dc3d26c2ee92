/*
 * A RuntimeException carrying a message that only code in the same module can construct.
 */
package unnamed

class ErrorMessageException internal constructor(message: String) : RuntimeException(message)
