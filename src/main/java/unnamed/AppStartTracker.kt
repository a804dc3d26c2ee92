/*
 * Declares how app-start, TTID and TTFD events are reported, and offers a factory for the
 * implementation. Only reportAppStart takes the bare event. The other two also receive the Datadog
 * context, a write scope, a DataWriter, the RUM context and custom attributes. Factory.create
 * passes its three arguments unchanged, in the same order, to the constructor of e.
 */
package unnamed

import com.datadog.android.api.storage.DataWriter
import com.datadog.android.rum.internal.domain.scope.RumRawEvent

interface AppStartTracker {

    fun reportAppStart(event: RumRawEvent.AppStartEvent)
    /**
     * writeScope takes as its input a Transformer over EventWriter, and writer is passed alongside
     * it.
     */
    fun reportTtid(
        event: RumRawEvent.AppStartTTIDEvent,
        datadogContext: DatadogContext,
        writeScope: Transformer<in Transformer<in EventWriter, Unit>, Unit>,
        writer: DataWriter<Any>,
        rumContext: RumContextData,
        customAttributes: Map<String, Any?>,
    )

    fun reportTtfd(
        event: RumRawEvent.AppStartTTFDEvent,
        datadogContext: DatadogContext,
        writeScope: Transformer<in Transformer<in EventWriter, Unit>, Unit>,
        writer: DataWriter<Any>,
        rumContext: RumContextData,
        customAttributes: Map<String, Any?>,
    )

    companion object Factory {
        fun create(
            rumVitalAppLaunchEventHelper: com.datadog.android.rum.internal.domain.scope.c,
            sdkCore: com.datadog.android.core.a,
            rumAppStartupTelemetryReporter: AppStartupTelemetryReporter,
        ): AppStartTracker {
            return com.datadog.android.rum.internal.startup.e(
                rumVitalAppLaunchEventHelper,
                sdkCore,
                rumAppStartupTelemetryReporter,
            )
        }
    }
}
