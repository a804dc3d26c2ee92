/*
 * Records that a survey, or the survey prompt, has been seen. The work runs in a Completable only
 * when subscribed, so the observable completes without emitting any items.
 */
package se.torlenor.android.survey

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler

class MarkDisplayedSurvey @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val surveyManager: SurveyManager
) : BaseInteractor<String, Void>(
    executionScheduler,
    postExecutionScheduler
) {
  override fun buildInteractorObservable(params: String?): Observable<Void> {
    // For example, "survey-1" matches SATISFACTION_SURVEY_ID and marks that survey seen. Any other
    // string, or null, marks the prompt seen instead, so the !! below never sees null.
    return if (AvailableSurveys.values().map(AvailableSurveys::id).contains(params)) {
      Completable.fromAction { surveyManager.setHasSeenSurvey(params!!) }.toObservable<Void>()
    } else {
      Completable.fromAction { surveyManager.setHasSeenPrompt() }.toObservable<Void>()
    }
  }
}
