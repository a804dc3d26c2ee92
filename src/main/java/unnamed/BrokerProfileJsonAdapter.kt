/*
 * Converts one broker agency object from the search query between JSON and its Kotlin model.
 * fromJson reads four named fields and then rewinds the reader so BrokerProfileAdapter can read
 * the fragment fields from the same object. toJson writes the four fields and then lets
 * BrokerProfileAdapter add its own fields to that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BrokerProfileJsonAdapter : Adapter<AndroidGetBrokerAgencySearchQuery.BrokerAgency1> {
    /**
     * The order matters: selectName returns a position in this list, and the branches in fromJson
     * are matched by that index.
     */
    val RESPONSE_NAMES = listOf("__typename", "brokerProfileImages", "brokersCount", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerAgencySearchQuery.BrokerAgency1 {
      var typename: String? = null
      var brokerProfileImages: List<AndroidGetBrokerAgencySearchQuery.BrokerProfileImage>? = null
      var brokersCount: Int? = null
      var id: String? = null

      // The loop ends as soon as selectName returns any value outside 0..3.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read as an object by UrlAdapter, through obj().
          1 -> brokerProfileImages = UrlAdapter.obj().list().fromJson(reader, customScalarAdapters)
          2 -> brokersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      val graphBrokerAgency = BrokerProfileAdapter.fromJson(reader, customScalarAdapters)

      // If any of the four fields is absent, missingField is called instead of building a model
      // with nulls.
      return AndroidGetBrokerAgencySearchQuery.BrokerAgency1(
        __typename = typename ?: missingField(reader, "__typename"),
        brokerProfileImages = brokerProfileImages ?: missingField(reader, "brokerProfileImages"),
        brokersCount = brokersCount ?: missingField(reader, "brokersCount"),
        id = id ?: missingField(reader, "id"),
        graphBrokerAgency = graphBrokerAgency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetBrokerAgencySearchQuery.BrokerAgency1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("brokerProfileImages")
      UrlAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokerProfileImages)
      writer.name("brokersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.brokersCount)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No writer.name call comes before this one, so the fragment's fields go into the same
      // object and are not nested under a key.
      BrokerProfileAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgency)
    }
  }
