package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

object ListingInputAdapter {

  fun toJson(writer: JsonWriter, value: CreateListingCollectionMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    val listingId = value.listingId
    // Absent omits the listingId key entirely, while a Present holding null still writes listingId
    // with a JSON null.
    if (listingId is Optional.Present) {
      writer.name("listingId")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, listingId)

    }
  }
}
