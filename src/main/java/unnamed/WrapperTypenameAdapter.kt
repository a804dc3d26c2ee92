/*
 * Reads and writes Listing1, where __typename sits in the same JSON object as the listing details
 * fragment's fields. fromJson reads the typename alone first. It then rewinds the reader so
 * ListingDetailsAdapter can parse the whole object again. toJson writes the typename and then
 * hands the rest to that adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.ListingQuery.Listing1
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WrapperTypenameAdapter : Adapter<Listing1> {
  private val typenameFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, the details adapter would start from where the typename loop left the
    // reader instead of at the object's first key.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written straight after __typename, with no name of their own, so
    // the output stays one flat object.
    ListingDetailsAdapter.toJson(writer, customScalarAdapters, value.teaserListing)
  }
}
