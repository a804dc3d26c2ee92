/*
 * Fetches location suggestions for a typed query from the GraphQL autocomplete service and turns
 * each returned hit into an AutocompleteLocation. buildInteractorObservable packs the query into
 * search variables and pairs them with the query text from GraphQlHelper. It then sends them with
 * the user's auth token and maps the response data to a list. The schedulers are only passed on to
 * BaseInteractor.
 */
package se.torlenor.android.search.location

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.search.location.network.AutocompleteLocationSearchResponse
import se.torlenor.android.search.location.network.AutocompleteLocationSearchVariables
import se.torlenor.android.search.location.network.AutocompleteLocationService
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation

class GetAutocompleteLocations @Inject constructor(executionScheduler: ExecutionScheduler,
                                                   postExecutionScheduler: PostExecutionScheduler,
                                                   private val autocompleteLocationService: AutocompleteLocationService,
                                                   private val graphQlHelper: GraphQlHelper,
                                                   private val user: User) :
        BaseInteractor<GetAutocompleteLocations.RequestValues, List<AutocompleteLocation>>(executionScheduler, postExecutionScheduler) {

    class RequestValues(val query: String)

    public override fun buildInteractorObservable(params: RequestValues): Observable<List<AutocompleteLocation>> {
        /**
         * The hit limit is fixed at 15 whatever the caller needs, and the query text is passed
         * unchanged, even when it is empty.
         */
        val autocompleteLocationSearchVariables = AutocompleteLocationSearchVariables(query = params.query, limit = 15)
        val graphQlQuery = GraphQlQuery(graphQlHelper.getAutocompleteLocations, autocompleteLocationSearchVariables)
        /**
         * The token is read each time an observable is built, so a later call uses whatever token
         * the user holds at that moment.
         */
        return autocompleteLocationService.search(graphQlQuery, user.userAuthToken)
                .map {
                    val data: AutocompleteLocationSearchResponse = it.data
                    // Hits keep their response order: fullName becomes name and parentFullName
                    // becomes parentName. An empty hit list gives an empty result.
                    data.autocompleteLocations.hits.map { hit ->
                        AutocompleteLocation(
                                name = hit.fullName,
                                parentName = hit.parentFullName,
                                location = hit.location
                        )
                    }
                }
                .toObservable()
    }
}
