package unnamed

/**
 * Listens for window focus changes.
 */
interface WindowFocusListener {
  /** @param hasFocus true if the window focus has been gained */
  fun onWindowFocusChanged(hasFocus: Boolean)
}
