/*
 * Loads the user's saved listings as a BaseInteractor that runs on the given execution and
 * post-execution schedulers. buildInteractorObservable turns RequestValues into a GraphQL query
 * with sort, limit and offset variables. It sends the query through SavedPropertyService along
 * with the auth token. extractSavedListings then narrows each response to the saved-listings
 * result.
 */
package se.torlenor.android.savedproperty

import com.squareup.moshi.JsonClass

import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.network.dtos.SavedPropertiesResult
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.savedproperty.network.GetSavedPropertiesResponse
import se.torlenor.android.savedproperty.network.SavedPropertiesVariables
import se.torlenor.android.savedproperty.network.SavedPropertyService

class GetSavedProperties @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val savedPropertyService: SavedPropertyService,
    private val graphQlHelper: GraphQlHelper
) : BaseInteractor<GetSavedProperties.RequestValues, SavedPropertiesResult>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * The auth token is kept apart from the GraphQL variables and is passed to the service as its
     * own argument. Nullable sort and offset are forwarded unchanged.
     */
    @JsonClass(generateAdapter = true)
    class RequestValues(
        val sort: String?,
        val limit: Int,
        val offset: Int?,
        val userAuthToken: String
    )

    /**
     * The mapping runs before toObservable, so a failed extraction reaches subscribers as an error
     * of the returned Observable.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<SavedPropertiesResult> =
        savedPropertyService.getSavedProperties(
            GraphQlQuery(
                graphQlHelper.getSavedProperties,
                SavedPropertiesVariables(
                    sort = params.sort,
                    limit = params.limit,
                    offset = params.offset
                )
            ),
            params.userAuthToken
        )
            .map { extractSavedListings(it) }
            .toObservable()

    companion object {
        // Throws if data is null or not a GetSavedPropertiesResponse, and `!!` throws if
        // savedListings is null. Inside map, either exception becomes an error event of the
        // stream.
        fun extractSavedListings(it: GraphQlResponse<*>) = (it.data as GetSavedPropertiesResponse).me.savedListings!!
    }
}
