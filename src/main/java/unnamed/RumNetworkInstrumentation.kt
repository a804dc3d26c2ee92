package unnamed

import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.RumResourceAttributesProvider
import com.datadog.android.rum.internal.net.reportNetworkInstrumentationConfigured
import com.datadog.android.rum.resource.ResourceHeadersExtractor

/**
 * Configuration of a network instrumentation. Its [networkInterceptor] reports the
 * configuration to the RUM monitor of the SDK instance.
 */
class RumNetworkInstrumentation internal constructor(
    private val sdkInstanceName: String?,
    private val networkInstrumentationName: String,
    private val rumResourceAttributesProvider: RumResourceAttributesProvider,
    val libraryType: PropertiedEvent.ResourceEvent2.HttpClientType,
    val resourceHeadersExtractor: ResourceHeadersExtractor?
) {
    /**
     * Network interceptor which calls [reportNetworkInstrumentationConfigured] on the RUM monitor
     */
    val networkInterceptor = NetworkInterceptor(
        sdkInstanceName
    ) { sdkCore ->
        sdkCore.networkMonitor()
            ?.reportNetworkInstrumentationConfigured(
                libraryType,
                resourceHeadersExtractor
            )
    }

    companion object {

        /**
         * Resolve the RUM monitor of this SDK instance
         *
         * @return the monitor or null
         */
        private fun ConsentTrackable.networkMonitor(): InternalRumMonitor? {
            // Looks up the monitor for this SDK core. Only the internal monitor type can take the
            // configuration report.
            val monitor: RumMonitor = RumMonitorRegistry.get(this)
            // Any other monitor type gives null, and the interceptor then reports nothing.
            return when (monitor) {
                is InternalRumMonitor -> monitor
                else -> null
            }
        }
    }
}
