/*
 * Decodes and encodes the searchForSaleListings object of the result list query, which has eight
 * named fields. Scalars go through the string and int adapters, and the nested lists and objects
 * go to the custom-parameter, card, broker-tip, ad and recommendation adapters. fromJson collects
 * values in a loop keyed by RESPONSE_NAMES and builds the object only when selectName returns an
 * index outside that list. At that point, the first required field still null, in declaration
 * order, is reported through missingField. toJson writes the same names back in the same order,
 * using the same adapter chains.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the search result object field by field. The required fields are checked only
 * once reading stops.
 */
object ResultListSearchForSaleListingsAdapter : Adapter<AndroidResultListQuery.SearchForSaleListings> {
    /**
     * Each local starts as null, which marks a field not yet seen. A JSON null for the nullable
     * brokerTips or toplistingAd also leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.SearchForSaleListings {
        var typename: String? = null
        var total: Int? = null
        var adTargeting: String? = null
        var gaCustomParameters: List<AndroidResultListQuery.GaCustomParameter?>? = null
        var cards: List<AndroidResultListQuery.Card>? = null
        var brokerTips: List<AndroidResultListQuery.BrokerTip?>? = null
        var toplistingAd: AndroidResultListQuery.ToplistingAd? = null
        var recommendations: List<AndroidResultListQuery.Recommendation?>? = null

        // Loops until selectName gives an index outside 0..7. A name seen twice keeps its last
        // value.
        while(true) {
            // The indexes follow RESPONSE_NAMES, so that list and these branches must change
            // together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> adTargeting = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element so that the reader.rewind() inside
                // ResultListGaCustomParameterAdapter can read it again. Elements may be null, but
                // the list itself is required.
                3 -> gaCustomParameters = ResultListGaCustomParameterAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                // There is no nullable() in this chain, so both the cards list and each card in it
                // are non-null in the model.
                4 -> cards = ListingCollectionItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                // brokerTips and toplistingAd are the only fields allowed to stay null, so they
                // have no check below.
                5 -> brokerTips = BrokerTipAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> toplistingAd = CardAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // This is buffered for the same reason as gaCustomParameters:
                // ResultListRecommendationAdapter also rewinds to the start of each element.
                7 -> recommendations = ResultListRecommendationAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> {
                    // This branch is the only way out of the loop, since it either throws through
                    // missingField or returns. The checks run in this order, so only the first gap
                    // is named. For example, an object lacking both total and cards reports total.
                    if (typename == null) {
                        com.apollographql.apollo.api.missingField(reader, "__typename")
                    } else if (total == null) {
                        com.apollographql.apollo.api.missingField(reader, "total")
                    } else if (adTargeting == null) {
                        com.apollographql.apollo.api.missingField(reader, "adTargeting")
                    } else if (gaCustomParameters == null) {
                        com.apollographql.apollo.api.missingField(reader, "gaCustomParameters")
                    } else if (cards == null) {
                        com.apollographql.apollo.api.missingField(reader, "cards")
                    } else if (recommendations == null) {
                        com.apollographql.apollo.api.missingField(reader, "recommendations")
                    } else {
                        // Reached only when all six required fields were read.
                        return AndroidResultListQuery.SearchForSaleListings(
                            __typename = typename,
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
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("adTargeting")
        StringAdapter.toJson(writer, customScalarAdapters, value.adTargeting)
        writer.name("gaCustomParameters")
        // These are the same wrapper chains fromJson uses, so each field is written in the shape
        // it is read.
        ResultListGaCustomParameterAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.gaCustomParameters)
        writer.name("cards")
        ListingCollectionItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
        writer.name("brokerTips")
        // A null brokerTips is written as a JSON null rather than left out, matching the outer
        // nullable() in the chain.
        BrokerTipAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brokerTips)
        writer.name("toplistingAd")
        CardAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.toplistingAd)
        writer.name("recommendations")
        ResultListRecommendationAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.recommendations)
    }
    /**
     * Each name's position is the index matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "total", "adTargeting", "gaCustomParameters", "cards", "brokerTips", "toplistingAd", "recommendations")
}
