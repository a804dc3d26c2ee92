/*
 * Builds a Retrofit converter factory from a string serialization format and a content type.
 */
package unnamed

import okhttp3.MediaType
import retrofit2.Converter

fun StringSerializationFormat.create(contentType: MediaType): Converter.Factory =
    KotlinxSerializationConverterFactory(contentType = contentType, converter = ContentConverter.FormatConverter(this))
