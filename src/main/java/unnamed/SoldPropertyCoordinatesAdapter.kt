/*
 * Converts sold-property coordinates to and from JSON. fromJson reads only the typename, then
 * rewinds and lets LocationAdapter4 parse the same object into the nested fragment value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object SoldPropertyCoordinatesAdapter : Adapter<AndroidGetSoldPropertyQuery.Coordinates> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Coordinates {
      var typename: String? = null
      while (true) {
        // The loop stops once selectName yields no match, and the rewind below makes any skipped
        // fields readable again.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val __graphCoordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
      return AndroidGetSoldPropertyQuery.Coordinates(
          typename ?: missingField(reader, "__typename"),
          __graphCoordinates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Coordinates) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without its own name, so the location fields land beside __typename in one object.
      LocationAdapter4.toJson(writer, customScalarAdapters, value.graphCoordinates)
    }
}
