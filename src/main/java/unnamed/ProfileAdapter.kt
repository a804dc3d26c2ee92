/*
 * Converts the broker agency object of a sold property listing between Apollo's JSON reader and
 * writer and the BrokerAgency2 data class. Reading matches each key against a fixed name list and
 * stores the value by its index. Writing emits the same four keys in the same order and hands the
 * nested broker customization to ResultCardLogoAdapter, wrapped so that null is accepted.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ProfileAdapter : Adapter<GraphSoldPropertyListing.BrokerAgency2> {
  private val FIELD_NAMES =
    listOf("__typename", "id", "name", "brokerCustomization")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GraphSoldPropertyListing.BrokerAgency2 {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var brokerCustomization: GraphSoldPropertyListing.BrokerCustomization2? = null

    while (true) {
      // Each match index picks the field to fill, and any other result from selectName ends the
      // loop, so fields that were never read stay null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          brokerCustomization = ResultCardLogoAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }

    // The three required strings go through missingField, which throws when a value is absent;
    // brokerCustomization may stay null.
    return GraphSoldPropertyListing.BrokerAgency2(
      __typename ?: missingField(reader, "__typename"),
      id ?: missingField(reader, "id"),
      name ?: missingField(reader, "name"),
      brokerCustomization,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphSoldPropertyListing.BrokerAgency2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("brokerCustomization")
    ResultCardLogoAdapter.obj().nullable().toJson(
        writer,
        customScalarAdapters,
        value.brokerCustomization,
      )
  }
}
