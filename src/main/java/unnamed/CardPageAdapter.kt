/*
 * Converts GraphListingResultsForSaleCard to and from JSON. fromJson fills nullable locals from
 * fields in whatever order they arrive, then requires all three. toJson writes __typename, total
 * and cards in that fixed order, and each card goes through SaleCardResultsCardAdapter as a list
 * element.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Response adapter for GraphListingResultsForSaleCard, with __typename, total and cards all required.
 */
object CardPageAdapter : Adapter<GraphListingResultsForSaleCard> {
  
  /**
   * The position of each name is the index that selectName returns: 0 for __typename, 1 for total,
   * 2 for cards. Reordering this list without changing the when branches would read fields into
   * the wrong variables.
   */
  val FIELD_NAMES: List<kotlin.String> = listOf("__typename", "total", "cards")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphListingResultsForSaleCard {
    var __typename: kotlin.String? = null
    var total: kotlin.Int? = null
    var cards: kotlin.collections.List<GraphListingResultsForSaleCard.Card>? = null
    // Any selectName result other than 0 to 2 ends the loop. A field that repeats overwrites its
    // earlier value.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> cards = SaleCardResultsCardAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Because the checks are nested, a missing __typename is reported before total, and total
    // before cards. missingField throws, so execution never falls through to the next check.
    if (__typename != null) {
      if (total != null) {
        if (cards != null) {
          return GraphListingResultsForSaleCard(__typename = __typename, total = total, cards = cards)
        }
        missingField(reader, "cards")
      }
      missingField(reader, "total")
    }
    missingField(reader, "__typename")
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphListingResultsForSaleCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    
    writer.name("cards")
    SaleCardResultsCardAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.cards)
  }
}
