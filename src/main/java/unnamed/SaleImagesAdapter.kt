/*
 * Converts a sale object between JSON and GraphSoldByUs.Sale. fromJson collects the three fields
 * in any order and then builds the object, while toJson writes them back in a fixed order.
 * imageUrls goes through the adapter registered for the web URL scalar, and sale delegates to
 * SaleDetailsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SaleImagesAdapter : Adapter<GraphSoldByUs.Sale> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "imageUrls",
    "sale"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldByUs.Sale {
    var typename: String? = null
    var imageUrls: List<String>? = null
    var sale: GraphSoldByUs.Sale1? = null
    // Indexes returned by selectName follow the RESPONSE_NAMES order (0 __typename, 1 imageUrls, 2
    // sale), and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Reads a list of strings through whatever adapter customScalarAdapters holds for
        // WebUrlScalar.
        1 -> imageUrls = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().fromJson(reader, customScalarAdapters)
        // obj() wraps SaleDetailsAdapter so that the nested JSON object is entered and left around
        // its fields.
        2 -> sale = SaleDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: missingField throws when one never appeared, so a response
    // with __typename and sale but no imageUrls fails here.
    return GraphSoldByUs.Sale(
      __typename = typename ?: missingField(reader, "__typename"),
      imageUrls = imageUrls ?: missingField(reader, "imageUrls"),
      sale = sale ?: missingField(reader, "sale")
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order with no null checks, since all three are non-null in
   * the model.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldByUs.Sale) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("imageUrls")
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).list().toJson(writer, customScalarAdapters, value.imageUrls)
    writer.name("sale")
    SaleDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.sale)
  }
}
