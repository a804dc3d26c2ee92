/*
 * Converts a valuation service error between JSON and HomeValuationDto.ServiceError, which has one
 * required string field. fromJson loops until selectName stops matching serviceErrorMessage,
 * failing through missingField if it never appeared; toJson writes only that field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ServiceErrorAdapter : Adapter<HomeValuationDto.ServiceError> {
  val NAMES = listOf("serviceErrorMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationDto.ServiceError {
    var _serviceErrorMessage: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // If the key appears twice, the later value replaces the earlier one.
        0 -> _serviceErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws here rather than building an error with a null message.
    if (_serviceErrorMessage == null) missingField(reader, "serviceErrorMessage")
    return HomeValuationDto.ServiceError(
      _serviceErrorMessage)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationDto.ServiceError) {
    writer.name("serviceErrorMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceErrorMessage)
  }
}
