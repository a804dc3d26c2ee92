/*
 * Exception with a fixed message that carries an arbitrary payload, which may be null.
 */
package unnamed

class SubscriptionConnectionError(
  val payload: Any?,
) : BaseRuntimeException("Subscription connection error")
