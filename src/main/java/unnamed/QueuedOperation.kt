/*
 * Describes operations that can be queued, as a sealed set of data classes. Each carries a
 * timestamp and an identifier plus its own payload, with free-form attributes, properties or
 * metadata kept as JSONObject. Because the interface is sealed, a `when` over a QueuedOperation
 * can be exhaustive without an else branch.
 */
package unnamed

import org.json.JSONObject

sealed interface QueuedOperation {
  val timestamp: Long
  val identifier: String

  /**
   * The JSONObject fields take part in the generated equals, hashCode and copy. org.json's
   * JSONObject compares by identity, and copy shares the same mutable instance.
   */
  data class RegisterDeviceToken(
    override val timestamp: Long,
    override val identifier: String,
    val token: String,
    val platform: String,
    val lastUsed: Long,
    val attributes: JSONObject,
  ): QueuedOperation

  data class IdentifyProfile(
    override val timestamp: Long,
    override val identifier: String,
    val attributes: JSONObject,
  ): QueuedOperation

  data class TrackEvent(
    override val timestamp: Long,
    override val identifier: String,
    val event: String,
    val type: String,
    val properties: JSONObject,
  ): QueuedOperation

  data class TrackPushMetric(
    override val timestamp: Long,
    override val identifier: String,
    val deliveryId: String,
    val deviceToken: String,
    val event: String,
  ): QueuedOperation

  data class TrackDeliveryEvent(
    override val timestamp: Long,
    override val identifier: String,
    val deliveryType: String,
    val deliveryId: String,
    val event: String,
    val metadata: JSONObject,
  ): QueuedOperation

  data class DeletePushToken(
    override val timestamp: Long,
    override val identifier: String,
    val token: String,
  ): QueuedOperation
}
