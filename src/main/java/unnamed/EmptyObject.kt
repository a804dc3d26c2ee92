/*
 * Declares a singleton with no members, so callers can use only its identity.
 */
package unnamed

object EmptyObject
