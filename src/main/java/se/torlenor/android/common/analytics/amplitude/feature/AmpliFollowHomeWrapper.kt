/*
 * Turns follow-home registration events into typed Amplitude calls on the given Ampli instance.
 * Page path, title and entry point come from the FollowHomePage held since construction. Both
 * methods map the page's FollowHomeEntryPoint onto their own event's FormEntryPoint enum, and both
 * fix content group, form category and form context to the my-home values. Step tracking also
 * converts the counts to doubles and resolves the housing form by name.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeRegistrationFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeRegistrationStepCompleted
import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.domain.dtos.HousingFormEnum

class AmpliFollowHomeWrapper(
    private val ampli: Ampli,
    private val page: FollowHomePage,
) {
    fun trackFollowHomeFormSubmitted(formInputs: Array<String>) {
        // This when is an expression over the enum, so it must cover every FollowHomeEntryPoint
        // value. A new entry point therefore needs a branch both here and in
        // trackRegistrationStepCompleted.
        val formEntryPoint = when (page.formEntryPoint) {
            FollowHomeEntryPoint.MY_HOME_START -> MyHomeRegistrationFormSubmitted.FormEntryPoint.MY_HOME_START
            FollowHomeEntryPoint.MY_HOME_LIST -> MyHomeRegistrationFormSubmitted.FormEntryPoint.MY_HOME_LIST
            FollowHomeEntryPoint.OFF_MARKET_MAP -> MyHomeRegistrationFormSubmitted.FormEntryPoint.OFF_MARKET_MAP
        }

        ampli.trackMyHomeRegistrationFormSubmitted(
            MyHomeRegistrationFormSubmitted.ContentGroup.MY_HOME,
            MyHomeRegistrationFormSubmitted.FormCategory.MY_HOME_REGISTRATION_FLOW,
            MyHomeRegistrationFormSubmitted.FormContext.MY_HOME,
            formEntryPoint,
            formInputs,
            page.pagePath,
            page.pageTitle,
            MyHomeRegistrationFormSubmitted.ScreenName.NA,
        )
    }

    fun trackRegistrationStepCompleted(
        currentStep: Int,
        totalSteps: Int,
        housingForm: HousingFormEnum,
        formInputs: Array<String>,
        formStepIdentifier: MyHomeRegistrationStepCompleted.FormStepIdentifier,
        screenName: MyHomeRegistrationStepCompleted.ScreenName,
    ) {
        val formEntryPoint = when (page.formEntryPoint) {
            FollowHomeEntryPoint.MY_HOME_START -> MyHomeRegistrationStepCompleted.FormEntryPoint.MY_HOME_START
            FollowHomeEntryPoint.MY_HOME_LIST -> MyHomeRegistrationStepCompleted.FormEntryPoint.MY_HOME_LIST
            FollowHomeEntryPoint.OFF_MARKET_MAP -> MyHomeRegistrationStepCompleted.FormEntryPoint.OFF_MARKET_MAP
        }

        // Step counts are sent as doubles, so step 2 of 4 becomes 2.0 and 4.0. The housing form is
        // matched by its lowercased enum name, so a constant named AB_CD is looked up as "ab_cd".
        // If no ListingHousingForm value matches, UNKNOWN is sent.
        ampli.trackMyHomeRegistrationStepCompleted(
            MyHomeRegistrationStepCompleted.ContentGroup.MY_HOME,
            MyHomeRegistrationStepCompleted.FormCategory.MY_HOME_REGISTRATION_FLOW,
            MyHomeRegistrationStepCompleted.FormContext.MY_HOME,
            currentStep.toDouble(),
            formEntryPoint,
            MyHomeRegistrationStepCompleted.FormIdentifier.NEW_HOME,
            formInputs,
            formStepIdentifier,
            totalSteps.toDouble(),
            MyHomeRegistrationStepCompleted.ListingHousingForm.entries.find { it.value == housingForm.name.lowercase() } ?: MyHomeRegistrationStepCompleted.ListingHousingForm.UNKNOWN,
            page.pagePath,
            page.pageTitle,
            screenName,
        )
    }
}
