/*
 * Reads and writes the data root of AndroidResultListQuery. searchForSaleListings is required,
 * while soldByUs is a nullable object whose __typename and fragment are mapped into SoldByUs by
 * TypenameFragmentWrapperAdapter. searchResultPageArticles is a required list of nullable
 * articles. fromJson accepts these fields in any order and checks the required ones after the
 * loop, while toJson writes them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ResultListDataAdapter : Adapter<AndroidResultListQuery.Data2> {
    /** soldByUs { __typename ...GraphSoldByUs } */
    private val soldByUsAdapter = TypenameFragmentWrapperAdapter(
        SoldByUsAdapter, build = { t, _, f -> AndroidResultListQuery.SoldByUs(t, f!!) },
        typenameOf = { it.__typename }, fragmentOf = { it.graphSoldByUs },
    )
    /**
     * The order here must match the numbered branches in fromJson, because selectName returns the
     * matched index.
     */
    private val RESPONSE_NAMES = listOf<String>("searchForSaleListings", "soldByUs", "searchResultPageArticles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.Data2 {
        var searchForSaleListings: AndroidResultListQuery.SearchForSaleListings? = null
        var soldByUs: AndroidResultListQuery.SoldByUs? = null
        var searchResultPageArticles: List<AndroidResultListQuery.SearchResultPageArticle?>? = null

        // Loops until selectName returns a value other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> searchForSaleListings = ResultListSearchForSaleListingsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // obj(true) buffers the object before handing it to the wrapper adapter, and
                // nullable() turns a JSON null into null.
                1 -> soldByUs = soldByUsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Read from the inside out: each element is a buffered object that may be null,
                // held in a list that itself has no nullable() wrapper.
                2 -> searchResultPageArticles = ResultListSearchResultPageArticleAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // soldByUs gets no missingField check, so absent and null both give null. For example,
        // JSON with only searchForSaleListings and searchResultPageArticles: [] yields soldByUs =
        // null, while leaving out searchResultPageArticles throws.
        return AndroidResultListQuery.Data2(
                searchForSaleListings = searchForSaleListings ?: missingField(reader, "searchForSaleListings"),
                soldByUs = soldByUs,
                searchResultPageArticles = searchResultPageArticles ?: missingField(reader, "searchResultPageArticles")
        )
    }

    /**
     * Uses the same adapter stacks as fromJson, so a written value reads back with the same
     * nullability and buffering.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidResultListQuery.Data2) {
        writer.name("searchForSaleListings")
        ResultListSearchForSaleListingsAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchForSaleListings)
        writer.name("soldByUs")
        soldByUsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.soldByUs)
        writer.name("searchResultPageArticles")
        ResultListSearchResultPageArticleAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.searchResultPageArticles)
    }

}
