/*
 * Gives a common dispose call for objects that release what they hold.
 */
package unnamed

interface Releasable {
    fun dispose()
}
