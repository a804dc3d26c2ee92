/*
 * Converts an off-market search result, with paging numbers and a list of cards, between GraphQL
 * JSON and its model object. fromJson matches each key's FIELD_NAMES index to a field and adapter
 * and stops on any other index. toJson writes the five keys in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketCardsSearchOffMarketSearchAdapter : Adapter<OffMarketCardsSearchQuery.OffMarketSearch> {

  /**
   * Index order must match the when branches in fromJson.
   */
  val FIELD_NAMES = listOf(
      "__typename",
      "total",
      "limit",
      "offset",
      "cards"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketCardsSearchQuery.OffMarketSearch {
    var __typename: String? = null
    var total: Int? = null
    var limit: Int? = null
    var offset: Int? = null
    var cards: List<OffMarketCardsSearchQuery.Card>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each card is read through the card adapter in its buffered obj form and collected into
          // a list; an empty JSON array gives an empty list, not a missing field.
          4 -> cards = OffMarketSearchFieldAdapter.CardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

    // All five fields are required, so a response lacking __typename, total, limit, offset or
    // cards fails in missingField.
    return OffMarketCardsSearchQuery.OffMarketSearch(
        __typename ?: missingField(reader, "__typename"),
        total ?: missingField(reader, "total"),
        limit ?: missingField(reader, "limit"),
        offset ?: missingField(reader, "offset"),
        cards ?: missingField(reader, "cards")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketCardsSearchQuery.OffMarketSearch) {
    writer.name("__typename")
StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("total")
IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("limit")
IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("cards")
OffMarketSearchFieldAdapter.CardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
  }
}
