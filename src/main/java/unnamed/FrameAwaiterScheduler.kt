/*
 * Queues callbacks to run at the next frame and asks for that frame once per batch. Each added
 * awaiter hands dispatchFrame to the queue, and dispatchFrame calls onNewAwaiters only while
 * pendingFlag is clear. flushAwaiters clears the flag before it runs the queued actions, so
 * awaiters added after that point request a new frame.
 */
package unnamed

import androidx.compose.runtime.internal.AwaiterQueue

internal class FrameAwaiterScheduler(
    onNewAwaiters: () -> Unit
) {
    private val pendingFlag = atomicFlagOf(false)

    private val awaiters = AwaiterQueue<FrameAwaiter>()
    private val scheduleFrame = { dispatchFrame(this, onNewAwaiters) }

    class FrameAwaiter(
        onNextFrameEnd: () -> Unit
    ) : AwaiterQueue.a() {
        var action: (() -> Unit)? = onNextFrameEnd

        fun invokeAction() {
            action?.invoke()
        }

        /**
         * A failure is rethrown instead of being stored.
         */
        override fun resumeWithException(exception: Throwable) {
            throw exception
        }

        /**
         * Once the action is dropped, a later invokeAction does nothing.
         */
        override fun cancel() {
            action = null
        }
    }

    fun hasAwaiters(): Boolean {
        return awaiters.hasAwaiters
    }

    fun flushAwaiters() {
        pendingFlag.setFlag(false)
        awaiters.flushAndDispatchAwaiters(::resumeAwaiter)
    }

    fun addFrameAwaiter(action: () -> Unit): Cancellable {
        val frameAwaiter = FrameAwaiter(action)
        return awaiters.addAwaiter(frameAwaiter, scheduleFrame)
    }

    private companion object {
        fun dispatchFrame(scheduler: FrameAwaiterScheduler, onNewAwaiters: () -> Unit) {
            if (!scheduler.pendingFlag.getFlag()) {
                scheduler.pendingFlag.setFlag(true)
                onNewAwaiters()
            }
        }

        fun resumeAwaiter(awaiter: FrameAwaiter) {
            awaiter.invokeAction()
        }
    }
}
