package unnamed

import android.app.Activity
import se.torlenor.android.domain.dtos.Survey
import se.torlenor.android.survey.SurveyActivity
import se.torlenor.android.survey.SurveyLauncher

/**
 * Body of [SurveyLauncher.launchSurvey]: opens [SurveyActivity] with the survey when there is an
 * activity to start it from, and tells whether it did.
 */
object SurveyLaunchHelper {
    fun launch(launcher: SurveyLauncher, activity: Activity?, survey: Survey): Boolean {
        if (activity == null) return false
        activity.startActivity(SurveyActivity.getIntent(activity, survey))
        return true
    }
}
