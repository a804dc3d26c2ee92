/*
 * Declares lock and unlock. The factory returns an InterruptibleLock only when both the block and
 * the interrupt handler are non-null; if either is null, it returns a plain LockWrapper.
 */
package unnamed

internal interface SyncLock {

    fun lock()

    fun unlock()

    companion object LockFactory {

        fun newTask(
            block: Runnable?,
            onInterrupted: Transformer<InterruptedException, Unit>?
        ): LockWrapper =
            if (block != null && onInterrupted != null)
                InterruptibleLock(block, onInterrupted)
            else LockWrapper()
    }
}
