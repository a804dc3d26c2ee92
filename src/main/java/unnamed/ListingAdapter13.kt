package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object ListingAdapter13 : ResponseAdapter2<PersonName.ListingContainer> {
  private val fieldNames = listOf("listing")

  override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters): PersonName.ListingContainer {
    var listing: PersonName.Listing? = null
    while (true) {
      when(reader.selectName(fieldNames)) {
        // A null JSON value gives a null listing instead of failing.
        0 -> listing = Adapters._nullable(Adapters._obj(PropertyListingAdapter3, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent listing also ends up null; missingField is never called here.
    return PersonName.ListingContainer(
      listing = listing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonName.ListingContainer) {
    writer.name("listing")
    // A null listing is written through the nullable adapter, not skipped.
    Adapters._nullable(Adapters._obj(PropertyListingAdapter3, true)).toJson(writer, customScalarAdapters, value.listing)
  }
}
