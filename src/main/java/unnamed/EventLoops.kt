/*
 * Creates an event loop bound to whichever thread calls this function.
 */
package unnamed

import kotlinx.coroutines.EventLoop

public fun createEventLoop(): EventLoop = ThreadEventLoop(Thread.currentThread())
