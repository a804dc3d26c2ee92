/*
 * Serializes a model to UTF-8 bytes. It returns null when the serializer yields null or throws,
 * and logs a failure as an error to the user and telemetry targets.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.util.Locale

internal fun <T : Any> Serializer2<T>.serializeToBytes(
    model: T,
    internalLogger: InternalLogger
): ByteArray? {
    return try {
        serialize(model)?.toByteArray(Charsets.UTF_8)
    } catch (t: Throwable) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            {
                // Formats with Locale.US so the text does not change with the device locale.
                String.format(
                    Locale.US,
                    "Error serializing %s model",
                    model.javaClass.simpleName
                )
            },
            t
        )
        null
    }
}
