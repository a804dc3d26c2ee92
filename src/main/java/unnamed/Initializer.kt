/*
 * A single initialization step that may suspend while it does its setup.
 */
package unnamed

interface Initializer {
  suspend fun initialize()
}
