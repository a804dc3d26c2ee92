/*
 * Converts the JSON object holding the for-sale map result to and from
 * MapSearchForSaleQuery.Data2, which has one required field, forSaleMap. Both directions hand the
 * nested value to SearchPinsAdapter, wrapped by obj(false) so that value is read and written as
 * its own unbuffered JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ForSaleMapAdapter : Adapter<MapSearchForSaleQuery.Data2> {
  val RESPONSE_NAMES: List<String> = listOf(
          "forSaleMap"
          )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          MapSearchForSaleQuery.Data2{
    var _forSaleMap: MapSearchForSaleQuery.ForSaleMap? = null
    // Reads names until selectName returns anything other than 0, and a repeated forSaleMap key
    // overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _forSaleMap= SearchPinsAdapter.obj(false).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // missingField raises an error when forSaleMap never appeared in the object.
    return MapSearchForSaleQuery.Data2(
            forSaleMap = _forSaleMap ?: missingField(reader, "forSaleMap")
            )
  }

  override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: MapSearchForSaleQuery.Data2
  ) {
    writer.name("forSaleMap")
    SearchPinsAdapter.obj(false).toJson(writer, customScalarAdapters,
            value.forSaleMap)
  }
}
