package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads a card whose ListingCard and SaleCard fragments are filled only when __typename matches.
 * Otherwise each stays null.
 */
object SearchResultCardAdapter : ResponseAdapter<GraphCard> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GraphCard {
    var typeName: String? = null
    // Looks only for __typename. Other fields are read later by the fragments after a rewind.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (typeName == null) {
      ErrorReporter.fail("__typename was not found")
    }
    var onListingCard: GraphCard.OnListingCard? = null
    // Checks the typename against false variables and deferred fragment ids. A false result leaves
    // onListingCard null.
    if (BooleanExpressions.evaluate(
        BooleanExpressions.possibleTypes("ListingCard"),
        customScalarAdapters.falseVariables,
        typeName,
        customScalarAdapters.deferredFragmentIdentifiers,
        null,
      )
    ) {
      // The fragment must read the object from its start, not from where the __typename search
      // stopped.
      reader.rewind()
      onListingCard = CollectionItemAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSaleCard: GraphCard.OnSaleCard? = null
    if (BooleanExpressions.evaluate(
        BooleanExpressions.possibleTypes("SaleCard"),
        customScalarAdapters.falseVariables,
        typeName,
        customScalarAdapters.deferredFragmentIdentifiers,
        null,
      )
    ) {
      // Rewinding again is needed because the ListingCard parse may have moved the reader past the
      // fields SaleCard needs.
      reader.rewind()
      onSaleCard = IdentifiedNodeAdapter.fromJson(reader, customScalarAdapters)
    }
    return GraphCard(
      typename = typeName,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragments write into the same object after __typename, and absent fragments add nothing.
    if (value.onListingCard != null) {
      CollectionItemAdapter.toJson(writer, customScalarAdapters, value.onListingCard)
    }
    if (value.onSaleCard != null) {
      IdentifiedNodeAdapter.toJson(writer, customScalarAdapters, value.onSaleCard)
    }
  }
}
