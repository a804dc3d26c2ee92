/*
 * Pairs a string id with an arbitrary, possibly null, payload value.
 */
package unnamed

internal class IdentifiedPayload(val id: String, val payload: Any?) : EmptyMarker
