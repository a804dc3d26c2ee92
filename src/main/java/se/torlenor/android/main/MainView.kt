/*
 * Declares what the main screen offers beyond StandardView: moving between and rebuilding its
 * tabs, opening saved searches and property details, and showing prompts, surveys and update
 * notices.
 */
package se.torlenor.android.main

import se.torlenor.android.checkversion.network.dtos.Compatibility
import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.domain.dtos.Survey

interface MainView : StandardView {

    fun displaySavedSearchAlert()
    fun navigateToPropertyDetails(propertyId: String)
    fun displayRatingPrompt()

    fun launchSurveyActivity(survey: Survey): Boolean
    fun handleUpdate(updateType: Compatibility.VersionStatus)

    fun getSavedSearch(id: String)
    fun selectTab(position: Int)
    fun initialize()
    fun settingsChanged()
    fun replaceTabs()
    fun selectFirstTab()
}
