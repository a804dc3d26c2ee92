package unnamed

import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.node.DelegatableNode

/**
 * Returning true from onPreRotaryScrollEvent consumes the event before onRotaryScrollEvent would
 * see it.
 */
interface RotaryScrollHandler : DelegatableNode {

  /**
   * Handles a [RotaryScrollEvent]. Returns true if the event was consumed.
   */
  fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

  /**
   * Pre-handles a [RotaryScrollEvent] before [onRotaryScrollEvent]. Returns true if the event was
   * consumed.
   */
  fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
