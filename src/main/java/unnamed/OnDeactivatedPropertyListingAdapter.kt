/*
 * Converts the deactivatedAt field between JSON and ListingQueryData.OnDeactivatedPropertyListing.
 * It uses the adapter registered for DateTimeScalar in customScalarAdapters, wrapped with nullable
 * so that a JSON null becomes a null Double.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object OnDeactivatedPropertyListingAdapter : Adapter<ListingQueryData.OnDeactivatedPropertyListing> {
    val RESPONSE_NAMES: List<String> = listOf("deactivatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.OnDeactivatedPropertyListing {
      var deactivatedAt: Double? = null

      // Any name other than deactivatedAt ends the loop. If deactivatedAt never appears, the
      // result holds null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deactivatedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingQueryData.OnDeactivatedPropertyListing(
          deactivatedAt = deactivatedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingQueryData.OnDeactivatedPropertyListing
    ) {
      // The field is always written, as JSON null when the value is null.
      writer.name("deactivatedAt")
      customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.deactivatedAt)
    }
  }
