/*
 * Turns a listing search into a GraphQL count query and returns the server's counts as an
 * Observable. The search is split into a regular input and an upcoming-listings input. These are
 * packed with the count query text and posted with the user's auth headers, and the single reply
 * is unwrapped to its data payload.
 */
package se.torlenor.android.root.interactor

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.config.User.Companion.authTokenHeaderMap
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.root.network.CountSearchResponse
import se.torlenor.android.root.network.CountSearchService
import se.torlenor.android.root.network.CountSearchVariables

class CountSearchInteractor @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val countSearchService: CountSearchService,
    private val graphQlHelper: GraphQlHelper,
    private val user: User,
) : BaseInteractor<ListingSearch, CountSearchResponse>(
    executionScheduler,
    postExecutionScheduler,
) {

    private companion object {
        /**
         * Casts the response's data payload; a null or differently typed payload makes the cast
         * throw, which the map below turns into an error on the stream.
         */
        fun GraphQlResponse<CountSearchResponse>.unwrapResponse(): CountSearchResponse = data as CountSearchResponse
    }

    override fun buildInteractorObservable(params: ListingSearch): Observable<CountSearchResponse> {
        val graphQlQuery = GraphQlQuery(
            query = graphQlHelper.getCountSearch,
            variables = CountSearchVariables(
                searchInput = params.toListingSearchInput(),
                upcomingSearchInput = params.toListingSearchUpcomingInput(),
            )
        )

        // Converted from Single to Observable to match the base interactor's return type.
        return countSearchService.countSearch(graphQlQuery, user.authTokenHeaderMap())
            .map { it.unwrapResponse() }
            .toObservable()
    }
}
