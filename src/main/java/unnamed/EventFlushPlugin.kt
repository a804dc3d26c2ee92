/*
 * Enrichment plugin that passes each event's type and its event and user properties to onEvent,
 * with null maps replaced by empty ones. It returns the event unchanged so later plugins still get
 * it. When isEngineering is set, it also starts a flush on a new coroutine scope in
 * defaultDispatcher, so the flush runs after execute returns.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class EventFlushPlugin(
    private val isEngineering: Boolean,
    private val onEvent: (String, Map<String, Any?>, Map<String, Any?>) -> Unit,
    private val defaultDispatcher: CoroutineContext,
): Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment

    /**
     * Must be assigned before a flush coroutine reads it, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var amplitude: Amplitude

    override fun execute(event: BaseEvent): BaseEvent? {
        onEvent(
            event.eventType,
            event.eventProperties.orEmpty(),
            event.userProperties.orEmpty()
        )
        if (isEngineering) {
            CoroutineScope(defaultDispatcher).launch {
                amplitude.flush()
            }
        }
        return event
    }
}
