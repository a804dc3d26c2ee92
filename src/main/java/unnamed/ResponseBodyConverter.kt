/*
 * Adapts a deserializer to Retrofit's converter, decoding each response body through the content
 * converter.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T>(
    loader: Deserializer<out T>,
    private val serializer: ContentConverter
) : Converter<ResponseBody, T> {
    /**
     * The cast drops the out projection so the loader fits decodeBody.
     */
    private val loader = loader as Deserializer<T>

    override fun convert(value: ResponseBody): T {
        return serializer.decodeBody(loader, value)
    }
}
