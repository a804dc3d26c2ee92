/*
 * Removes a saved property for a user through a GraphQL mutation, in the same way the create flow
 * saves one. The delete query from GraphQlHelper and the property id variable go to the service
 * with the auth token, and the response is reduced to its removeUserSavedListing result and
 * exposed as an Observable through BaseInteractor.
 */
package se.torlenor.android.savedproperty.list

import io.reactivex.Observable
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.savedproperty.network.RemoveUserSavedListingMutation
import se.torlenor.android.savedproperty.network.RemoveUserSavedListingResult
import se.torlenor.android.savedproperty.network.SavedPropertyIdVariable
import se.torlenor.android.savedproperty.network.SavedPropertyService
import javax.inject.Inject

class DeleteSavedProperty @Inject constructor(
        private val savedPropertyService: SavedPropertyService,
        private val graphQlHelper: GraphQlHelper,
        executionScheduler: ExecutionScheduler,
        postExecutionScheduler: PostExecutionScheduler) :
        BaseInteractor<DeleteSavedProperty.RequestValues, RemoveUserSavedListingResult>(executionScheduler, postExecutionScheduler) {

    /**
     * The id variable type is the same one used for saving, so only the query text and the service
     * method tell delete apart from create.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<RemoveUserSavedListingResult> =
            savedPropertyService.deleteSavedProperty(
                    query = GraphQlQuery(graphQlHelper.deleteSavedProperty, SavedPropertyIdVariable(params.propertyId)),
                    authToken = params.userAuthToken
            )
                    .map(Companion::extractRemoveListing)
                    .toObservable()

    companion object {
        // A null or mistyped data field makes the cast throw, which shows up as an error on the
        // stream instead of a result.
        private fun extractRemoveListing(it: GraphQlResponse<RemoveUserSavedListingMutation>): RemoveUserSavedListingResult =
                (it.data as RemoveUserSavedListingMutation).removeUserSavedListing
    }

    /**
     * Unlike the create request, this is not a data class, so two instances with the same values
     * are equal only by identity.
     */
    class RequestValues(val propertyId: String, val userAuthToken: String)
}
