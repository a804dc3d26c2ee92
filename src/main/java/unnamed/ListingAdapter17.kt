/*
 * Reads and writes the agency object of BrokerAgencyQuery as JSON. fromJson collects four fields
 * by key, delegating the nested listings to ForSalePropertyListingsAdapter, and then requires all
 * four. toJson writes the same four fields back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingAdapter17 : Adapter<BrokerAgencyQuery.Agency> {

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "forSalePropertyListings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyQuery.Agency {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var forSalePropertyListings: BrokerAgencyQuery.ForSalePropertyListings? = null
    while (true) {
      // Each index is the key's position in RESPONSE_NAMES, so keys may arrive in any order; any
      // other result stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> forSalePropertyListings =
          ForSalePropertyListingsAdapter.obj(true).fromJson(reader, customScalarAdapters) as BrokerAgencyQuery.ForSalePropertyListings
        else -> break
      }
    }
    // missingField does not return, so each failed check aborts parsing and the constructor call
    // below sees only non-null values; a response lacking name fails here even if the other three
    // fields arrived.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (forSalePropertyListings == null) {
      missingField(reader, "forSalePropertyListings")
    }
    return BrokerAgencyQuery.Agency(
      __typename,
      id,
      name,
      forSalePropertyListings,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrokerAgencyQuery.Agency,
  ) {
    // Keys are written in RESPONSE_NAMES order, and the nested listings use the same obj(true)
    // wrapping as in fromJson.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("forSalePropertyListings")
    ForSalePropertyListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.forSalePropertyListings)
  }
}
