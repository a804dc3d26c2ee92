/*
 * Adds an Environment user property to Amplitude events and leaves identify events unchanged. The
 * value is a label derived from the app configuration's base-URL environment. The plugin declares
 * itself an Enrichment type, and setup only stores the Amplitude instance.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType

class AmplitudeEnvironmentPlugin(
    private val torlenorAppConfiguration: TorlenorAppConfiguration
) : com.amplitude.core.platform.Plugin {

    override lateinit var amplitude: Amplitude

    override val type: com.amplitude.core.platform.Plugin.Type = com.amplitude.core.platform.Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        // Only "$identify" is excluded, so every other event type, including custom ones, gets the
        // property.
        when (event.eventType) {
            "\$identify" -> Unit
            else -> {
                val property = "Environment" to toAmplitudeName(torlenorAppConfiguration.baseUrlEnvironment)

                // Creates the map when the event has none, so the put below always has a target.
                // Existing user properties are kept, and only the Environment key is overwritten.
                event.userProperties = event.userProperties ?: mutableMapOf()
                event.userProperties?.put(property.first, property.second)
            }
        }

        return event
    }

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun teardown() {
        super.teardown()
    }

    companion object {
        /**
         * Maps each environment type to its Amplitude label. DEVELOPMENT and PR_ENVIRONMENT both
         * become "development", so the two cannot be told apart downstream, and CUSTOM becomes
         * "local".
         */
        fun toAmplitudeName(environment: TorlenorEnvironmentType): String {
            return when (environment) {
                TorlenorEnvironmentType.CUSTOM -> "local"
                TorlenorEnvironmentType.DEVELOPMENT,
                TorlenorEnvironmentType.PR_ENVIRONMENT -> "development"
                TorlenorEnvironmentType.STAGING -> "staging"
                TorlenorEnvironmentType.PRODUCTION -> "production"
            }
        }
    }
}
