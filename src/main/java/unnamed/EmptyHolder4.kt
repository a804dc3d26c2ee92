/*
 * Declares a stateless singleton with no members.
 */
package unnamed

object EmptyHolder4
