/*
 * Event loop built on EventLoopImplBase and bound to the thread given at construction.
 */
package unnamed

import kotlinx.coroutines.EventLoopImplBase

class ThreadEventLoop(
  override val thread: Thread
) : EventLoopImplBase()
