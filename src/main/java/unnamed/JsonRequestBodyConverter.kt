/*
 * Retrofit converter that turns a request value into an HTTP body by handing the media type,
 * ValueSerializer and value to ContentConverter.encodeBody.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class JsonRequestBodyConverter<T : Any> internal constructor(
    private val mediaType: MediaType,
    private val saver: ValueSerializer<T>,
    private val serializer: ContentConverter
) : Converter<T, RequestBody> {

	override fun convert(value: T): RequestBody =
		serializer.encodeBody(mediaType, saver, value)
}
