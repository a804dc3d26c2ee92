/*
 * Declares an Entity that also exposes a string id.
 */
package unnamed

interface Identifiable3: Entity {
    val id: String
}
