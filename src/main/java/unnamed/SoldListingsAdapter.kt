/*
 * Converts the broker object of the sold-listings query between JSON and its model: __typename,
 * id, an optional name and a nested sold-listings result. Reading matches fields by their position
 * in RESPONSE_NAMES. Writing emits all four names in that same order, and name goes through the
 * nullable string adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SoldListingsAdapter : Adapter<AndroidGetBrokerSoldListingsQuery.Broker> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename", 
    "id", 
    "name",
    "soldListings"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AndroidGetBrokerSoldListingsQuery.Broker {
      var _typename: String? = null
      var id: String? = null
      var name: String? = null
      var soldListings: AndroidGetBrokerSoldListingsQuery.SoldListings? = null

      loop@ while (true) {
        // The index maps to RESPONSE_NAMES order: 0 is __typename, 1 is id, 2 is name and 3 is
        // soldListings; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name may be JSON null, so it uses the nullable adapter and is not required below.
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for the nested object to be handled as buffered; writing uses the same
          // call.
          3 -> soldListings = SoldListingsResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename, id and soldListings are required, and missingField throws naming whichever was
      // not read; name may stay null.
      return AndroidGetBrokerSoldListingsQuery.Broker(
        typename = _typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name,
        soldListings = soldListings ?: missingField(reader, "soldListings")
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetBrokerSoldListingsQuery.Broker
  ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("soldListings")
      SoldListingsResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.soldListings)
  }
}
