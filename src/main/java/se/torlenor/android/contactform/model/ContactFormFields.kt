package se.torlenor.android.contactform.model

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshotFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.drop
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.models.LoggedIn

/**
 * Holds the form's fields in display order. Updates return a new instance, or this same instance
 * when nothing changed. Text edits go straight into each field's TextFieldState and never pass
 * through here.
 */
class ContactFormFields private constructor(
    val fields: ImmutableList<FormField<*>>,
) {
    /**
     * A builder for creating [ContactFormFields].
     *
     * Simplifies the creation and reuse of individual Field Presets.
     */
    class Builder {
        /**
         * Keyed by FieldId, so each id appears at most once. Re-adding an id replaces the field
         * but keeps its first position. For example, emptyBuilder().withFirstName("Anna") still
         * lists first name first, and withMessage() on an emptyBuilder places the message after
         * the agreement.
         */
        private val fieldsById = LinkedHashMap<FieldId, FormField<*>>()

        /** Adds FirstName field optionally set with initial value */
        fun withFirstName(initialText: String? = null) = apply {
            // Each call builds a fresh TextFieldState, so text typed into an earlier instance for
            // this id is not carried over.
            fieldsById[FieldId.FIRST_NAME] = FormField.RequiredText(
                id = FieldId.FIRST_NAME,
                value = TextFieldState(initialText.orEmpty()),
            )
        }

        /** Adds LastName field optionally set with initial value */
        fun withLastName(initialText: String? = null) = apply {
            fieldsById[FieldId.LAST_NAME] = FormField.RequiredText(
                id = FieldId.LAST_NAME,
                value = TextFieldState(initialText.orEmpty()),
            )
        }

        /** Adds Email field optionally set with initial value */
        fun withEmail(initialText: String? = null) = apply {
            fieldsById[FieldId.EMAIL] = FormField.Email(
                value = TextFieldState(initialText.orEmpty()),
            )
        }

        /** Adds Phone field optionally set with initial value */
        fun withPhone(initialText: String? = null, required: Boolean = false) = apply {
            fieldsById[FieldId.PHONE] = FormField.Phone(
                value = TextFieldState(initialText.orEmpty()),
                required = required,
            )
        }

        /** Adds Message field optionally set with initial value */
        fun withMessage(initialText: String? = null) = apply {
            fieldsById[FieldId.MESSAGE] = FormField.RequiredText(
                id = FieldId.MESSAGE,
                value = TextFieldState(initialText.orEmpty()),
            )
        }

        /** Adds PreapprovedMortgage Options field optionally set with initial value */
        fun withPreapprovedMortgage(initialSelected: Int? = null) = apply {
            // selectedIndex points into options. For example, 1 selects true and 2 selects false.
            // A null selectedIndex leaves nothing chosen.
            fieldsById[FieldId.PREAPPROVED_MORTGAGE] = FormField.Options(
                id = FieldId.PREAPPROVED_MORTGAGE,
                availableValues = listOf(null, true, false),
                selectedIndex = initialSelected,
            )
        }

        /** Adds Captcha field, optionally with initial token */
        fun withCaptcha(initialToken: String? = null) = apply {
            fieldsById[FieldId.CAPTCHA] = FormField.Captcha(
                value = initialToken,
            )
        }

        /** Adds Agreement checkbox */
        fun withAgreement(initialAccepted: Boolean = false) = apply {
            // The checkbox starts unaccepted unless told otherwise.
            fieldsById[FieldId.AGREEMENT] = FormField.Agreement(
                value = initialAccepted,
            )
        }

        /**
         * Builds a [ContactFormFields] instance with the configured fields.
         */
        fun build(): ContactFormFields = ContactFormFields(fieldsById.values.toPersistentList())
    }

    /**
     * Presets build on these builders. Later with* calls replace the preset's defaults for the
     * same id.
     */
    companion object {

        // region FormFields Builders (individual presets)

        /**
         * Creates a FormFields Builder with default (empty) configuration
         */
        fun emptyBuilder() = Builder()
            .withFirstName()
            .withLastName()
            .withEmail()
            .withPhone()
            .withAgreement()

        /**
         * Creates a FormFields Builder with all supported form fields
         */
        fun fullBuilder() = Builder()
            .withFirstName()
            .withLastName()
            .withEmail()
            .withPhone()
            .withMessage()
            .withPreapprovedMortgage()
            .withCaptcha()
            .withAgreement()

        /**
         * Creates a FormFields Builder with message and phone fields
         */
        fun messagePhoneBuilder() = Builder()
            .withFirstName()
            .withLastName()
            .withEmail()
            .withPhone()
            .withMessage()
            .withAgreement()

        /**
         * A set of Values representing prefilled info from app
         */
        fun fromPrefilled(prefilledInfo: PrefilledInfo?): ContactFormFields = emptyBuilder()
            .withFirstName(prefilledInfo?.firstName)
            .withLastName(prefilledInfo?.lastName)
            .withEmail(prefilledInfo?.email)
            .withPhone(prefilledInfo?.phoneNumber)
            .build()
        // endregion

        // region Previews
        /**
         * A set of Filled Values to provide a Valid State
         */
        fun sampleFilled(): ContactFormFields = emptyBuilder()
            .withFirstName("Anna")
            .withLastName("Andersson")
            .withEmail("test.user@mail.example")
            .withPhone("0701234567")
            .withAgreement(true)
            .build()

        /**
         * A set of Filled Values with a message
         */
        fun sampleMessageOnly(): ContactFormFields = messagePhoneBuilder()
            .withFirstName("Anna")
            .withLastName("Andersson")
            .withEmail("anna@example.se")
            .withPhone("0701234567")
            .withMessage("Hej! Jag vill ha en värdering.")
            .withAgreement(true)
            .build()

        /**
         * A set of simple Values that are all required and show validation errors
         */
        fun sampleWithErrors(): ContactFormFields = emptyBuilder()
            .withPhone("asdf")
            .build()
            .withAllValidationErrors()

        /**
         * A set of complex Values that are all required and show validation errors
         */
        fun sampleWithErrorsAndToken(): ContactFormFields = fullBuilder()
            .withPhone("asdfgk")
            .build()
            .withAllValidationErrors()

        /**
         * A set of Filled Values with all fields, optionally with Phone required
         */
        fun sampleWithPhoneRequired(phoneRequired: Boolean = false): ContactFormFields = fullBuilder()
            .withFirstName("Anna")
            .withLastName("Andersson")
            .withEmail("test.user@mail.example")
            .withPhone("0701234567", required = phoneRequired)
            .withMessage("Jag vill prata med dig!")
            .withPreapprovedMortgage()
            .withCaptcha("token")
            .withAgreement(true)
            .build()
        // endregion
    }

    // region Updates

    /**
     * Applies an Action to the Fields to a specific field or set of fields.
     */
    fun applyUpdate(event: ContactFormAction): ContactFormFields {
        // Every field is visited. AgreementChanged, CaptchaTokenReceived and the phone actions
        // match by field type, not by id. OptionSelected and Validate only touch the field whose
        // id matches.
        val updated = fields.map { field ->
            when (event) {
                is ContactFormAction.AgreementChanged -> when (field) {
                    is FormField.Agreement -> field.copy(value = event.accepted).let {
                        // clear error if provided value valid
                        if (it.isValid) { it.copy(showValidationError = false) } else { it }
                    }
                    else -> field
                }

                is ContactFormAction.OptionSelected -> when (field) {
                    is FormField.Options<*> -> field.takeIf { field.id == event.fieldId }
                        ?.copy(selectedIndex = event.selectedIndex)
                        ?.let {
                            // clear error if provided value valid
                            if (it.isValid) { it.copy(showValidationError = false) } else { it }
                        }
                        ?: field
                    else -> field
                }

                is ContactFormAction.CaptchaTokenReceived -> when (field) {
                    is FormField.Captcha -> field.copy(value = event.token)
                        ?.let {
                            // clear error if provided value valid
                            if (it.isValid) { it.copy(showValidationError = false) } else { it }
                        }
                        ?: field
                    else -> field
                }

                is ContactFormAction.Validate -> when {
                    // show validation error if invalid
                    field.id == event.fieldId -> field.withValidationError(!field.isValid)
                    else -> field
                }

                is ContactFormAction.SavePhoneNumberToAccount -> when (field) {
                    is FormField.Phone -> field.copy(updateOnSubmit = event.save)
                    else -> field
                }

                is ContactFormAction.SetPhoneRequired -> when (field) {
                    is FormField.Phone -> field.copy(required = event.required)
                    else -> field
                }
            }
        }.toPersistentList()

        // Compares the lists with equals. When no field changed, this same instance is returned,
        // so callers can tell a no-op by identity.
        return updated.takeIf { it != fields }
            ?.let(::ContactFormFields) ?: this
    }

    // endregion

    // region Queries
    /**
     * Returns the [FormField] with the given [fieldId]
     */
    operator fun get(fieldId: FieldId): FormField<*>? = fields.find { it.id == fieldId }

    /**
     * Checks if all FormFields are Valid. Returns false if any are not.
     */
    fun isValid(): Boolean = fields.all { it.isValid }
    // endregion

    // region Validation
    /**
     * Shows validation errors for all invalid [fields]
     */
    fun withAllValidationErrors(): ContactFormFields {
        // Sets the error flag on invalid fields and clears it on valid ones.
        val updated = fields
            .map { field -> field.withValidationError(!field.isValid) }
            .toPersistentList()

        return updated
            .takeIf { it != fields }
            ?.let(::ContactFormFields) ?: this
    }

    /**
     * Clears the Validation Error for the field with the given [fieldId]
     */
    fun withClearedValidationError(fieldId: FieldId): ContactFormFields {
        // An unknown id leaves the form unchanged.
        val field = fields.find { it.id == fieldId } ?: return this
        // Returns the same instance when the error is already hidden, avoiding a new object.
        if (!field.showValidationError) return this

        val updated = fields
            .map { field ->
                when (field.id == fieldId) {
                    true -> field.withValidationError(false)
                    else -> field
                }
            }
            .toPersistentList()

        // Always a new instance here, because the target field's flag went from shown to hidden.
        return ContactFormFields(updated)
    }
    // endregion

    // region State Observation

    /**
     * Observes safe to observe field changes, invoking [onFieldChanged] with the [FieldId] of the changed field.
     */
    @Composable
    fun observeFieldChanges(onFieldChanged: (FieldId) -> Unit) {
        // Only text-backed fields are observed. Options, Captcha and Agreement changes arrive as
        // ContactFormAction instead.
        fields.filter { it.value is TextFieldState }
            .forEach { field ->
                key(field.id) {
                    // Starts once per field id and keeps the field captured at launch. Recomposing
                    // with the same id does not restart it.
                    LaunchedEffect(Unit) {
                        // snapshotFlow emits only when the string differs from its previous value,
                        // so cursor or selection moves alone do not trigger a callback.
                        snapshotFlow { (field.value as TextFieldState).text.toString() }
                            .drop(1) // skip initial value on first composition to prevent fire by preset
                            .collect {
                                // Only the id is passed on; the receiver reads the current text
                                // itself.
                                onFieldChanged(field.id)
                            }
                    }
                }
            }
    }

    // endregion

    // region Autofill

    /**
     * Applies UserDetails and uses them to fill the form fields.
     * Non-blank values are set, else ignored.
     */
    fun withUserDetailsApplied(userDetails: LoggedIn) {
        // Writes into the existing TextFieldState objects and returns nothing; this instance's
        // field list is not replaced. Null or blank details leave whatever text is already there.
        // The message field is never touched.
        fields.forEach { field ->
            when (field) {
                is FormField.RequiredText -> when (field.id) {
                    // Only RequiredText fields with these two ids are filled from the account.
                    FieldId.FIRST_NAME -> userDetails.firstName
                        ?.takeIf { it.isNotNullNorBlank() }
                        ?.let(field.value::setTextAndPlaceCursorAtEnd)
                    FieldId.LAST_NAME -> userDetails.lastName
                        ?.takeIf { it.isNotNullNorBlank() }
                        ?.let(field.value::setTextAndPlaceCursorAtEnd)
                    else -> Unit
                }

                is FormField.Email -> userDetails.email
                    ?.takeIf { it.isNotNullNorBlank() }
                    ?.let(field.value::setTextAndPlaceCursorAtEnd)

                is FormField.Phone -> userDetails.phoneNumber
                    ?.takeIf { it.isNotNullNorBlank() }
                    ?.let(field.value::setTextAndPlaceCursorAtEnd)

                else -> Unit
            }
        }
    }

    // endregion
}
