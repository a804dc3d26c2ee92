package unnamed

import com.datadog.android.rum.RumMonitor
import unnamed.TelemetryEvent.PropertiedEvent.ResourceEvent2.HttpClientType
import unnamed.TelemetryEvent.TracingHeaderConfig.HeaderMode

/**
 * This interface extends the [RumMonitor] with some methods which should
 * only be accessible from the SDK internally, and not from the public API.
 */
internal interface InternalRumMonitor : RumMonitor {

    /**
     * Notifies that a network interceptor has been instantiated.
     */
    fun notifyInterceptorInstantiated()

    /**
     * Reports the configuration used for tracing headers in network requests.
     *
     * @param mode The mode of header that was configured for network tracing.
     */
    fun notifyResourceHeadersTrackingConfigured(mode: HeaderMode)

    /**
     * Reports the networking library used for observing network requests.
     *
     * @param type The type of networking library.
     */
    fun reportNetworkingLibraryType(type: HttpClientType)
}
