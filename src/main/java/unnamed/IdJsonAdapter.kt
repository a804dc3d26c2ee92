/*
 * Reads and writes the id-only OnListingCollection object of
 * AndroidCreateListingCollectionMutation for Apollo's JSON layer. fromJson keeps only the "id"
 * field, and toJson writes that single field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object IdJsonAdapter : Adapter<AndroidCreateListingCollectionMutation.OnListingCollection> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidCreateListingCollectionMutation.OnListingCollection {
    var id: String? = null
    loop@ while (true) {
      // Any result other than 0 ends the loop, so "id" is the only field this adapter reads.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If no id was read, missingField fails the parse instead of building an object with a null
    // id.
    return AndroidCreateListingCollectionMutation.OnListingCollection(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AndroidCreateListingCollectionMutation.OnListingCollection) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
