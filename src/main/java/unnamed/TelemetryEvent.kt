/*
 * Defines a closed set of telemetry event types that callers can match on exhaustively. Message
 * events carry text plus optional properties, with ErrorEvent adding an error, a stack trace and a
 * kind. Propertied events carry a mutable map that callers can add to after the event is created.
 * The remaining types describe metrics, configuration and the tracing header mode.
 */
package unnamed

sealed class TelemetryEvent {
    object EmptyEvent: TelemetryEvent()

    data class Metric(
        val message: String,
        val additionalProperties: Map<String, Any?>?
    ) : TelemetryEvent()

    sealed class MessageEvent(
        val message: String,
        val additionalProperties: Map<String, Any?>?,
    ): TelemetryEvent() {
        class SimpleMessageEvent(
            message: String,
            additionalProperties: Map<String, Any?>?,
        ) : MessageEvent(message, additionalProperties)

        class ErrorEvent(
            message: String,
            additionalProperties: Map<String, Any?>? = null,
            val error: Throwable? = null,
            val stacktrace: String? = null,
            val kind: String? = null,
        ) : MessageEvent(message, additionalProperties) {
            /**
             * Prefers the explicit kind, then the error class's canonical name, then its simple
             * name, since canonicalName is null for anonymous and local classes; returns null when
             * both kind and error are null.
             */
            fun resolveKind() = kind ?: error?.javaClass?.canonicalName ?: error?.javaClass?.simpleName
            /**
             * Uses the given stacktrace first, otherwise formats the error's stack with
             * stackTraceAsString; null if neither is set.
             */
            fun resolveStacktrace() = stacktrace ?: error?.stackTraceAsString()
        }
    }

    /**
     * The map is mutable, and by default each event gets its own fresh empty map.
     */
    sealed class PropertiedEvent(
        val additionalProperties: MutableMap<String, Any?>,
    ) : TelemetryEvent() {
        class ActionEvent(
            val actionType: ActionType,
            additionalProperties: MutableMap<String, Any?> = mutableMapOf()
        ) : PropertiedEvent(additionalProperties) {
            enum class ActionType {
                START,
                SUCCEED,
                FAIL
            }
        }

        class ResourceEvent(
            val type: HttpClientType,
            additionalProperties: MutableMap<String, Any?> = mutableMapOf()
        ) : PropertiedEvent(additionalProperties) {
            enum class HttpClientType {
                CRONET,
                OKHTTP,
                LEGACY_OKHTTP
            }
        }

        class ViewUpdateEvent(
            val overwrite: Boolean,
            val noView: Boolean,
            val noActiveView: Boolean,
            additionalProperties: MutableMap<String, Any?> = mutableMapOf()
        ) : PropertiedEvent(additionalProperties)
    }

    data class Configuration(
        val trackErrors: Boolean,
        val batchSize: Long,
        val batchUploadFrequency: Long,
        val useProxy: Boolean,
        val useLocalEncryption: Boolean,
        val batchProcessingLevel: Int
    ) : TelemetryEvent()

    class TracingHeaderConfig(val mode: HeaderMode) : TelemetryEvent() {
        enum class HeaderMode {
            DEFAULT_HEADERS,
            CUSTOM
        }
    }
}
