/*
 * Models the fields of a contact form as immutable values that each report whether their content
 * is valid and how the text input should be styled. The text-backed fields hold a Compose
 * TextFieldState and compute validity with derivedStateOf, so readers update as the user types.
 * The other fields compute validity from their plain value. Showing or hiding the error goes
 * through withValidationError, which returns a copy instead of mutating.
 */
package se.torlenor.android.contactform.model

import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import se.torlenor.android.ui.nest.components.textinput.TextInputVariant

sealed interface FormField<T> {
    val id: FieldId
    val value: T
    val showValidationError: Boolean
    val isValid: Boolean
    val inputValidation: TextInputVariant
        get() = when {
            isValid -> TextInputVariant.Success
            showValidationError -> TextInputVariant.Error
            else -> TextInputVariant.DefaultVariant
        }

    fun withValidationError(show: Boolean): FormField<T>

    /**
     * This is a member extension, so it needs a FormField as dispatch receiver; the with(...)
     * blocks in the companions supply one.
     */
    fun FormField<TextFieldState>.text(): CharSequence = this.value.text

    data class RequiredText(
        override val id: FieldId,
        override val value: TextFieldState,
        override val showValidationError: Boolean = false,
    ) : FormField<TextFieldState> {
        /**
         * Text of only spaces counts as not filled.
         */
        override val isValid: Boolean by derivedStateOf { isFilled(this) }

        /**
         * The data class copy keeps the same TextFieldState reference, so the typed text carries
         * over into the new instance.
         */
        override fun withValidationError(show: Boolean): RequiredText =
            copy(showValidationError = show)

        companion object {
            private fun isFilled(requiredText: RequiredText): Boolean = requiredText.value.text.isNotBlank()
        }
    }

    data class Phone(
        override val value: TextFieldState,
        override val showValidationError: Boolean = false,
        val required: Boolean = false,
        val updateOnSubmit: Boolean = false,
    ) : FormField<TextFieldState> {
        override val id: FieldId = FieldId.PHONE
        override val isValid: Boolean by derivedStateOf { isValidPhone(this) }

        override fun withValidationError(show: Boolean): Phone =
            copy(showValidationError = show)

        companion object {
            // An empty number is only accepted when the field is optional
            private fun isValidPhone(phone: Phone): Boolean = with(phone) {
                // For example, an empty optional field is valid and an empty required one is not.
                // A string of spaces is not empty, so in both cases it is judged by
                // Patterns.PHONE.
                if (phone.required) {
                    phone.text().isNotEmpty() && Patterns.PHONE.matcher(phone.text()).matches()
                } else {
                    phone.text().isEmpty() || Patterns.PHONE.matcher(phone.text()).matches()
                }
            }
        }
    }

    data class Email(
        override val value: TextFieldState,
        override val showValidationError: Boolean = false,
    ) : FormField<TextFieldState> {
        override val id: FieldId = FieldId.EMAIL
        override val isValid: Boolean
            by derivedStateOf { isValidEmail(this) }

        override fun withValidationError(show: Boolean): Email =
            copy(showValidationError = show)

        companion object {
            private fun isValidEmail(email: Email): Boolean = with(email) {
                email.text().isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.text()).matches()
            }
        }
    }

    data class Captcha(
        override val value: String?,
        override val showValidationError: Boolean = false,
    ) : FormField<String?> {
        override val id: FieldId = FieldId.CAPTCHA
        override val isValid: Boolean
            get() = value != null

        override fun withValidationError(show: Boolean): Captcha =
            copy(showValidationError = show)
    }

    data class Agreement(
        override val value: Boolean,
        override val showValidationError: Boolean = false,
    ) : FormField<Boolean> {
        override val id: FieldId = FieldId.AGREEMENT
        override val isValid: Boolean
            get() = value

        override fun withValidationError(show: Boolean): Agreement =
            copy(showValidationError = show)
    }

    data class Options<V>(
        override val id: FieldId,
        override val showValidationError: Boolean = false,
        val availableValues: List<V>,
        val selectedIndex: Int? = null,
        val required: Boolean = false,
    ) : FormField<V?> {
        /**
         * This value is set once at construction, so a new selection needs a copy. An index past
         * the end, such as 5 with three values, yields null through getOrNull rather than
         * throwing.
         */
        override val value: V? = selectedIndex?.let { availableValues.getOrNull(it) }
        /**
         * An optional field is always valid. A required one is valid once selectedIndex is
         * non-null.
         */
        override val isValid: Boolean = !required || selectedIndex != null

        override fun withValidationError(show: Boolean): Options<V> =
            copy(showValidationError = show)
    }

}
