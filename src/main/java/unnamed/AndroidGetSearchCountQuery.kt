/*
 * Describes one GraphQL query that asks three searches (for-sale listings, upcoming listings and
 * sales) for their totals only. Each search uses limit 0, so no items come back. Apollo calls
 * document, id, serializeVariables and adapter on it. SalesQueryVariablesAdapter writes the three
 * inputs as variables, and SalesQueryDataAdapter reads the response into Data, one total per
 * aliased field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetSearchCountQuery(
    val forSaleSearchInput: ListingSearchForSaleInput,
    val upcomingSearchInput: ListingSearchUpcomingInput,
    val soldSearchInput: SaleSearchInput,
) : Query<AndroidGetSearchCountQuery.Data> {
    override fun document(): String = queryDocument

    override fun name(): String = "AndroidGetSearchCountQuery"

    override fun id(): String = "09dddbba75e62e643743354085eccad4ea098d0ea7f6856c2bc60a5617e300f3"

    override fun adapter(): Adapter<Data> = DATA_ADAPTER

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SalesQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun rootField(): CompiledField = DATA_FIELD

    override fun toString():String = "AndroidGetSearchCountQuery(forSaleSearchInput=$forSaleSearchInput, upcomingSearchInput=$upcomingSearchInput, soldSearchInput=$soldSearchInput)"

    /**
     * Combines the three inputs in declaration order with the usual factor 31, so it agrees with
     * equals below, which compares the same three fields.
     */
    override fun hashCode(): Int {
        var result = forSaleSearchInput.hashCode()
        result = 31 * result + upcomingSearchInput.hashCode()
        result = 31 * result + soldSearchInput.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidGetSearchCountQuery) return false

        if (forSaleSearchInput != other.forSaleSearchInput) return false
        if (upcomingSearchInput != other.upcomingSearchInput) return false
        if (soldSearchInput != other.soldSearchInput) return false

        return true
    }

    /**
     * Fields mirror the aliases forSale, upcoming and searchSales in queryDocument.
     */
    data class Data(
        val forSale: ForSale,
        val upcoming: Upcoming,
        val searchSales: SearchSales,
    ) : Query.Data

    data class ForSale(
        val __typename: String,
        val total: Int,
    )

    data class Upcoming(
        val __typename: String,
        val total: Int,
    )

    data class SearchSales(
        val __typename: String,
        val total: Int,
    )

    companion object {
        /**
         * The escaped dollar signs keep the GraphQL variable names literal instead of turning them
         * into Kotlin string templates. The limit 0 on each search asks only for total.
         */
        val queryDocument: String
            get() = "query AndroidGetSearchCountQuery(\$forSaleSearchInput: ListingSearchForSaleInput!, \$upcomingSearchInput: ListingSearchUpcomingInput!, \$soldSearchInput: SaleSearchInput!) { forSale: searchForSaleListings(search: \$forSaleSearchInput, limit: 0) { __typename total } upcoming: searchUpcomingListings(search: \$upcomingSearchInput, limit: 0) { __typename total } searchSales: searchSales(search: \$soldSearchInput, limit: 0) { __typename total } }"

        /**
         * Root field named data on the query type, with selections taken from
         * SalesSearchSelections.fields; rootField returns it.
         */
        private val DATA_FIELD = CompiledField.Builder("data", ObjectTypes.queryType)
            .selections(SalesSearchSelections.fields).build()

        private val DATA_ADAPTER: Adapter<Data> = SalesQueryDataAdapter.obj()
    }
}
