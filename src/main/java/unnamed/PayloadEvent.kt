package unnamed

/**
 * Event identified by [id] that carries a message payload.
 *
 * @property id id of the event
 * @property payload payload of the message
 */
internal class PayloadEvent(override val id: String, payload: Map<String, Any?>) : Identifiable3 {
  /**
   * The cast keeps the same map instance. No entries are copied or checked.
   */
  @Suppress("UNCHECKED_CAST")
  val payload = payload as Map<String, Any>
}
