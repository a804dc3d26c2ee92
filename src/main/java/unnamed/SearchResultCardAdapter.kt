/*
 * Converts a search result card between JSON and GraphCard. Reading takes __typename first. Then,
 * for each of the ListingCard and SaleCard fragments whose type condition matches, it rewinds and
 * parses the whole object again with that fragment's adapter. A fragment that does not match stays
 * null. Writing emits __typename and then the fields of each fragment that is present, all into
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object SearchResultCardAdapter : Adapter<GraphCard> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GraphCard {
    var typeName: String? = null
    // Only a leading __typename key is consumed here; the loop ends at the first other key or at
    // the object end.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing __typename is reported before any fragment condition is checked.
    if (typeName == null) {
      ErrorReporter.fail("__typename was not found")
    }
    var onListingCard: GraphCard.OnListingCard? = null
    // evaluate tests the type name against the fragment's condition and takes skipped variables
    // and deferred fragments into account. For example, with typename SaleCard this branch is
    // skipped and only the SaleCard branch runs.
    if (possibleTypes("ListingCard").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      // The typename scan moved the reader past the leading keys, so the reader must rewind for
      // the fragment adapter to start at the beginning of the object.
      reader.rewind()
      onListingCard = OnListingCardAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSaleCard: GraphCard.OnSaleCard? = null
    if (possibleTypes("SaleCard").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      onSaleCard = GraphCardOnSaleCardAdapter.fromJson(reader, customScalarAdapters)
    }
    return GraphCard(
      __typename = typeName,
      onListingCard = onListingCard,
      onSaleCard = onSaleCard,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so only the fragments matched on read reappear in the
    // output.
    if (value.onListingCard != null) {
      OnListingCardAdapter.toJson(writer, customScalarAdapters, value.onListingCard)
    }
    if (value.onSaleCard != null) {
      GraphCardOnSaleCardAdapter.toJson(writer, customScalarAdapters, value.onSaleCard)
    }
  }
}
