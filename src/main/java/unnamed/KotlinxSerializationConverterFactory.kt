/*
 * Plugs a ContentConverter into Retrofit. For each requested Type it looks up a serializer and
 * wraps it in a response-body or request-body converter. Request bodies are tagged with the
 * configured MediaType.
 */
package unnamed

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class KotlinxSerializationConverterFactory (
  private val contentType: MediaType,
  private val serializer: ContentConverter
)
  : Converter.Factory() {
  /**
   * This method returns a converter for every type and never returns null, so Retrofit never falls
   * through to a later factory.
   */
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    // The cast checks only the raw Deserializer class. A serializer of another kind fails here
    // with ClassCastException.
    val javaType = serializer.serializerFor(type) as Deserializer<Any>
    return ResponseBodyConverter<Any>(javaType, serializer)
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // The same lookup is used as for responses, but the result must be a ValueSerializer.
    val javaType = serializer.serializerFor(type) as ValueSerializer<Any>
    return JsonRequestBodyConverter(contentType, javaType, serializer)
  }
}
