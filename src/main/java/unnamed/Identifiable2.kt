/*
 * Marks a type that exposes a read-only string identifier.
 */
package unnamed

interface Identifiable2 {
    val identifier: String
}
