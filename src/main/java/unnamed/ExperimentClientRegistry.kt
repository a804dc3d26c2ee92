/*
 * Caches Amplitude experiment clients so that each instance name and API key pair maps to one
 * DefaultExperimentClient. getOrCreateClient looks up the map under a lock on that map. On a miss
 * it installs the config's logger, fills in missing storage and exposure tracking from the
 * analytics connector, and builds the client on a shared HTTP client and executor. Later calls
 * with the same key return the cached client, and their config is not applied.
 */
package unnamed

import android.app.Application
import com.amplitude.analytics.connector.AnalyticsConnector
import com.amplitude.experiment.DefaultExperimentClient
import okhttp3.OkHttpClient
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

object ExperimentClientRegistry {
    private val threadFactory = ThreadFactory { runnable -> newDaemonThread(runnable) }

    /**
     * Four core threads from the daemon factory, shared by every client this registry builds;
     * daemon threads do not keep the JVM alive.
     */
    private val executor = ScheduledThreadPoolExecutor(4, threadFactory)

    private val httpClient = OkHttpClient()

    private val clients = LinkedHashMap<String, ExperimentClient>()

    private fun newDaemonThread(runnable: Runnable): Thread? {
        val thread = Executors.defaultThreadFactory().newThread(runnable)
        thread.isDaemon = true
        return thread
    }

    @JvmStatic
    fun getOrCreateClient(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient {
        synchronized(clients) {
            val name = config.instanceName
            // For instanceName "main" and apiKey "k1" the key is "main.k1".
            val key = "$name.$apiKey"
            val analyticsConnector = AnalyticsConnector.c.getInstance(name)
            var client = clients[key]
            if (client == null) {
                Logger8.setLogger(config.logLevel, config.logger)
                val configBuilder = config.toBuilder()
                if (config.storage == null) {
                    configBuilder.storage(com.amplitude.experiment.a(application,analyticsConnector.d()))
                }
                if (config.exposureTracker == null) {
                    configBuilder.exposureTracker(ExposureEventTracker(analyticsConnector.c()))
                }

                val newClient = DefaultExperimentClient(apiKey, configBuilder.build(), httpClient, ExperimentStorage(application), executor)
                client = newClient
                clients[key] = client
                if (config.syncUserOnIdentity) {
                    analyticsConnector.d().c { identity: Identity ->
                        newClient.setUser()
                    }
                }
            }
            return client
        }
    }
}
