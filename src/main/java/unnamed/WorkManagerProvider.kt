/*
 * Supplies a WorkManager, initializing it on demand when getInstance throws. The fallback
 * initializes WorkManager and then fetches the instance again. @Synchronized lets only one thread
 * at a time run this, so two callers cannot both attempt initialization.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import io.customer.base.internal.InternalCustomerIOApi

@InternalCustomerIOApi
class WorkManagerProvider(
    private val context: Context,
    private val logger: Logger,
) {
    /**
     * Gets the WorkManager instance, initializing it if necessary.
     * Returns null if initialization fails completely.
     */
    @Synchronized
    fun getWorkManager(): WorkManager? =
        try {
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            logger.error("WorkManager not initialized, attempting to initialize", "WorkManager", e)
            try {
                // For example, an Application that implements Configuration.Provider supplies its
                // own configuration, and any other context gets a default Configuration.
                val configuration =
                    (context.applicationContext as? Configuration.Provider)?.workManagerConfiguration
                        ?: Configuration.Builder().build()
                WorkManager.initialize(context, configuration)
                WorkManager.getInstance(context)
            } catch (e: Exception) {
                logger.error("Failed to initialize WorkManager", "WorkManager", e)
                null
            }
        }

    companion object
}
