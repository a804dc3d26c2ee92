package unnamed

/**
 * releaseAll does not clear the list, so calling it again releases every listener a second time.
 */
class ListenerList {
  @JvmField
  val listeners = ArrayList<Releasable>()

  /**
   * Adds the given releasable to the list.
   */
  fun addListener(listener: Releasable) {
    // Duplicates are kept, so a listener added twice is released twice.
    listeners.add(listener)
  }

  /**
   * Removes only the first equal entry.
   */
  fun removeListener(listener: Releasable) {
    listeners.remove(listener)
  }

  /**
   * Release all listeners in this list.
   */
  fun releaseAll() {
    // we reverse the order of the listeners, so that the cleanup happen in reverse order of addition
    for (i in listeners.indices.reversed()) {
      listeners[i].onRelease()
    }
  }
}
