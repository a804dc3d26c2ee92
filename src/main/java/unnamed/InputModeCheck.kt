package unnamed

/** Decides whether the given input mode is accepted. */
internal interface InputModeCheck {
  /**
   * Returns true when inputMode is accepted. What each int means is left to implementers.
   */
  fun isInputModeSupported(inputMode: Int): Boolean
}
