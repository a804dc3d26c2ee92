/*
 * Writes two fields of an OffMarketDetailsQuery into a JSON object the caller has already opened:
 * normalizedAddress as a string and streetViewOptions as a nested object. instance lets callers
 * share one writer.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal class AddressWriter {
  fun write(writer: JsonWriter, value: OffMarketDetailsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    writer.name("normalizedAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
    writer.name("streetViewOptions")
    CameraOptionsAdapter.obj().toJson(writer, customScalarAdapters, value.streetViewOptions)
  }

  companion object {
    val instance = AddressWriter()
  }
}
