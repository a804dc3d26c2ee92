/*
 * Converts a result object of __typename, a total count and a list of cards between JSON and
 * GraphListingResultsForCard. Each card's JSON object holds both its own fields and the
 * GraphListingCard fragment's fields. fromJson collects the top-level names and hands the cards
 * array to CardAdapter. CardAdapter reads __typename and id, rewinds, and lets
 * GraphListingCardAdapter read the same object again. SaleCardResultsCardAdapter repeats this with
 * SaleCardAdapter, and toJson writes names in the order fromJson reads them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The GraphListingResultsForCard fragment: total and the cards, each read through the
 * GraphListingCard fragment's adapter from the same object.
 */
object GraphListingResultsForCardAdapter : Adapter<GraphListingResultsForCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingResultsForCard {
    var __typename: String? = null
    var total: Int? = null
    var cards: List<GraphListingResultsForCard.Card>? = null
    while (true) {
      // The position of each name in this list is its branch number. The loop ends at the first
      // index outside 0..2, and a name that repeats keeps its last value.
      when (reader.selectName(listOf("__typename", "total", "cards"))) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each card object so CardAdapter can rewind over it. An empty array
        // gives an empty list, not a missing field.
        2 -> cards = CardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // total is kept as read and is never checked against cards.size. Any absent required name
    // throws through missingField, so the constructor gets no nulls.
    return GraphListingResultsForCard(
      __typename = __typename ?: missingField(reader, "__typename"),
      total = total ?: missingField(reader, "total"),
      cards = cards ?: missingField(reader, "cards")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingResultsForCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("cards")
    // Uses the same obj(true) wrapping as fromJson, so each card becomes one object holding both
    // the card's names and the fragment's.
    CardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
  }

  /**
   * Reads a card that is both its own two fields and a GraphListingCard fragment, taken from one
   * shared JSON object.
   */
  private object CardAdapter : Adapter<GraphListingResultsForCard.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingResultsForCard.Card {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "id"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewind, the fragment adapter would start where this loop stopped rather than at
      // the top of the card. Rewinding works because obj(true) buffered the object.
      reader.rewind()
      val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
      return GraphListingResultsForCard.Card(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        graphListingCard = graphListingCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingResultsForCard.Card) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields go into the same object right after id, with no name of their own.
      GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }
  }
}

/** A card of the GraphListingResultsForSaleCard fragment: { __typename ...GraphSaleCard id }, read by CardPageAdapter. */
internal object SaleCardResultsCardAdapter : Adapter<GraphListingResultsForSaleCard.Card> {
  /**
   * Follows the same steps as CardAdapter, with SaleCardAdapter as the fragment reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingResultsForSaleCard.Card {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(listOf("__typename", "id"))) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the buffered card so SaleCardAdapter sees every field, including
    // __typename and id.
    reader.rewind()
    val graphSaleCard = SaleCardAdapter.fromJson(reader, customScalarAdapters)
    return GraphListingResultsForSaleCard.Card(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphSaleCard = graphSaleCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingResultsForSaleCard.Card) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // No name precedes these fields; they join the card's own object, as in fromJson.
    SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
  }
}
