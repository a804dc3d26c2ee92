/*
 * Converts GraphBrokerSearchAd between JSON and its model under Apollo's Adapter contract. Reading
 * matches each field name to an index and stores the value in a local nullable variable, then
 * checks the required fields before building the model. Writing emits the three fields in a fixed
 * order. Nested values are handled by other adapters, wrapped as a list of objects or a nullable
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the GraphBrokerSearchAd object. __typename and profileImages are required, and
 * brokerSearchParams may be null.
 */
internal object GraphBrokerSearchAdAdapter : Adapter<GraphBrokerSearchAd> {
  /**
   * The order matters, because selectName returns an index into this list and the when branches in
   * fromJson depend on it.
   */
  private val RESPONSE_NAMES = listOf("__typename","profileImages" ,"brokerSearchParams")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerSearchAd {
    var __typename: String? = null
    var profileImages: List<GraphBrokerSearchAd.ProfileImage>? =null
    var brokerSearchParams :GraphBrokerSearchAd.BrokerSearchParams?=  null
    while (true) {
      // Any result outside 0..2 ends the loop. If a field appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> profileImages = GraphBrokerSearchAdProfileImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
          2 -> brokerSearchParams = LocationIdsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
      }
    }

     // missingField must not return, since there is no final return; __typename is checked first,
     // so when both fields are absent the error names __typename.
     if(__typename != null) {
         if(profileImages != null) {
             return GraphBrokerSearchAd(__typename, profileImages, brokerSearchParams)
         } else {
             missingField(reader, "profileImages")
         }
     } else {
         missingField(reader, "__typename")
     }

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerSearchAd) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("profileImages")
    GraphBrokerSearchAdProfileImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.profileImages)

    writer.name("brokerSearchParams")
    // The nullable wrapper writes a null value rather than skipping the field, so all three names
    // are always emitted.
    LocationIdsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerSearchParams)


  }
}
