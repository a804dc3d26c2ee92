package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CardsDataAdapter : Adapter<ListingCardsQuery.SearchForSaleListings> {

    private val responseFieldNames = listOf("__typename", "cards")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCardsQuery.SearchForSaleListings {
        var typename: String? = null
        var cards: List<ListingCardsQuery.Card>? = null
        // selectName gives an index into responseFieldNames and skips unknown names. The loop ends
        // when the object has no more fields.
        while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // true buffers each card object, so its fields can be read in any order.
                1 -> cards =
                    Adapters._list_2(
                        Adapters._obj(
                            CardAdapter,
                            true
                        )
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Both fields are non-null in the model, so an absent field goes to c.a with its name
        // instead of null.
        return ListingCardsQuery.SearchForSaleListings(
            typename = typename ?: com.apollographql.apollo.api.c.a(reader, "__typename"),
            cards = cards ?: com.apollographql.apollo.api.c.a(reader, "cards")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCardsQuery.SearchForSaleListings
    ) {
        // Fields are written in responseFieldNames order, with the same buffered list adapter used
        // for reading.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("cards")
        Adapters._list_2(
            Adapters._obj(
                CardAdapter,
                true
            )
        ).toJson(writer, customScalarAdapters, value.cards)
    }
}
