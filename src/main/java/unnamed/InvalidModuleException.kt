/*
 * An IllegalStateException subtype that only passes its message on.
 */
package unnamed

class InvalidModuleException(message: String) : IllegalStateException(message)
