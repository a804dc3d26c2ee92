/*
 * Requests the full survey list from SurveyService and throws the reply away, so the observable
 * only completes or errors. Nothing here reads the data, so any effect comes from the service
 * request itself.
 */
package se.torlenor.android.survey

import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.survey.network.SurveyService

class GetSurveys @Inject constructor(
  executionScheduler: ExecutionScheduler,
  postExecutionScheduler: PostExecutionScheduler,
  val surveyService: SurveyService,
  val graphQlHelper: GraphQlHelper
) : BaseInteractor<Void, Void>(executionScheduler, postExecutionScheduler) {

  companion object {
    /**
     * Returns an empty Observable whatever the reply holds, so subscribers see only onComplete.
     */
    private fun ignoreResponse(it: GraphQlResponse<*>) =
      Observable.empty<Void>()
  }

  /**
   * params is unused and may be null. A failed request skips flatMapObservable and reaches
   * subscribers as onError.
   */
  override fun buildInteractorObservable(params: Void?) =
      // The response is not used
      surveyService.getSurveys(GraphQlQueryWithoutVariables(graphQlHelper.getSurveys))
          .flatMapObservable { ignoreResponse(it) }
}
