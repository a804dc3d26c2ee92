/*
 * Groups a session host, an optional config, a listener list and one optional listener.
 */
package unnamed

class PlaybackSession(var host: SessionHost, var config: SessionConfig?) {
  val listeners: List<TypeBuilder> = ArrayList<TypeBuilder>(1)
  var listener: TypeBuilder? = null
}
