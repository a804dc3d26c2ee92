/*
 * Gives each home registration form step an identifier string, a display name and a numeric
 * position.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormStepIdentifier(
    val formStepIdentifier: String,
    val formStepName: String,
    val formStep: Double,
) {
    HOME_REGISTRATION_ADDRESS(
        formStepIdentifier = "home_registration_address",
        formStepName = "få en värdeindikation och följ din lokala marknad",
        formStep = 1.0,
    ),
    HOME_REGISTRATION_PROPERTY_TYPE(
        formStepIdentifier = "home_registration_property_type",
        formStepName = "typ av bostad",
        formStep = 2.0,
    ),
    HOME_REGISTRATION_ADDITIONAL_INFORMATION(
        formStepIdentifier = "home_registration_additional_information",
        formStepName = "uppgifter om bostaden",
        formStep = 3.0,
    ),
    /**
     * Its formStep of 2.1 puts it between steps 2 and 3 by number, but it is declared last, so
     * ordering by ordinal and ordering by formStep give different results.
     */
    HOME_REGISTRATION_APARTMENT_NUMBER_PICKER(
        formStepIdentifier = "home_registration_apartment_number",
        formStepName = "Välj lägenhetsnummer",
        formStep = 2.1,
    );
}
