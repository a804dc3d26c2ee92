/*
 * Reads and writes the search-sales result object as JSON, one field at a time. fromJson collects
 * each known field into a local, checks that each required field arrived, and then builds
 * SearchSales. toJson writes the same six fields in a fixed order. Nested lists and the overview
 * object go through other adapters wrapped with obj, list and nullable. Neither method opens or
 * closes the JSON object, so the caller must already be inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BannerAdsAdapter : Adapter<AndroidSearchSoldListingsQuery.SearchSales> {

    /**
     * The order matters: each index here is the branch number in the when of fromJson, so index 3
     * maps to cards.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "adTargeting",
        "gaCustomParameters",
        "cards",
        "overview",
        "total",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchSoldListingsQuery.SearchSales {
        var typename_: String? = null
        var adTargeting_: String? = null
        var gaCustomParameters_: List<AndroidSearchSoldListingsQuery.GaCustomParameter>? = null
        var cards_: List<AndroidSearchSoldListingsQuery.Card>? = null
        var overview_: AndroidSearchSoldListingsQuery.Overview? = null
        var total_: Int? = null

        // Fields may arrive in any order; if total comes first, selectName returns 5 and total_ is
        // filled. Any result other than 0 to 5 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> adTargeting_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested adapter reads each list element as an object.
                2 -> gaCustomParameters_ = SoldGaCustomParameterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                3 -> cards_ = SearchSoldListingsCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                4 -> overview_ = SoldOverviewAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> total_ = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so the constructor below runs only when these five fields are
        // non-null; overview is not checked because it may be null.
        if (typename_ == null) {
            missingField(reader, "__typename")
        }

        if (adTargeting_ == null) {
            missingField(reader, "adTargeting")
        }

        if (gaCustomParameters_ == null) {
            missingField(reader, "gaCustomParameters")
        }

        if (cards_ == null) {
            missingField(reader, "cards")
        }

        if (total_ == null) {
            missingField(reader, "total")
        }

        return AndroidSearchSoldListingsQuery.SearchSales(
            __typename = typename_,
            adTargeting = adTargeting_,
            gaCustomParameters = gaCustomParameters_,
            cards = cards_,
            overview = overview_,
            total = total_,
        )
    }

    /**
     * The nullable wrapper writes overview even when it is null, so the output always carries all
     * six names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchSoldListingsQuery.SearchSales) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("adTargeting")
        StringAdapter.toJson(writer, customScalarAdapters, value.adTargeting)

        writer.name("gaCustomParameters")
        SoldGaCustomParameterAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.gaCustomParameters)

        writer.name("cards")
        SearchSoldListingsCardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)

        writer.name("overview")
        SoldOverviewAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.overview)

        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
