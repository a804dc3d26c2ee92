/*
 * Converts a broker agency profile image between JSON and its model. It reads __typename as a
 * plain string and url through the custom scalar adapter registered for the web URL scalar type,
 * in either key order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LinkAdapter: Adapter<BrokerAgencyQuery.ProfileImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyQuery.ProfileImage {
      var typename: String? = null
      var url: String? = null


      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The url adapter is looked up in customScalarAdapters on every call, so how the URL
          // converts depends on what the client registered for WebUrlScalar.scalarType.
          1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // A missing field is reported through missingField. check evaluates that block only when the
      // value is null.
      check(typename != null) { missingField(reader, "__typename") }
      check(url != null) { missingField(reader, "url") }


      return BrokerAgencyQuery.ProfileImage(
              __typename = typename,
              url = url
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyQuery.ProfileImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      // Writing uses the same registered adapter as reading, so both directions stay consistent.
      customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
    }


    private val RESPONSE_NAMES: List<String> = listOf("__typename", "url")
  }
