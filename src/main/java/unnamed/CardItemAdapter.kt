/*
 * Converts a polymorphic card object to and from JSON by reading its __typename first and then
 * re-reading the same object once for each fragment whose type condition matches. fromJson needs a
 * reader that can rewind to the object's start, since up to two fragment adapters parse the same
 * fields. toJson writes __typename and then lets every present fragment adapter write into the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object CardItemAdapter : Adapter<ListingCollectionItemFragment.Card> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCollectionItemFragment.Card {
        var __typename: String? = null

        // Reads names until the first one that is not __typename; selectName returns an index into
        // RESPONSE_NAMES, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with IllegalStateException, because every fragment
        // choice below depends on it.
        check(__typename != null) {
            "__typename was not found"
        }
        var onListingCard: ListingCollectionItemFragment.OnListingCard? = null
        if (possibleTypes("ListingCard").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            // Each matching fragment rewinds to the start of the object, so each fragment adapter
            // sees every field no matter what earlier reads consumed.
            reader.rewind()
            onListingCard = ListingCollectionItemOnListingCardAdapter.fromJson(reader, customScalarAdapters)
        }
        var onSaleCard: ListingCollectionItemFragment.OnSaleCard? = null
        if (possibleTypes("SaleCard").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onSaleCard = ListingCollectionItemOnSaleCardAdapter.fromJson(reader, customScalarAdapters)
        }
        var graphCard: GraphCard? = null
        // This condition overlaps both fragments above: for __typename "SaleCard", onListingCard
        // stays null while onSaleCard and graphCard are both set; any other typename leaves all
        // three null.
        if (possibleTypes("ListingCard", "SaleCard").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            graphCard = SearchResultCardAdapter.fromJson(reader, customScalarAdapters)
        }
        return ListingCollectionItemFragment.Card(__typename, onListingCard, onSaleCard, graphCard)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionItemFragment.Card,
    ) {
        // No object is opened here, so the caller must already be inside the card's JSON object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onListingCard !== null) {
            ListingCollectionItemOnListingCardAdapter.toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.onListingCard,
            )
        }
        if (value.onSaleCard !== null) {
            ListingCollectionItemOnSaleCardAdapter.toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.onSaleCard,
            )
        }
        if (value.graphCard !== null) {
            SearchResultCardAdapter.toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.graphCard,
            )
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
