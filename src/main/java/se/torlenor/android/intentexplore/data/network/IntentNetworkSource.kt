/*
 * Declares suspending network calls that take a UserIntentFlowInput, or an id with limit and
 * offset for paging, and each returns a Result whose failure side is ApiError.
 */
package se.torlenor.android.intentexplore.data.network

import unnamed.Result
import unnamed.SearchProfileResultItem
import unnamed.SearchTag
import unnamed.SupplyGraph
import unnamed.UserIntentFlowInput

interface IntentNetworkSource {
    suspend fun getSupplyGraph(input: UserIntentFlowInput): Result<SupplyGraph, ApiError>
    suspend fun getCommonTags(input: UserIntentFlowInput): Result<List<SearchTag>, ApiError>
    suspend fun createUserIntent(input: UserIntentFlowInput): Result<String, ApiError>
    suspend fun getSearchProfileResult(id: String,
                                       limit: Int,
                                       offset: Int): Result<List<SearchProfileResultItem>, ApiError>
    /**
     * Only two failure kinds: NetworkError with an optional message that defaults to null, and
     * MappingError, a single object carrying no data.
     */
    sealed class ApiError {
        data class NetworkError(val message: String? = null) : ApiError()
        data object MappingError : ApiError()
    }
}
