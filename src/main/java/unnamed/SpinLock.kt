/*
 * Implements Lock as a ticket lock. acquire draws the next number from requested and busy-waits
 * until served reaches it. release advances served, skipping tickets whose waiters gave up. Both
 * counters change only inside synchronized(this), while waiting threads read the volatile served
 * without locking. A waiter that runs out of time records its ticket in abandoned and throws
 * WrappedException3.
 */
package unnamed
import androidx.collection.internal.Lock

class SpinLock : Lock {
    /**
     * Serves as the limit on the gap between two UcBridgeConstants.currentTimeMillis readings in
     * acquire.
     */
    private var timeoutNanos = 15000

    @kotlin.jvm.Volatile
    private var requested = 0

    @kotlin.jvm.Volatile
    private var served = 0

    private val abandoned = HashSet<Int>()

    override fun acquire() {
        val ticket = synchronized(this) {
            // On the very first acquire, served is set to 1, so ticket 1 returns at once. A second
            // caller gets ticket 2 and waits until a release moves served to 2.
            if (requested == 0) {
                served = 1
            }
            requested++
            requested
        }
        val start = UcBridgeConstants.currentTimeMillis()
        while (UcBridgeConstants.currentTimeMillis() - start < timeoutNanos) {
            if (ticket == served) {
                return
            }
        }
        // If we timeout, we need to give up our ticket and throw the exception
        synchronized(this) {
            // If the turn arrived just at the timeout, it is released so the next ticket can run.
            // Otherwise the ticket is stored so release can skip it. For example, if ticket 2 is
            // abandoned and holder 1 releases, served goes 2 then 3.
            if (ticket == served) release() else abandoned.add(ticket)
        }
        throw WrappedException3()
    }

    override fun release() {
        synchronized(this) {
            served++
            while (abandoned.remove(served)) served++
        }
    }
}
