/*
 * Describes a form impression event for the home registration form, built only from fixed enum
 * choices plus a page the caller supplies. addBundleParameters fills a fresh bundle from the enum
 * values. One step identifier supplies the step number, name and key together, so they cannot
 * disagree. Every property is non-null, so every key is written on every event.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class FormImpressionEvent(
    val state: FormState,
    val identifier: FormIdentifier,
    val context: FormContext,
    val formName: FormName,
    val stepIdentifier: FormStepIdentifier,
    val category: FormCategory,
    override val page: Page,
) : AnalyticsEvent {
    /**
     * The event name comes from the private companion constant "form_impression".
     */
    override val name = eventName

    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("form_state", state.value)
        putStringWithGA4Limit("form_identifier", identifier.value)
        putStringWithGA4Limit("form_context", context.value)
        putStringWithGA4Limit("form_name", formName.value)
        // One stepIdentifier feeds three keys; e.g. HOME_REGISTRATION_PROPERTY_TYPE gives
        // form_step 2, form_step_name "typ av bostad" and form_step_identifier
        // "home_registration_property_type".
        putInt("form_step", stepIdentifier.formStep)
        putStringWithGA4Limit("form_step_name", stepIdentifier.formStepName)
        putStringWithGA4Limit("form_step_identifier", stepIdentifier.formStepIdentifier)
        putStringWithGA4Limit("form_category", category.value)
    }

    enum class FormName(val value: String) {
        /**
         * Unlike the other enum values here, this value is a full sentence rather than a
         * snake_case key.
         */
        MY_HOME("Vill du veta vad din bostad är värd?"),

    }

    enum class FormContext(val value: String) {
        MY_HOME("my_home"),
    }

    enum class FormState(val value: String) {
        BLANK("blank"),
        PREFILLED("prefilled"),
    }

    enum class FormIdentifier(val value: String) {
        NEW_HOME("new_home"),
        EDIT_HOME("edit_home"),
    }

    /**
     * Step numbers 1 to 3 match the order the constants are declared in.
     */
    enum class FormStepIdentifier(val formStepIdentifier: String, val formStepName: String, val formStep: Int) {
        HOME_REGISTRATION_ADDRESS("home_registration_address", "få en värdeindikation och följ din lokala marknad", 1),
        HOME_REGISTRATION_PROPERTY_TYPE("home_registration_property_type", "typ av bostad", 2),
        HOME_REGISTRATION_ADDITIONAL_INFORMATION("home_registration_additional_information", "uppgifter om bostaden", 3);
    }

    enum class FormCategory(val value: String) {
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
    }

    private companion object {
        const val eventName = "form_impression"
    }
}
