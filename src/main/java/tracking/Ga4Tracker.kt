/*
 * Reports the registration form's GA4 events through the app tracker, all on one page. Step
 * impressions go through trackStepImpression as blank or prefilled FormImpressionEvents. The
 * screen view and step completions go through send as ad hoc events whose null parameters are
 * dropped. The submit and field errors are FormSubmitEvents. Calling a step's Viewed method and
 * then its Prefilled(true) method sends two impressions, one blank and one prefilled.
 */
package tracking

import android.os.Bundle
import javax.inject.Inject
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.FormImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.FormSubmitEvent
import se.torlenor.android.common.analytics.ga4.model.FormSubmitPage
import se.torlenor.android.common.analytics.ga4.model.SCREEN_VIEW_EVENT_NAME
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit
import se.torlenor.android.common.analytics.ga4.Ga4Tracker as AppGa4Tracker

/**
 * GA4 events of the My Home registration form (MyHomeUpdateActivity): its screen view, each of its
 * three steps shown (blank or prefilled) and completed, the fields left empty, and the submit.
 */
class Ga4Tracker @Inject constructor(private val ga4Tracker: AppGa4Tracker) {

    /**
     * Every event this class sends, custom or library-built, is tagged with this page.
     */
    private val page = FormSubmitPage.MyHomeRegistrationFlowPage

    fun trackScreenView() = send(SCREEN_VIEW_EVENT_NAME)

    /**
     * The Viewed methods always report the blank state; only the Prefilled methods report
     * prefilled.
     */
    fun trackStep1Viewed() = trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_ADDRESS, false)

    fun trackStep2Viewed() = trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_PROPERTY_TYPE, false)

    fun trackStep3Viewed() = trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_ADDITIONAL_INFORMATION, false)

    /** A step shown with values the app filled in is reported as prefilled; a blank one was reported when viewed. */
    fun trackStep1Prefilled(isPrefilled: Boolean) {
        // False sends nothing, so a blank step is reported only once, by its Viewed call.
        if (isPrefilled) trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_ADDRESS, true)
    }

    fun trackStep2Prefilled(isPrefilled: Boolean) {
        if (isPrefilled) trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_PROPERTY_TYPE, true)
    }

    fun trackStep3Prefilled(isPrefilled: Boolean) {
        if (isPrefilled) trackStepImpression(FormImpressionEvent.FormStepIdentifier.HOME_REGISTRATION_ADDITIONAL_INFORMATION, true)
    }

    /**
     * Step 1 passes no inputs, so only form_step "1", button_name and is_valid are sent.
     */
    fun trackStep1Completed(buttonName: String, isValid: Boolean) =
        trackStepCompleted(1, buttonName, isValid, emptyMap())

    /**
     * A null apartment number is dropped by send, so for a house the event carries only
     * housing_form beside the three common keys.
     */
    fun trackStep2Completed(buttonName: String, isValid: Boolean, housingForm: HousingFormEnum, apartmentNumber: String? = null) =
        trackStepCompleted(2, buttonName, isValid, mapOf("housing_form" to housingForm.rawValue, "apartment_number" to apartmentNumber))

    /**
     * home_condition is always sent as "true" or "false", while each null measurement is left out
     * of the event.
     */
    fun trackStep3Completed(
        buttonName: String,
        isValid: Boolean,
        housingForm: HousingFormEnum,
        totalRooms: String?,
        totalArea: String?,
        constructionYear: String?,
        monthlyFee: String?,
        landArea: String?,
        supplementalArea: String?,
        hasHomeCondition: Boolean = false,
        apartmentNumber: String? = null,
    ) = trackStepCompleted(
        3,
        buttonName,
        isValid,
        mapOf(
            "housing_form" to housingForm.rawValue,
            "rooms" to totalRooms,
            "living_area" to totalArea,
            "construction_year" to constructionYear,
            "monthly_fee" to monthlyFee,
            "land_area" to landArea,
            "supplemental_area" to supplementalArea,
            "home_condition" to hasHomeCondition.toString(),
            "apartment_number" to apartmentNumber,
        ),
    )

    /** The form sent, with the housing form as its input. */
    fun trackMyHomeSubmitted(isSubmitted: Boolean, housingForm: HousingFormEnum) {
        // Success and failure use the same form identifier and carry the same housing form value;
        // only the FormData type differs.
        val formData = if (isSubmitted) {
            FormSubmitEvent.FormData.FormSubmit(housingForm.rawValue)
        } else {
            FormSubmitEvent.FormData.FormError(housingForm.rawValue)
        }
        ga4Tracker.send(FormSubmitEvent(FormSubmitEvent.FormIdentifier.HOME_REGISTRATION_FORM, formData, page = page))
    }

    /** A step that did not pass its checks: a form error naming the fields that show an error. */
    fun trackEmptyFields(
        emptyFieldsStep: Int,
        showStreetError: Boolean = false,
        showStreetNumberError: Boolean = false,
        showPostalCodeError: Boolean = false,
        showApartmentNumberError: Boolean = false,
        showTotalRooms: Boolean = false,
        showTotalArea: Boolean = false,
        showConstructionYear: Boolean = false,
        showMonthlyFee: Boolean = false,
        showLandArea: Boolean = false,
        showSupplementalArea: Boolean = false,
    ) {
        // listOfNotNull keeps only the flagged names, always in this fixed order.
        val fields = listOfNotNull(
            "street".takeIf { showStreetError },
            "street_number".takeIf { showStreetNumberError },
            "postal_code".takeIf { showPostalCodeError },
            "apartment_number".takeIf { showApartmentNumberError },
            "rooms".takeIf { showTotalRooms },
            "living_area".takeIf { showTotalArea },
            "construction_year".takeIf { showConstructionYear },
            "monthly_fee".takeIf { showMonthlyFee },
            "land_area".takeIf { showLandArea },
            "supplemental_area".takeIf { showSupplementalArea },
        )
        // The step is zero-based and shown one higher. For example, step 0 with the street and
        // postal code flags gives "step 1: street,postal_code". With no flags it gives "step 1: ".
        ga4Tracker.send(
            FormSubmitEvent(
                FormSubmitEvent.FormIdentifier.HOME_REGISTRATION_FORM,
                FormSubmitEvent.FormData.FormError("step ${emptyFieldsStep + 1}: ${fields.joinToString(",")}"),
                page = page,
            ),
        )
    }

    /**
     * Identifier, context, form name and category are fixed; only the state and the step vary.
     */
    private fun trackStepImpression(step: FormImpressionEvent.FormStepIdentifier, isPrefilled: Boolean) {
        ga4Tracker.send(
            FormImpressionEvent(
                state = if (isPrefilled) FormImpressionEvent.FormState.PREFILLED else FormImpressionEvent.FormState.BLANK,
                identifier = FormImpressionEvent.FormIdentifier.NEW_HOME,
                context = FormImpressionEvent.FormContext.MY_HOME,
                formName = FormImpressionEvent.FormName.MY_HOME,
                stepIdentifier = step,
                category = FormImpressionEvent.FormCategory.MY_HOME_REGISTRATION_FLOW,
                page = page,
            ),
        )
    }

    /**
     * The inputs are added after the common keys, and Map plus keeps the later value. For example,
     * step 3 with button "Klar" and isValid false gives form_step "3", button_name "Klar",
     * is_valid "false", plus every non-null input.
     */
    private fun trackStepCompleted(step: Int, buttonName: String, isValid: Boolean, inputs: Map<String, String?>) =
        send("form_step_complete", mapOf("form_step" to step.toString(), "button_name" to buttonName, "is_valid" to isValid.toString()) + inputs)

    /**
     * The default empty map leaves the screen view's bundle with no parameters.
     */
    private fun send(eventName: String, parameters: Map<String, String?> = emptyMap()) {
        ga4Tracker.send(object : AnalyticsEvent {
            override val name = eventName
            // The qualifier keeps this page from referring to the anonymous event's own property.
            override val page = this@Ga4Tracker.page
            override fun addBundleParameters() = Bundle().apply {
                // Null values are skipped rather than written, so an absent input never appears as
                // a key.
                parameters.forEach { (key, value) -> value?.let { putStringWithGA4Limit(key, it) } }
            }
        })
    }
}
