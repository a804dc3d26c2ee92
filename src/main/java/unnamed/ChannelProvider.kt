/*
 * Exposes a set of ChannelInfo values through a getter that is evaluated on every read.
 */
package unnamed

class ChannelProvider {
  val channels : Set<ChannelInfo> get() = throw NullPointerException()
}
