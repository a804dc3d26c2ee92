/*
 * Reads and writes the JSON object that holds one nullable listing and passes the listing's own
 * fields to PropertyListingAdapter3. A missing listing key leaves the value null instead of
 * failing, because the field is never checked with missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingAdapter13 : Adapter<PersonName.ListingContainer> {
  private val fieldNames = listOf("listing")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): PersonName.ListingContainer {
    var listing: PersonName.Listing? = null
    while (true) {
      when(reader.selectName(fieldNames)) {
        // obj(true) wraps the inner adapter for an object value, and nullable() maps a JSON null
        // to null. toJson uses the same chain, so both directions agree.
        0 -> listing = PropertyListingAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonName.ListingContainer(
      listing = listing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonName.ListingContainer) {
    writer.name("listing")
    PropertyListingAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
