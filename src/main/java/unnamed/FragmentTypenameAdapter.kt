/*
 * Reads and writes ListingCard2, which pairs the GraphQL __typename with listing fields parsed by
 * ListingFieldsAdapterHolder. fromJson makes two passes over the same object: first it scans for
 * __typename, then it rewinds so the listing adapter can read the object from the start. toJson
 * writes __typename and then lets the listing adapter add its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FragmentTypenameAdapter : Adapter<ListingCard2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCard2 {
    var typename: String? = null
    while (true) {
      // The scan ends as soon as selectName returns anything other than 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is required because the scan consumed fields; without it the listing adapter would
    // start past __typename.
    reader.rewind()
    val graphAmenity = ListingFieldsAdapterHolder.fromJson(reader, customScalarAdapters)

    // missingField throws, so the !! below is reached only when the name was found.
    if (typename == null) {
      Assertions.missingField(reader,"__typename")
    }
    return ListingCard2(
      typename = typename!!,
      graphAmenity = graphAmenity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCard2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written here; the listing adapter writes its fields directly into the current
    // object.
    ListingFieldsAdapterHolder.toJson(writer, customScalarAdapters, value.graphAmenity)
  }
}
