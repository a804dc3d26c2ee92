package unnamed

import java.io.InputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.decodeToSequenceByReader
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.decodeToSequence

/**
 * Decodes a sequence of values from JSON read from [stream], using [deserializer] strategy and sequence mode [format].
 *
 * @param stream the [InputStream] to read JSON from.
 * @param deserializer the [DeserializationStrategy] to be utilized for decoding.
 * @param format the format of the stream.
 */
@ExperimentalSerializationApi
fun <T> Json.decodeFromStream(
    stream: InputStream,
    deserializer: DeserializationStrategy<T>,
    format: DecodeSequenceMode = DecodeSequenceMode.AUTO_DETECT,
): Sequence<T> = decodeToSequence(stream, deserializer, format)
