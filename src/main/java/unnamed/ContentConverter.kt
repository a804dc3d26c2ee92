/*
 * Converts HTTP bodies through a string-based serialization format. Encoding turns a value into
 * text and wraps it in a request body with the given media type. Decoding reads a response body
 * into a string and parses it. The sealed base also looks up serializers for reflected types in
 * the format's module.
 */
package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

internal sealed class ContentConverter {
    abstract val format: SerializersModuleProvider

    abstract fun <T> encodeBody(
        contentType: MediaType,
        saver: ValueSerializer<in T>,
        value: T
    ): RequestBody

    abstract fun <T> decodeBody(
        loader: Deserializer<out T>,
        body: ResponseBody
    ): T

    fun serializerFor(type: Type): KSerializer<Any> {
        return format.serializersModule.serializer(type)
    }

    class FormatConverter(override val format: StringSerializationFormat) : ContentConverter() {
        override fun <T> encodeBody(
            contentType: MediaType,
            saver: ValueSerializer<in T>,
            value: T
        ): RequestBody {
            val json = format.encodeToString(saver, value)
            return json.toRequestBody(contentType)
        }

        override fun <T> decodeBody(
            loader: Deserializer<out T>,
            body: ResponseBody
        ): T {
            // string() reads the whole body into memory and closes it, so the body can't be read a
            // second time.
            val string = body.string()
            return format.decodeFromString(loader, string)
        }
    }
}
