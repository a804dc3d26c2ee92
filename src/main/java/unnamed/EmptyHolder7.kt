/*
 * Singleton object with no state or members.
 */
package unnamed

object EmptyHolder7
