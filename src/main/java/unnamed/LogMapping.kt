/*
 * Converts telemetry events into log records. toRecord takes the category from toCategory and
 * keeps the message for both message event types. It adds a throwable only for error events. Every
 * other event becomes a record with an empty message and no throwable.
 */
package unnamed

import unnamed.TelemetryEvent.Configuration
import unnamed.TelemetryEvent.EmptyEvent
import unnamed.TelemetryEvent.MessageEvent
import unnamed.TelemetryEvent.MetricEvent
import unnamed.TelemetryEvent.PropertiedEvent
import unnamed.TelemetryEvent.TracingHeaderConfig

/**
 * Map [TelemetryEvent] to [LogRecord].
 */
fun TelemetryEvent.toRecord(): LogRecord {
    // For example, an ErrorEvent yields an ERROR record whose throwable comes from resolveKind(),
    // while a MetricEvent falls to else and gets a METRIC record.
    return when (this) {
        is MessageEvent.SimpleMessageEvent -> LogRecord(
            category = this.toCategory(),
            message = this.message,
            throwable = null,
        )
        is MessageEvent.ErrorEvent -> LogRecord(
            category = this.toCategory(),
            message = this.message,
            throwable = this.resolveKind(),
        )
        else -> LogRecord(
            category = this.toCategory(),
            message = "",
            throwable = null,
        )
    }
}

/**
 * This when has no else branch, so it compiles only while the listed types cover every
 * TelemetryEvent subtype. A new subtype needs its own branch here.
 */
fun TelemetryEvent.toCategory() = when (this) {
    is MessageEvent.SimpleMessageEvent -> SdkLogCategory.DEBUG
    is MessageEvent.ErrorEvent -> SdkLogCategory.ERROR
    is Configuration -> SdkLogCategory.CONFIGURATION
    is MetricEvent -> SdkLogCategory.METRIC
    is PropertiedEvent -> SdkLogCategory.API_USAGE
    is EmptyEvent -> SdkLogCategory.INTERCEPTOR_SETUP
    is TracingHeaderConfig -> SdkLogCategory.RESOURCE_HEADERS_SETUP
}
