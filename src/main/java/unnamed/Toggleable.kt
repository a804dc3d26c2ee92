/*
 * An interface for anything that reports through isEnabled whether it is enabled.
 */
package unnamed

interface Toggleable {
    fun isEnabled(): Boolean
}
