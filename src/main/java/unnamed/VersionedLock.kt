package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A lock with a version number.
 */
interface VersionedLock {
    /**
     * A stream of update notifications.
     */
    val updateNotifications: Flow<Unit>

    /**
     * Gets the current version number.
     *
     * @return The current version number.
     */
    suspend fun getVersion(): Int

    /**
     * Increments the version number and returns the new version number.
     *
     * @return The new version number.
     */
    suspend fun incrementAndGetVersion(): Int

    /**
     * Tries to acquire the lock and run the specified [block] of code.
     *
     * @param block The code to run. The block is passed a [Boolean].
     * @return The result of the [block] of code.
     */
    suspend fun <T> tryLock(block: suspend (Boolean) -> T): T

    /**
     * Acquires the lock and runs the specified [block] of code.
     *
     * @param block The code to run while the lock is held.
     * @return The result of the [block] of code.
     */
    suspend fun <T> lock(block: suspend () -> T): T
}
