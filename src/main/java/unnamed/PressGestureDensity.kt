package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * Press scope that can be released or cancelled, delegating [Density] to the given density.
 */
class PressGestureDensity(private val density: Density) : CoroutineDensity, Density by density {
    /**
     * Marks whether the current press scope has been released.
     */
    private var released = false

    /**
     * Marks whether the current press scope has been cancelled.
     */
    private var cancelled = false

    /**
     * Used to perform the press "suspend until released" loop.
     */
    private val mutex = Mutex(false)

    /**
     * Suspends until the press is released or cancelled and returns whether it was released.
     */
    override suspend fun checkEnabled(): Boolean {
        // Wait until release or cancel unlocks the mutex
        if (!released && !cancelled) {
            // Suspends while resetPress holds the mutex, then unlocks at once so the mutex is free
            // again and another waiter is not blocked.
            mutex.lock()
            mutex.unlock()
        }

        // If both flags are set, released wins. Without a prior resetPress the mutex is free, so
        // this returns immediately.
        return released
    }

    /**
     * Releases the press scope, allowing the press gesture to be completed.
     */
    fun release() {
        released = true

        // Unlocking a Mutex that is not locked throws, hence the check.
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /**
     * Cancels the press gesture.
     */
    fun cancel() {
        cancelled = true

        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /**
     * Resets the press scope for a new press.
     */
    suspend fun resetPress() {
        // Hold the mutex so that checkEnabled suspends until the press is released or cancelled
        mutex.lock()

        // Mark the press as not released
        released = false
        // Mark the press as not cancelled
        cancelled = false
    }

    /**
     * Suspends until the press ends and throws if it was cancelled.
     */
    override suspend fun refresh() {
        // Also throws when neither flag was set before returning.
        if (!checkEnabled()) {
            throw GestureCanceledException("The press gesture was canceled.")
        }
    }
}
