/*
 * Gives implementers a default launchSurvey that passes itself, the nullable activity and the
 * survey to SurveyLaunchHelper and returns its Boolean.
 */
package se.torlenor.android.survey

import android.app.Activity

import se.torlenor.android.domain.dtos.Survey

import unnamed.SurveyLaunchHelper

interface SurveyLauncher {
  fun launchSurvey(activity: Activity?, survey: Survey): Boolean {
    return SurveyLaunchHelper.launch(this, activity, survey)
  }
}
