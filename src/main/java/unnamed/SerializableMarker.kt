/*
 * Marker interface that makes every implementer java.io.Serializable without adding members.
 */
package unnamed

import java.io.Serializable

interface SerializableMarker : Serializable
