package unnamed

/**
 * An [OverrideStrategy] that routes both [onOverride] and [onConflict] to a single callback.
 */
abstract class AbstractChangeHandler : OverrideStrategy() {
  /** Called with the two selectors of any override or conflict. */
  abstract fun onPairChanged(first: Selector, second: Selector)

  /**
   * The override selector is passed first and the overridden one second.
   */
  override fun onOverride(override: Selector, overridden: Selector) {
    onPairChanged(override, overridden)
  }

  override fun onConflict(override1: Selector, override2: Selector) {
    onPairChanged(override1, override2)
  }
}
