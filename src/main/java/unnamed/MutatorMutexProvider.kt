package unnamed

import androidx.compose.foundation.MutatorMutex

/**
 * Holds a single shared MutatorMutex instance.
 */
internal object MutatorMutexProvider {
    /**
     * A single instance per process, so every caller that mutates through it contends for the same
     * lock.
     */
    val mutatorMutex: MutatorMutex = MutatorMutex()
}
