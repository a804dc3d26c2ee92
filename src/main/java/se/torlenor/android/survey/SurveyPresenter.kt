/*
 * Turns a survey cancellation into an analytics event. The integer cancel action picks which fixed
 * label SurveyTracker receives.
 */
package se.torlenor.android.survey

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.dtos.SurveyQuestion

class SurveyPresenter @Inject constructor(
    val surveyTracker: SurveyTracker
) : PresenterBase<StandardView>() {

    /**
     * Restricts the action parameter to the two companion constants at compile time; the
     * annotation is not kept at runtime.
     */
    @IntDef(CANCEL_ACTION_HOME, CANCEL_ACTION_BACK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CancelAction

    @SuppressLint("SwitchIntDef")
    fun cancelSurvey(surveyQuestion: SurveyQuestion, @CancelAction action: Int) {
        // Any value other than the two constants falls through silently and sends no event.
        when(action) {
            CANCEL_ACTION_HOME -> {
                surveyTracker.trackCancelEvent(surveyQuestion, "Avbryt")
            }
            CANCEL_ACTION_BACK -> {
                surveyTracker.trackCancelEvent(surveyQuestion, "Bak\u00e5tknapp")
            }
        }
    }

    companion object {
        const val CANCEL_ACTION_HOME = 0
        const val CANCEL_ACTION_BACK = 1
    }

}
