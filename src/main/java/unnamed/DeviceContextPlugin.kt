/*
 * Segment analytics plugin of type Before that passes each event, the device store and the current
 * anonymous id to an event processor.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin

import io.customer.datapipelines.plugins.DefaultContextPluginEventProcessor

internal class DeviceContextPlugin(
    private val deviceStore: Variables,
    private val eventProcessor: ContextPluginEventProcessor = DefaultContextPluginEventProcessor()
) : Plugin {

    override val type = Plugin.Type.Before
    override lateinit var analytics: Analytics

    /**
     * Volatile so a value set on one thread is seen when execute runs on another.
     */
    @Volatile
    var anonymousId: String? = null

    override fun execute(event: BaseEvent): BaseEvent {
        return eventProcessor.execute(event, deviceStore) {
            anonymousId
        }
    }
}
