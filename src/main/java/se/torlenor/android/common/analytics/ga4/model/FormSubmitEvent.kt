/*
 * Describes one GA4 form event and turns it into a Bundle of parameters. The FormData variant
 * decides both the event name and which input key is written. The FormIdentifier enum supplies the
 * fixed identifier, name, context and optional category for each form. Most strings pass through
 * putStringWithGA4Limit, imported as putStringValue.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit as putStringValue

data class FormSubmitEvent(
    val formIdentifier: FormIdentifier,
    val formData: FormData,
    val locationId: String? = null,
    override val page: FormSubmitPage,
) : AnalyticsEvent {

    /**
     * Resolved once at construction from the FormData variant, so name always matches the key
     * chosen in addBundleParameters.
     */
    private val eventName: String = when (formData) {
        is FormData.FormSubmit -> "form_submit"
        is FormData.FormError -> "form_error"
    }

    override val name: String
        get() = eventName

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            putStringValue("form_identifier", formIdentifier.identifier)
            putStringValue("form_name", formIdentifier.formName)
            putStringValue("form_context", formIdentifier.formContext)
            formIdentifier.formCategory?.let { putStringValue("form_category", it) }
            // Written with plain putString rather than the putStringValue alias, and left out when
            // locationId is null.
            locationId?.let { putString("location_id", it) }

            // Both when expressions are exhaustive over the sealed FormData, so a new subclass
            // must be handled in the key branch and the value branch.
            val key = when (formData) {
                is FormData.FormSubmit -> "form_inputs"
                is FormData.FormError -> "form_error"
            }
            val value = when (formData) {
                is FormData.FormSubmit -> formData.formInput
                is FormData.FormError -> formData.formError
            }
            // A null input or error drops only this parameter, not the event: FormSubmit() writes
            // just the identifier, name and context keys, while FormError("bad_email") adds
            // form_error = "bad_email".
            value?.let { putStringValue(key, it) }
        }
    }

    enum class FormIdentifier(
        val identifier: String,
        val formName: String,
        val formContext: String,
        val formCategory: String?
    ) {
        WATCH_SOLD_PRICE_FORM(
            identifier = "watch_selling_price",
            formName = "Bevaka slutpris",
            formContext = Ga4ContentGroup.LISTING.value,
            formCategory = null
        ),
        HOME_REGISTRATION_FORM(
            identifier = "my_home_registration",
            formName = "Vill du veta vad din bostad är värd?",
            formContext = Ga4ContentGroup.MY_HOME.value,
            formCategory = null
        ),
        HOME_VALUATION_FEEDBACK_FORM(
            identifier = "valuation_feedback",
            formName = "Värdering feedback",
            formContext = Ga4ContentGroup.MY_HOME.value,
            formCategory = null
        ),
        /**
         * The four save-search entries share identifier, formName and formCategory, so
         * form_context is the only parameter that tells them apart in the bundle.
         */
        SAVE_SEARCH_LIST_FORM(
            identifier = "save_search",
            formName = "Bevaka sökning",
            formContext = "for_sale_list",
            formCategory = "saved_searches"
        ),
        SAVE_SEARCH_MAP_FORM(
            identifier = "save_search",
            formName = "Bevaka sökning",
            formContext = "for_sale_map",
            formCategory = "saved_searches"
        ),
        SAVE_SEARCH_FILTER(
            identifier = "save_search",
            formName = "Bevaka sökning",
            formContext = "search_filter",
            formCategory = "saved_searches"
        ),
        SAVE_SEARCH_MY_HOME(
            identifier = "save_search",
            formName = "Bevaka sökning",
            formContext = "my_torlenor",
            formCategory = "saved_searches"
        )
    }

    sealed class FormData {
        data class FormSubmit(val formInput: String? = null) : FormData()
        data class FormError(val formError: String? = null) : FormData()
    }
}
