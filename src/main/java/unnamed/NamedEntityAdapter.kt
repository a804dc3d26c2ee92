/*
 * Apollo adapter for FollowedHomeDetails.SupplementalArea: a __typename plus fields handled by
 * MyHomeMeasurementAdapter. Decoding scans the object for __typename, rewinds, and then lets the
 * delegate read the same object again. Encoding writes __typename and then the delegate's fields
 * into the object that the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object NamedEntityAdapter : Adapter<FollowedHomeDetails.SupplementalArea> {
  private val typenameFields = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDetails.SupplementalArea {
    var typename: String? = null
    // selectName returns 0 only for __typename, so the loop stops at the first other field.
    while(reader.selectName(typenameFields) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val myHomeMeasurement = MyHomeMeasurementAdapter.fromJson(reader, customScalarAdapters)
    // If __typename was never found, missingField throws rather than returning a partial object.
    return FollowedHomeDetails.SupplementalArea(
      __typename = typename ?: missingField(reader, "__typename")
      ,
      graphMyHomeMeasurement = myHomeMeasurement
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowedHomeDetails.SupplementalArea
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    MyHomeMeasurementAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeMeasurement)
  }
}
