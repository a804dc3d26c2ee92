package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * A [Mutex] backed by [SemaphoreAndMutexImpl].
 */
class SemaphoreMutex(
    permits: Int,
    acquiredPermits: Int
) : SemaphoreAndMutexImpl(
    permits,
    acquiredPermits
), Mutex
