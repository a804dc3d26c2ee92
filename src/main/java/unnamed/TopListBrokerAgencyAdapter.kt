/*
 * Converts AndroidTopListQuery.BrokerAgency2 to and from JSON for Apollo. It reads __typename,
 * name and id as strings in any order and writes them back in NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TopListBrokerAgencyAdapter : Adapter<AndroidTopListQuery.BrokerAgency2> {
  public val NAMES: List<String> = listOf("__typename", "name", "id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTopListQuery.BrokerAgency2 {
    var __typename: String? = null
    var name: String? = null
    var id: String? = null
    while (true) {
      // Each index from selectName points into NAMES, so reordering NAMES requires reordering
      // these branches; any other result stops reading.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response lacking any of the three fields fails instead of yielding
    // nulls; a repeated key keeps its last value.
    return AndroidTopListQuery.BrokerAgency2(
      __typename = __typename ?: missingField(reader, "__typename"), 
      name = name ?: missingField(reader, "name"), 
      id = id ?: missingField(reader, "id")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidTopListQuery.BrokerAgency2,
  ) {
    // The enclosing object is neither opened nor closed here; the caller does that.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
