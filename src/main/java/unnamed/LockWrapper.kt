/*
 * Adapts a java.util.concurrent Lock, by default a new ReentrantLock, to SyncLock.
 */
package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class LockWrapper(val lock: Lock = ReentrantLock()) : SyncLock {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
