/*
 * Wraps a lock so that lock() polls with 50 ms tryLock attempts and runs spinAction after each
 * failed attempt. An interruption is passed to onInterrupted instead of being thrown.
 */
package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal class InterruptibleLock(lock: Lock, val spinAction: Runnable, val onInterrupted: Transformer<InterruptedException, Unit>) : LockWrapper(lock) {
    /**
     * This constructor supplies a new ReentrantLock as the wrapped lock.
     */
    constructor(spinAction: Runnable, noError: Transformer<InterruptedException, Unit>) : this(ReentrantLock(), spinAction, noError)

    override fun lock() {
        try {
            while (!(lock.tryLock(50, TimeUnit.MILLISECONDS))) spinAction.run()
        } catch (e: InterruptedException) {
            // After this handler runs, lock() returns without having acquired the lock.
            onInterrupted(e)
        }
    }
}
