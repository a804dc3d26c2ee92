/*
 * Apollo adapter that reads and writes an OnSaleCard, whose only field is the string id.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionItemOnSaleCardAdapter : Adapter<ListingCollectionItemFragment.OnSaleCard> {
    private val FIELD_NAMES = listOf(
        "id"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCollectionItemFragment.OnSaleCard {
        var id: String? = null

        // Each selected known name reads its value; any other result from selectName ends the
        // loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        val _id = id
        // missingField must return Nothing for _id to be used as non-null below, so when no id was
        // read this throws instead of building a card.
        if (_id == null) {
            missingField(reader, "id")
        }
        return ListingCollectionItemFragment.OnSaleCard(
            id = _id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionItemFragment.OnSaleCard
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
