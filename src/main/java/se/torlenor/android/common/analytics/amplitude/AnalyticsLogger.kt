/*
 * Writes every event from an AmpliWrapperImpl to the debug log when the build config enables
 * logging. Collection is launched from the constructor on a scope built from the given dispatcher
 * and runs until that scope is cancelled. For any other AmpliWrapper subclass, or with logging
 * disabled, the coroutine ends at once and nothing is logged. Each log entry is the event name,
 * followed by the event properties and then the user properties, each sorted by key and indented.
 * Empty sections are left out.
 */
package se.torlenor.android.common.analytics.amplitude

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BuildConfigProvider
import unnamed.Logger2

class AnalyticsLogger(
    private val ampliWrapper: AmpliWrapper,
    private val buildConfigProvider: BuildConfigProvider,
    defaultDispatcher: CoroutineContext
) {
    /**
     * Scope for logging analytics events.
     */
    private val scope = CoroutineScope(defaultDispatcher)

    init {
        scope.launch {
            // The smart cast makes the events flow reachable. Both checks run once, at
            // construction, so a later change to the logging setting is not picked up.
            if (ampliWrapper is AmpliWrapperImpl) {
                if (buildConfigProvider.isLoggingEnabled()) {
                    ampliWrapper.events.collectLatest { (eventName, eventProperties, userProperties) ->
                        Logger2.debug(
                            AMPLI_TAG,
                            buildString {
                                append(eventName)

                                if (eventProperties.isNotEmpty()) {
                                    append("\n    Event Properties:")
                                    append(formatProperties(eventProperties))
                                }

                                if (userProperties.isNotEmpty()) {
                                    append("\n    User Properties:")
                                    append(formatProperties(userProperties))
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun formatProperties(properties: Map<String, Any?>): String =
        properties.entries.sortedBy { it.key }.joinToString(prefix = "\n", separator = "\n") { "        ${it.key}: ${formatValue(it.value)}" }

    /**
     * Arrays and iterables print as "[a, b]", since Array.toString would show only an identity
     * string. A null value prints as "null".
     */
    private fun formatValue(value: Any?): String {
        return when (value) {
            is Array<*> -> "[${value.joinToString(", ")}]"
            is Iterable<*> -> "[${value.joinToString(", ")}]"
            else -> value.toString()
        }
    }

    companion object {
        private const val AMPLI_TAG = "AmpliEvent"
    }
}
