/*
 * Loads totals of for-sale, upcoming and sold listings for one set of search inputs in a single
 * GraphQL request on ioDispatcher. The totals are pushed into the inherited SearchCountStore
 * through setSearchCount. Nothing is returned, so callers read the counts from the store. When the
 * response has no data, the store is left unchanged and the exception and GraphQL errors are
 * logged instead.
 */
package se.torlenor.android.domain.services

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.ErrorLogger
import unnamed.AndroidGetSearchCountQuery
import unnamed.ListingSearchForSaleInput
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearchUpcomingInput
import unnamed.SaleSearchInput
import unnamed.SearchCountData
import unnamed.SearchCountStore

class SearchCountGraphService(
        private val apolloClient: ApolloClient,
        val ioDispatcher: CoroutineContext
) : SearchCountStore() {
    suspend override fun loadCounts(searchInput: ListingSearchForSaleInput, upcomingInput: ListingSearchUpcomingInput, soldInput: SaleSearchInput) {
        withContext(ioDispatcher) {
            val query = AndroidGetSearchCountQuery(
                    forSaleSearchInput = searchInput,
                    upcomingSearchInput = upcomingInput,
                    soldSearchInput = soldInput)

            val response = apolloClient.query(query).execute()

            // All three totals come from the same response, so they are stored together or not at
            // all.
            val searchCountData = response.data?.let { data ->
                SearchCountData(
                        forSale = data.forSale.total,
                        upcoming = data.upcoming.total,
                        sold = data.searchSales.total)
            }

            if (searchCountData != null) {
                setSearchCount(searchCountData)
            } else {
                val exception = response.exception
                // An exception of class X with message "m" gives "X message: m ", and with no
                // exception the text is "none ".
                val exceptionMessage = "${exception?.let { it.javaClass.simpleName + " message: " + it.message + " " } ?: "none "}"
                // This is null when the response carries no error list, and it is then logged as
                // "errors = null".
                val errors = response.errors?.joinToString { error -> error.toString() }
                ErrorLogger.log("Couldn't parse GetSearchCountQuery response. exception = $exceptionMessage", "errors = $errors")
            }
        }
    }
}
