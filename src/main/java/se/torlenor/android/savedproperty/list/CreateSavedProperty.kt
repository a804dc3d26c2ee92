/*
 * Saves a property for a user through a GraphQL mutation. The query text from GraphQlHelper and
 * the property id variable are sent with the auth token, and the response is reduced to its
 * saveListing result before being exposed as an Observable through BaseInteractor.
 */
package se.torlenor.android.savedproperty.list

import io.reactivex.Observable
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.savedproperty.network.CreateSavedPropertyResult
import se.torlenor.android.savedproperty.network.SavePropertyMutation
import se.torlenor.android.savedproperty.network.SavedPropertyIdVariable
import se.torlenor.android.savedproperty.network.SavedPropertyService
import javax.inject.Inject

class CreateSavedProperty @Inject constructor(
    private val savedPropertyService: SavedPropertyService,
    private val graphQlHelper: GraphQlHelper,
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler) :
    BaseInteractor<CreateSavedProperty.RequestValues, CreateSavedPropertyResult>(executionScheduler, postExecutionScheduler) {

    /**
     * Extraction runs inside map, so it applies to each response the service emits, while a
     * service error skips it and reaches subscribers unchanged.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<CreateSavedPropertyResult> =
        savedPropertyService.addSavedProperty(
            query = GraphQlQuery(graphQlHelper.createSavedProperty, SavedPropertyIdVariable(params.propertyId)),
            authToken = params.userAuthToken
        )
        .map(Companion::extractSaveListing)
        .toObservable()

    companion object {
        // If data is null or not a SavePropertyMutation, the cast throws, and map turns that into
        // an error on the stream.
        private fun extractSaveListing(it: GraphQlResponse<SavePropertyMutation>): CreateSavedPropertyResult =
            (it.data as SavePropertyMutation).saveListing
    }

    data class RequestValues(val propertyId: String, val userAuthToken: String)
}
