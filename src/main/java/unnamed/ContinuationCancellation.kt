package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation as ResultContinuation

// Cancelled state of a continuation; without a cause, a CancellationException is made for it.
internal class ContinuationCancellation(
    continuation: ResultContinuation<*>,
    // null when the continuation was cancelled normally
    cause: Throwable?,
    handled: Boolean
) : HandledThrowable(cause ?: CancellationException("Continuation $continuation was cancelled normally"), handled) {
    @Volatile
    private var `_resumed$volatile` = 0 // set from 0 to 1 once, through RESUMED_UPDATER

    // returns true only for the call that first marks this state as resumed.
    fun tryResume(): Boolean = RESUMED_UPDATER.compareAndSet(this, 0, 1)

    companion object {
        // newUpdater finds the field by this exact name and needs it to be a volatile Int;
        // renaming or retyping it fails when the class loads.
        @JvmField
        val RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation::class.java, "_resumed\$volatile")
    }
}
