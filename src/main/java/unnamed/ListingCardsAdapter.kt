/*
 * Reads and writes the listing-cards result of a query, a required list that ListingCardAdapter
 * decodes item by item. An empty list is valid. An absent key throws through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListingCardsAdapter : Adapter<IdsInput.Data> {
  val RESPONSE_NAMES = listOf("listingCards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdsInput.Data {
    var listingCards: List<IdsInput.ListingCard>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each card is wrapped with obj(true), Apollo's buffered object adapter. The list adapter
        // then applies it to every array element in order.
        0 -> listingCards = ListingCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IdsInput.Data(
      listingCards = listingCards ?: missingField(reader, "listingCards")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdsInput.Data) {
    writer.name("listingCards")
    // The same buffered list adapter writes the cards, so reads and writes use one shape.
    ListingCardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.listingCards)
  }
}
