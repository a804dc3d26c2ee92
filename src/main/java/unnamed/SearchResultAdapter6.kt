package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes the search result object field by field. The required fields are checked only
 * once reading stops.
 */
object SearchResultAdapter6 : ResponseAdapter2<AndroidResultListQuery.SearchForSaleListings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.SearchForSaleListings? {
        var typename: String? = null
        var total: Int? = null
        var adTargeting: String? = null
        var gaCustomParameters: List<GaCustomParameter>? = null
        var cards: List<ListingCollectionItem>? = null
        var brokerTips: List<BrokerTip>? = null
        var toplistingAd: AndroidResultListQuery.ToplistingAd? = null
        var recommendations: List<TypenameFragment>? = null

        // Loops until selectName gives an index outside 0..7. A name seen twice keeps its last
        // value.
        while(true) {
            // The indexes follow RESPONSE_NAMES, so that list and these branches must change
            // together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> adTargeting = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> gaCustomParameters = Adapters._list_2(Adapters._obj(GaCustomParameterAdapter, true)).fromJson(reader, customScalarAdapters)
                4 -> cards = Adapters._list_2(Adapters._obj(ListingCollectionItemAdapter, true)).fromJson(reader, customScalarAdapters)
                // brokerTips and toplistingAd are the only fields allowed to stay null, so they
                // have no check below.
                5 -> brokerTips = Adapters._nullable(Adapters._list_2(Adapters._obj(BrokerTipAdapter, true))).fromJson(reader, customScalarAdapters)
                6 -> toplistingAd = Adapters._nullable(Adapters._obj(CardAdapter, false)).fromJson(reader, customScalarAdapters)
                7 -> recommendations = Adapters._list_2(Adapters._obj(TypenameFragmentAdapter6, true)).fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        com.apollographql.apollo.api.c.a(reader, "__typename")
                        Failures.fail()
                        return null
                    } else if (total == null) {
                        com.apollographql.apollo.api.c.a(reader, "total")
                        Failures.fail()
                        return null
                    } else if (adTargeting == null) {
                        com.apollographql.apollo.api.c.a(reader, "adTargeting")
                        Failures.fail()
                        return null
                    } else if (gaCustomParameters == null) {
                        com.apollographql.apollo.api.c.a(reader, "gaCustomParameters")
                        Failures.fail()
                        return null
                    } else if (cards == null) {
                        com.apollographql.apollo.api.c.a(reader, "cards")
                        Failures.fail()
                        return null
                    } else if (recommendations == null) {
                        com.apollographql.apollo.api.c.a(reader, "recommendations")
                        Failures.fail()
                        return null
                    } else {
                        // Reached only when all six required fields were read.
                        return AndroidResultListQuery.SearchForSaleListings(
                            typename = typename,
                            total = total,
                            adTargeting = adTargeting,
                            gaCustomParameters = gaCustomParameters,
                            cards = cards,
                            brokerTips = brokerTips,
                            toplistingAd = toplistingAd,
                            recommendations = recommendations
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, nullable ones included, so a round trip
     * keeps every field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidResultListQuery.SearchForSaleListings) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("total")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("adTargeting")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.adTargeting)
        writer.name("gaCustomParameters")
        Adapters._list_2(Adapters._obj(GaCustomParameterAdapter, true)).toJson(writer, customScalarAdapters, value.gaCustomParameters)
        writer.name("cards")
        Adapters._list_2(Adapters._obj(ListingCollectionItemAdapter, true)).toJson(writer, customScalarAdapters, value.cards)
        writer.name("brokerTips")
        Adapters._nullable(Adapters._list_2(Adapters._obj(BrokerTipAdapter, true))).toJson(writer, customScalarAdapters, value.brokerTips)
        writer.name("toplistingAd")
        Adapters._nullable(Adapters._obj(CardAdapter, false)).toJson(writer, customScalarAdapters, value.toplistingAd)
        writer.name("recommendations")
        Adapters._list_2(Adapters._obj(TypenameFragmentAdapter6, true)).toJson(writer, customScalarAdapters, value.recommendations)
    }
    /**
     * Each name's position is the index matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "total", "adTargeting", "gaCustomParameters", "cards", "brokerTips", "toplistingAd", "recommendations")
}
