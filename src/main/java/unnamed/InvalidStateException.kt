/*
 * Subtype of IllegalStateException, so handlers catching that type also catch it.
 */
package unnamed

class InvalidStateException(message: String) : IllegalStateException(message)
