/*
 * Singleton object with no members or state.
 */
package unnamed

object Placeholder3
