/*
 * Loads a survey by id and emits it only if SurveyManager says it may be shown now. When
 * SurveyManager asks for a fresh copy, the survey is fetched through SurveyService, pulled out of
 * the GraphQL reply and stored with updateSurvey, and whatever updateSurvey returns is emitted.
 * Otherwise the locally stored copy is used. The companion helpers take the interactor as an
 * argument to reach its fields.
 */
package se.torlenor.android.survey

import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.common.utils.Session
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.domain.dtos.Survey
import se.torlenor.android.survey.network.GetSurveyVariables
import se.torlenor.android.survey.network.SurveyService
import se.torlenor.android.survey.network.dtos.GetSurveyResponse

class GetSurveyById @Inject constructor(
  executionScheduler: ExecutionScheduler,
  postExecutionScheduler: PostExecutionScheduler,
  val surveyManager: SurveyManager,
  val surveyService: SurveyService,
  val graphQlHelper: GraphQlHelper
) : BaseInteractor<String, Survey>(
    executionScheduler,
    postExecutionScheduler
) {

  // Thrown when a survey should not be fetched and none is stored locally
  private val notFoundError by lazy { Error("No survey found.") }

  companion object {
    const val SURVEY_404 = "No survey found."

    /**
     * The !! throws when the reply has no survey, and the cast throws when data has another type.
     * Either one becomes a stream error.
     */
    private fun extractSurvey(it: GraphQlResponse<*>): Survey =
      (it.data as GetSurveyResponse).applicationSettings.survey!!

    /**
     * The check is given the session start time along with the survey.
     */
    private fun isSurveyDisplayable(
      interactor: GetSurveyById,
      it: Survey
    ) =
      interactor.surveyManager.shouldShowSurvey(it, Session.sessionStartTimeMs)

    private fun storeUpdatedSurvey(
      interactor: GetSurveyById,
      id: String,
      it: Survey
    ): Survey {
      return interactor.surveyManager.updateSurvey(id, it)
    }

    private fun fetchSurvey(interactor: GetSurveyById, id: String) =
      if (interactor.surveyManager.shouldFetchSurvey(id)) {
        interactor.surveyService.getSurveyById(
            GraphQlQuery(
                interactor.graphQlHelper.getSurvey, GetSurveyVariables(id)
            )
        )
            .map(
                ::extractSurvey
            )
            .map { storeUpdatedSurvey(interactor, id, it) }
            .toObservable()
      } else {
        // A stored survey is wrapped in Observable.just. With none stored, the lazily built
        // notFoundError is thrown, and the same instance is reused on every call; its message has
        // the same text as SURVEY_404.
        val fetchedSurvey = interactor.surveyManager.loadFetchedSurvey(id)
        if (fetchedSurvey != null) {
          Observable.just(fetchedSurvey)
        } else {
          throw interactor.notFoundError
        }
      }
  }

  /**
   * Wrapping the id in just and flatMap delays fetchSurvey until subscription and turns its thrown
   * error into onError. The filter makes a survey that may not be shown end the stream with no
   * items.
   */
  override fun buildInteractorObservable(params: String) =
    Observable.just(params)
        .flatMap { fetchSurvey(this, it) }
        .filter { isSurveyDisplayable(this, it) }
}
