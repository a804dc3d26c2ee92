/*
 * A contract for items that expose a string id and an enabled flag.
 */
package unnamed

interface Identifiable {
    val id: String
    val isEnabled: Boolean
}
