/*
 * Reads and writes the SearchForSaleListings object of the listing cards query, mapping its
 * __typename string and its list of cards to and from the data class. Reading walks the JSON
 * object by name until no known field matches, then builds the result. Writing emits the same two
 * fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CardsDataAdapter : Adapter<ListingCardsQuery.SearchForSaleListings> {

    private val responseFieldNames = listOf("__typename", "cards")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCardsQuery.SearchForSaleListings {
        var typename: String? = null
        var cards: List<ListingCardsQuery.Card>? = null
        while (true) {
            // selectName gives the position of the name in responseFieldNames, so 0 and 1 must
            // follow that list's order, and any other result ends the loop.
            when (reader.selectName(responseFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element is read as an object through ListingCardsQueryCardAdapter, wrapped
                // the same way as in toJson so both directions agree.
                1 -> cards =
                    ListingCardsQueryCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A field that never appeared stays null and goes to missingField instead of getting a
        // default.
        return ListingCardsQuery.SearchForSaleListings(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            cards = cards ?: com.apollographql.apollo.api.missingField(reader, "cards")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCardsQuery.SearchForSaleListings
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cards")
        ListingCardsQueryCardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
    }
}
