/*
 * Requires implementers to expose a read-only string id and name.
 */
package unnamed

interface NamedItem {
    val id: String
    val name: String
}
