// Written for the build: the model of the GraphQL fragment GraphSavedSearch, in Apollo 4 codegen
// shape; SavedSearchAdapter reads it, AndroidGetSavedSearchByIdQuery and GetSavedSearchesV2Query
// select it.
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphSavedSearch(
    val typename: String,
    val id: String,
    val name: String?,
    val notifyByEmail: Boolean,
    val notifyByPush: Boolean,
    val notifyByLivePush: Boolean,
    val numberOfNewListings: Int,
    val totalListings: Int,
    val search: Search,
) : Fragment.Data {
    /** `search { __typename ...GraphListingSearchForSale }` */
    data class Search(val typename: String, val searchFilters: SearchFilters)
}
