package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * Passes the insets consumed by the ancestors to [block] without consuming any insets itself.
 */
public class ConsumedInsetsListenerNode(
  private var block: (WindowInsets) -> Unit,
) : InsetsConsumingNode() {

  /**
   * Returns the ancestor value unchanged, so this node consumes nothing for its descendants.
   */
  override fun calculateInsets(ancestorConsumedInsets: WindowInsets): WindowInsets {
    block(ancestorConsumedInsets)
    return ancestorConsumedInsets
  }

  public fun update(block: (WindowInsets) -> Unit) {
    // Identity check: passing the same lambda instance again skips invalidating the insets.
    if (block !== this.block) {
      this.block = block
      insetsInvalidated()
    }
  }
}
