/*
 * A java.util.concurrent CancellationException with a null message and no added state.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopeCancellationException() : CancellationException(null)
