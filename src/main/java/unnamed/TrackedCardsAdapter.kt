/*
 * Converts a recommendation listings result between JSON and its model: a list of cards, a total
 * count and a tracking name. Reading accepts the keys in any order, and writing emits them in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TrackedCardsAdapter : Adapter<GraphqlAndroidRecommendationsQuery.OnRecommendationListingsResult> {
   /**
    * selectName returns an index into this list, so branch 0 reads cards, branch 1 reads total and
    * branch 2 reads trackingName.
    */
   private val RESPONSE_NAMES = listOf("cards", "total", "trackingName")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.OnRecommendationListingsResult {
      var _cards: List<GraphqlAndroidRecommendationsQuery.Card>? = null
      var _total: Int? = null
      var _trackingName: String? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 ->
                _cards = ItemIdAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            1 ->
                _total = IntAdapter.fromJson(reader, customScalarAdapters)
            2 ->
                _trackingName = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
      // A missing cards, total or trackingName key sends the parse to missingField, which never
      // returns; an empty card list still counts as present.
      return GraphqlAndroidRecommendationsQuery.OnRecommendationListingsResult(
         cards = _cards ?: com.apollographql.apollo.api.missingField(reader, "cards"),
         total = _total ?: com.apollographql.apollo.api.missingField(reader, "total"),
         trackingName = _trackingName ?: com.apollographql.apollo.api.missingField(reader, "trackingName")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlAndroidRecommendationsQuery.OnRecommendationListingsResult) {
      writer.name("cards")
      ItemIdAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("trackingName")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingName)
   }
}
