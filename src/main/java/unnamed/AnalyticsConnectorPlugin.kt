/*
 * Links an Amplitude instance and the analytics connector registered under the same instance name,
 * in both directions. As a Before plugin, execute sees each event before it is sent and passes the
 * event's map-valued user properties to connector.d().a().b(...), then commits. setup must run
 * before execute, because only setup assigns the lateinit connector. setup also registers a
 * receiver, so events arriving from the connector are rebuilt as BaseEvents and tracked on that
 * same Amplitude instance.
 */
package unnamed

import com.amplitude.analytics.connector.AnalyticsConnector
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

class AnalyticsConnectorPlugin : Plugin {

    private lateinit var connector: AnalyticsConnector
    private var amplitude: Amplitude? = null
    override val type: Plugin.Type = Plugin.Type.Before

    override fun execute(event: BaseEvent): BaseEvent {
        event.userProperties?.let { userProp ->
            if (userProp.isNotEmpty() && event.eventType != "\$exposure") {
                val convertedProps = hashMapOf<String, Map<String, Any>?>()
                userProp.forEach { (key, value) ->
                    if (value is Map<*, *>) {
                        try {
                            convertedProps[key] = value as Map<String, Any>
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }
                    }
                }
                connector.d().a()
                    .b(convertedProps)
                    .commit()
            }
        }
        return event
    }

    override fun setAmplitude(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        // The connector is looked up by the instance name, so each Amplitude instance pairs with
        // its own connector.
        connector =
            AnalyticsConnector.c.getInstance(amplitude.configuration.instanceName)
        connector.c()
            .setEventReceiver { (event, eventProperties, userProperties) ->
                val amplitudeEvent =
                    BaseEvent().apply {
                        eventType = event
                        this.eventProperties =
                            eventProperties?.toMutableMap()
                        this.userProperties =
                            userProperties?.toMutableMap()
                    }
                amplitude.track(amplitudeEvent)
            }
    }
}
