/*
 * Sends Amplitude events for the steps of the My Home additional information form through the
 * generated Ampli tracker. Unlike the valuation wrapper, it holds no page, so callers pass the
 * step numbers, housing form, inputs and screen name on each call. Page path and title are passed
 * as the fixed string "_na". The completed and skipped events carry the step position, and the
 * submitted event carries only the form inputs. The class does not enforce any call order between
 * the three methods.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAdditionalInfoStepCompleted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAdditionalInfoStepSkipped
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAdditionalInfoSubmitted
import se.torlenor.android.domain.dtos.HousingFormEnum

internal class AmpliOptionalFieldsWrapper(
    private val ampli: Ampli
) {

    /**
     * Step numbers are converted from Int to Double because the event fields take Double, so step
     * 2 of 5 is sent as 2.0 and 5.0. The values are passed through unchecked.
     */
    fun trackMyHomeAdditionalInfoStepCompleted(
        currentStep: Int,
        totalSteps: Int,
        housingForm: HousingFormEnum,
        formInputs: Array<String>,
        formStepIdentifier: MyHomeAdditionalInfoStepCompleted.FormStepIdentifier,
        screenName: MyHomeAdditionalInfoStepCompleted.ScreenName
    ) {
        ampli.trackMyHomeAdditionalInfoStepCompleted(
            contentGroup = MyHomeAdditionalInfoStepCompleted.ContentGroup.MY_HOME,
            formCategory = MyHomeAdditionalInfoStepCompleted.FormCategory.MY_HOME_ADDITIONAL_INFO_FLOW,
            formContext = MyHomeAdditionalInfoStepCompleted.FormContext.MY_HOME,
            formCurrentStep = currentStep.toDouble(),
            formIdentifier = MyHomeAdditionalInfoStepCompleted.FormIdentifier.ADDITIONAL_INFORMATION,
            formInputs = formInputs,
            formStepIdentifier = formStepIdentifier,
            formTotalSteps = totalSteps.toDouble(),
            listingHousingForm = MyHomeAdditionalInfoStepCompleted.ListingHousingForm.entries.find {
                    // The housing form enum name is lowercased and compared with each entry's
                    // value. With no match the event is still sent, with UNKNOWN.
                    form -> form.value == housingForm.name.lowercase()
            } ?: MyHomeAdditionalInfoStepCompleted.ListingHousingForm.UNKNOWN,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = screenName
        )
    }

    /**
     * Mirrors trackMyHomeAdditionalInfoStepCompleted with the same conversions and fallback, but
     * sends no form inputs.
     */
    fun trackMyHomeAdditionalInfoStepSkipped(
        currentStep: Int,
        totalSteps: Int,
        housingForm: HousingFormEnum,
        formStepIdentifier: MyHomeAdditionalInfoStepSkipped.FormStepIdentifier,
        screenName: MyHomeAdditionalInfoStepSkipped.ScreenName
    ) {
        ampli.trackMyHomeAdditionalInfoStepSkipped(
            contentGroup = MyHomeAdditionalInfoStepSkipped.ContentGroup.MY_HOME,
            formCategory = MyHomeAdditionalInfoStepSkipped.FormCategory.MY_HOME_ADDITIONAL_INFO_FLOW,
            formContext = MyHomeAdditionalInfoStepSkipped.FormContext.MY_HOME,
            formCurrentStep = currentStep.toDouble(),
            formIdentifier = MyHomeAdditionalInfoStepSkipped.FormIdentifier.ADDITIONAL_INFORMATION,
            formStepIdentifier = formStepIdentifier,
            formTotalSteps = totalSteps.toDouble(),
            listingHousingForm = MyHomeAdditionalInfoStepSkipped.ListingHousingForm.entries.find {
                    form -> form.value == housingForm.name.lowercase()
            } ?: MyHomeAdditionalInfoStepSkipped.ListingHousingForm.UNKNOWN,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = screenName
        )
    }

    /**
     * Fires the MyHomeAdditionalInfoSubmitted event with a fixed NA screen name and no step or
     * housing form data. Only formInputs comes from the caller.
     */
    fun trackMyHomeAdditionalInfoStepSubmitted(formInputs: Array<String>) {
        ampli.trackMyHomeAdditionalInfoSubmitted(
            contentGroup = MyHomeAdditionalInfoSubmitted.ContentGroup.MY_HOME,
            formCategory = MyHomeAdditionalInfoSubmitted.FormCategory.MY_HOME_ADDITIONAL_INFO_FLOW,
            formContext = MyHomeAdditionalInfoSubmitted.FormContext.MY_HOME,
            formIdentifier = MyHomeAdditionalInfoSubmitted.FormIdentifier.ADDITIONAL_INFORMATION,
            formInputs = formInputs,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = MyHomeAdditionalInfoSubmitted.ScreenName.NA
        )
    }

}
