/*
 * Converts the enhanced broker agency card of the broker agency search query between JSON and its
 * Kotlin model. fromJson reads fields by position in FIELD_NAMES, then rejects a result missing
 * the type name or listing count; toJson writes all three fields in a fixed order. The image list
 * goes through whichever adapter the caller's custom scalar adapters register for the web URL
 * scalar, so both directions depend on that registration.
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
import com.apollographql.apollo.api.nullable

object EnhancedBrokerAgencyCardAdapter : Adapter<AndroidGetBrokerAgencySearchQuery.EnhancedBrokerAgencyCard> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerAgencySearchQuery.EnhancedBrokerAgencyCard {
      var typename: String? = null
      var currentListingCount: Int? = null
      var latestListingImages: List<String>? = null
      while (true) {
        // selectName gives the field's index in FIELD_NAMES, so the branch numbers must follow
        // that list's order; any other result ends the loop.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentListingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element is read by the web URL scalar adapter.
          2 -> latestListingImages = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (typename == null) {
          missingField(reader, "__typename")
      }
      if (currentListingCount == null) {
          missingField(reader, "currentListingCount")
      }
      return AndroidGetBrokerAgencySearchQuery.EnhancedBrokerAgencyCard(
          __typename = typename,
          currentListingCount = currentListingCount,
          latestListingImages = latestListingImages
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetBrokerAgencySearchQuery.EnhancedBrokerAgencyCard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("currentListingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentListingCount)
      writer.name("latestListingImages")
      customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().nullable().toJson(writer, customScalarAdapters, value.latestListingImages)
    }

    private val FIELD_NAMES: List<String> = listOf("__typename", "currentListingCount", "latestListingImages", )
}
