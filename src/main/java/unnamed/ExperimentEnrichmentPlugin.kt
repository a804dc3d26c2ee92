/*
 * An Amplitude enrichment plugin that adds the currently active experiment keys to outgoing events
 * as the user property "experiments". Identify events are left unchanged.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.core.config.FeatureConfigManager

class ExperimentEnrichmentPlugin @Inject constructor(
    featureConfigManager: FeatureConfigManager,
    coroutineScope: CoroutineScope
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment

    override lateinit var amplitude: Amplitude

    /**
     * Collected eagerly in the given scope, so execute can read value synchronously. It holds an
     * empty list until the first emission.
     */
    private val experimentKeys = featureConfigManager
        .activeExperimentKeys
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    override fun execute(event: BaseEvent): BaseEvent {
        if (event.eventType == "\$identify") return event

        // A missing property map is created first, so the put below always has a map to write to.
        event.userProperties = event.userProperties ?: mutableMapOf()
        event.userProperties?.put("experiments", experimentKeys.value)

        return event
    }
}
