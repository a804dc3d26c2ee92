/*
 * Four extension parsers map a source string to the Source enum of the configuration, debug, error
 * or usage telemetry event types. Each delegates to that companion's fromJson and, when it throws
 * NoSuchElementException for an unrecognized value, logs a user-targeted error naming the
 * offending string and returns null instead of propagating.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.telemetry.model.TelemetryConfigurationEvent
import com.datadog.android.telemetry.model.TelemetryDebugEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import com.datadog.android.telemetry.model.TelemetryUsageEvent
import java.util.Locale
import java.util.NoSuchElementException

fun TelemetryConfigurationEvent.Source.Companion.parseConfigurationSource(
    source: String,
    internalLogger: InternalLogger
): TelemetryConfigurationEvent.Source? {
    // Only NoSuchElementException is caught; any other exception from fromJson propagates to the
    // caller.
    return try {
        fromJson(source)
    } catch (e: NoSuchElementException) {
        // messageBuilder is a lambda, so the text is formatted only if the logger evaluates it;
        // Locale.US keeps the formatting independent of the device locale.
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.USER,
            messageBuilder = {
                "You are using an unknown source %s for your events".format(
                    Locale.US,
                    source
                )
            },
            throwable = e
        )
        // Null tells the caller the source was unknown; the error has already been reported here,
        // so callers need not log it again.
        return null
    }
}

fun TelemetryDebugEvent.Source.Companion.parseDebugSource(
    source: String,
    internalLogger: InternalLogger
): TelemetryDebugEvent.Source? {
    return try {
        // Same flow as the configuration parser, resolved against TelemetryDebugEvent.Source
        // values.
        fromJson(source)
    } catch (e: NoSuchElementException) {
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.USER,
            messageBuilder = {
                "You are using an unknown source %s for your events".format(
                    Locale.US,
                    source
                )
            },
            throwable = e
        )
        return null
    }
}

fun TelemetryErrorEvent.Source.Companion.parseErrorSource(
    source: String,
    internalLogger: InternalLogger
): TelemetryErrorEvent.Source? {
    return try {
        // Same flow, resolved against TelemetryErrorEvent.Source values.
        fromJson(source)
    } catch (e: NoSuchElementException) {
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.USER,
            messageBuilder = {
                "You are using an unknown source %s for your events".format(
                    Locale.US,
                    source
                )
            },
            throwable = e
        )
        return null
    }
}

fun TelemetryUsageEvent.Source.Companion.parseUsageSource(
    source: String,
    internalLogger: InternalLogger
): TelemetryUsageEvent.Source? {
    return try {
        // Same flow, resolved against TelemetryUsageEvent.Source values.
        fromJson(source)
    } catch (e: NoSuchElementException) {
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.USER,
            messageBuilder = {
                "You are using an unknown source %s for your events".format(
                    Locale.US,
                    source
                )
            },
            throwable = e
        )
        return null
    }
}
