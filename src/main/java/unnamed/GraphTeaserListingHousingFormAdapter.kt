/*
 * Reads and writes a teaser listing's housing form. Its __typename is read here, and the other
 * fields are read by GraphHousingFormAdapter from the same JSON object. Reading takes two passes
 * over that object, so the reader must be able to rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object GraphTeaserListingHousingFormAdapter : Adapter<GraphTeaserListing.HousingForm> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTeaserListing.HousingForm {
    var typename: String? = null
    // Only __typename is picked out. Any other selectName result ends this first pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first pass moved the reader past fields. Rewinding returns it to the start of the
    // object, so the housing form adapter sees every field.
    reader.rewind()
    val housingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws through missingField, even if the fragment decoded.
    return GraphTeaserListing.HousingForm(
      __typename = typename ?: missingField(reader, "__typename"),
      graphHousingForm = housingForm
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: GraphTeaserListing.HousingForm) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written into the same object, after __typename.
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
