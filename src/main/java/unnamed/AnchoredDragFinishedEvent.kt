/*
 * A coroutine cancellation exception whose fixed message reports that an anchored drag has
 * finished.
 */
package unnamed
import kotlin.coroutines.cancellation.CancellationException as SignalException

class AnchoredDragFinishedEvent : SignalException("Anchored drag finished")
