/*
 * Wraps a string-keyed payload map with a mutable id that starts null.
 */
package unnamed

class MapPayload(public val payload: Map<String, Any>) : Identifiable3 {
    override var id: String? = null
}
