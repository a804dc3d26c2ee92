/*
 * Because it extends CancellationException, coroutines treat it as cancellation rather than as a
 * failure when a Modifier.Node is detached.
 */
package unnamed
import kotlin.coroutines.cancellation.CancellationException

internal class DetachedNodeException : CancellationException("The Modifier.Node was detached")
