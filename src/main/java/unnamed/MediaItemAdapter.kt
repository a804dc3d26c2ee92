/*
 * Converts GraphThreeDAttachment to and from JSON for the fields __typename, id and url.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object MediaItemAdapter : Adapter<GraphThreeDAttachment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphThreeDAttachment {
    var typename: String? = null
    var id: String? = null
    var url: String? = null
    loop@ while (true) {
      // Each match on a name stores that field. Any other result leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // url is decoded by whichever adapter customScalarAdapters has registered for
        // WebUrlScalar.scalarType, not by StringAdapter.
        2 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws when any of the three fields never arrived, so a returned object always
    // has all of them set.
    return GraphThreeDAttachment(
            __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        url = url ?: missingField(reader, "url"),
    )
  }

  override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: GraphThreeDAttachment
	): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("url")
    // The same registered scalar adapter writes url, wrapped in nullable() here.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.url)
  }
}
