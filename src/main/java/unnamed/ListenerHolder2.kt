/*
 * A mutable holder that groups a job and a lock object with a list of entries.
 */
package unnamed

internal class ListenerHolder2<T> {
    var job: Invalidatable? = null
    var lock: Any = Object()
    val entries = mutableListOf<FadeInFadeOutAnimationItem2<T>>()
}
