/*
 * Declares suspending nextIdentifyEvent and flushIdentify, plus a factory that picks an
 * implementation from the storage type.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.id.IdentityStorage

internal interface IdentifyInterceptor {
    suspend fun nextIdentifyEvent(): BaseEvent
    suspend fun flushIdentify()

    companion object Factory {
        // The checks run in order, so DefaultIdentityStorage is tested before EventStorage. Any
        // other storage logs a warning and gets null, not an interceptor.
        fun create(storage: IdentityStorage, logger: Logger, amplitude: Amplitude): IdentifyInterceptor? {
            return when (storage) {
                is DefaultIdentityStorage -> IdentifyInterceptorImpl(storage, logger, amplitude)
                is EventStorage -> IdentifyMergeInterceptor(storage)
                else -> {
                    logger.warn("Custom storage, identify intercept not started")
                    null
                }
            }
        }
    }
}
