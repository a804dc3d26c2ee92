/*
 * A cancellation exception signalling that an anchored drag has finished.
 */
package unnamed
import kotlin.coroutines.cancellation.CancellationException as MessageSignal

class AnchoredDragFinished : MessageSignal("Anchored drag finished")
