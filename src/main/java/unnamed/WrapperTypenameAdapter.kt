package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.ListingQuery.Listing1

object WrapperTypenameAdapter : ResponseAdapter<Listing1> {
  private val typenameFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing1 {
    var typename: String? = null
    while (true) {
      // Only __typename is read here; any other name ends the scan.
      when (reader.selectName(typenameFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so ListingDetailsAdapter reads the same object again from its first field.
    reader.rewind()
    val teaserListing = ListingDetailsAdapter.fromJson(reader, customScalarAdapters)
    return Listing1(
       typename = typename ?: missingField(reader, "__typename"),
       teaserListing = teaserListing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      Listing1) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No object is opened here; the listing fields go into the object the caller already opened.
    ListingDetailsAdapter.toJson(writer, customScalarAdapters, value.teaserListing)
  }
}
