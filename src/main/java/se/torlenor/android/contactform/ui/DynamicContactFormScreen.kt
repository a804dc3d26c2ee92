/*
 * Renders a contact form from a list of field models. A user-info header comes first and can be
 * hidden. Below it, each field gets one input composable, chosen by the field's type, in list
 * order. Labels come from a map that starts with built-in string resources and is then overlaid by
 * the caller's map. Every user interaction leaves the screen through onAction or onUserInfoEdit.
 * The only state held here is the local editUserInfo flag, which hides the header and makes the
 * field inputs show. The two previews render the screen logged out and logged in with sample data.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import se.torlenor.android.contactform.model.PrefilledInfo.Companion.buildUserInfo
import se.torlenor.android.contactform.model.PrefilledInfo.Companion.prefilledValueFor
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormAction.CaptchaTokenReceived
import se.torlenor.android.contactform.model.ContactFormAction.OptionSelected
import se.torlenor.android.contactform.model.ContactFormAction.SavePhoneNumberToAccount
import se.torlenor.android.contactform.model.ContactFormAction.Validate
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.ui.components.common.CaptchaItem
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong
import unnamed.FieldLabels
import unnamed.NestApp
import unnamed.OptionLabels
import unnamed.R

@Suppress("LongParameterList", "LongMethod")
@Composable
fun DynamicContactFormScreen(
    modifier: Modifier = Modifier,
    fields: ContactFormFields,
    info: PrefilledInfo,
    showUserInfo: Boolean,
    isPhoneNumberPrefilled: Boolean,
    labels: ImmutableMap<FieldId, FieldLabels> = persistentMapOf(),
    optionLabels: ImmutableMap<FieldId, OptionLabels> = persistentMapOf(),
    onAction: (ContactFormAction) -> Unit,
    onUserInfoEdit: () -> Unit,
) {
    // Set to true only by the header's change-info click, and nothing in this function sets it
    // back to false. Because it uses remember rather than rememberSaveable, it is lost when the
    // composition is recreated.
    var editUserInfo by remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Animates the header out once editUserInfo becomes true. The header is in logged-in or
        // logged-out mode depending on showUserInfo, and its login click is passed straight on to
        // onUserInfoEdit.
        AnimatedVisibility(
            visible = !editUserInfo,
            content = {
                val userInfo = info.buildUserInfo()
                ContactFormUserInfo(
                    isUserLoggedIn = showUserInfo,
                    username = userInfo,
                    onChangeUserInfoClick = { editUserInfo = true },
                    onLoginClick = onUserInfoEdit,
                )
            },
        )

        // Labels passed in by the caller take precedence over the defaults
        val labels: Map<FieldId, FieldLabels> = mapOf(
            FieldId.FIRST_NAME to FieldLabels(
                title = stringResource(R.string.broker_contact_form_firstname),
                errorMessage = stringResource(R.string.broker_contact_form_name_error),
                testTag = "broker_contact_form_first_name_input_field_validation",
            ),
            FieldId.LAST_NAME to FieldLabels(
                title = stringResource(R.string.broker_contact_form_lastname),
                errorMessage = stringResource(R.string.broker_contact_form_lastname_error),
                testTag = "broker_contact_form_last_name_input_field_validation",
            ),
            FieldId.PREAPPROVED_MORTGAGE to FieldLabels(
                title = stringResource(R.string.broker_contact_form_loan_title),
                testTag = "broker_contact_loan_selection",
            ),
        ) + labels

        // Renders fields in list order. key(field.id) ties each field's remembered state to its id
        // rather than to its position, so that state follows the field if the list is reordered.
        for (field in fields.fields) {
            key(field.id) {
                // True when the user is editing their info, when the field has no prefilled value,
                // or when the field is not valid. It is remembered per info and field, so a new
                // field instance (for example, one with a changed isValid) rebuilds it.
                // derivedStateOf also re-reads editUserInfo when that flag flips. Example: a
                // prefilled, valid email with editUserInfo false gives false.
                val invalid by remember(info, field) {
                    derivedStateOf {
                        editUserInfo ||
                            info.prefilledValueFor(field.id).isNullOrEmpty() ||
                            !field.isValid
                    }
                }
                when {
                    // Matches every RequiredText except MESSAGE, so branch order matters here.
                    // `labels` is the merged local map, which shadows the parameter. Its defaults
                    // cover only FIRST_NAME and LAST_NAME, so any other id reaching this branch
                    // needs a caller-supplied label, or error() throws IllegalStateException.
                    field is FormField.RequiredText && field.id != FieldId.MESSAGE -> {
                        val label = labels[field.id] ?: error("Missing labels for field ${field.id}")
                        ContactFormNameInput(
                            text = field,
                            texts = label,
                            visible = invalid,
                            onFocus = { onAction(Validate(field.id)) },
                        )
                    }

                    // Catches only MESSAGE, because the branch above takes every other
                    // RequiredText. A missing label falls back to FieldLabels(), and no invalid
                    // flag is passed.
                    field is FormField.RequiredText -> {
                        val label = labels[field.id] ?: FieldLabels()
                        ContactFormMessageInput(
                            text = field,
                            texts = label,
                            onFocus = { onAction(Validate(field.id)) },
                        )
                    }

                    // A missing email label falls back to FieldLabels(). The invalid flag is
                    // passed as visible.
                    field is FormField.Email -> {
                        val label = labels[field.id] ?: FieldLabels()
                        ContactFormEmailInput(
                            email = field,
                            visible = invalid,
                            texts = label,
                            onFocus = { onAction(Validate(field.id)) },
                        )
                    }

                    // The save-to-account toggle is enabled as logged-in only when user info is
                    // shown and the phone number was not already prefilled. Toggling it sends
                    // SavePhoneNumberToAccount, and submitting the number sends Validate for this
                    // field.
                    field is FormField.Phone -> {
                        val label = labels[field.id] ?: FieldLabels()
                        ContactFormPhoneNumberInput(
                            phone = field,
                            localPhoneInputSelected = invalid,
                            phoneInputErrors = label,
                            isUserLoggedIn = showUserInfo && !isPhoneNumberPrefilled,
                            onPhoneSelectorCheckedChange = { onAction(SavePhoneNumberToAccount(it)) },
                            onSubmit = { onAction(Validate(field.id)) },
                        )
                    }

                    // Options fields need both an option-label entry and a field-label entry, or
                    // error() throws. A field-label default exists only for PREAPPROVED_MORTGAGE.
                    field is FormField.Options<*> -> {
                        val optionLabels = optionLabels[field.id]
                            ?: error("Missing option labels for field ${field.id}")

                        val label = labels[field.id] ?: error("Missing label for field ${field.id}")

                        // Uses selectedIndex when it falls inside the options list, and otherwise
                        // uses the unselected option. Example: with options ["Välj","Ja","Nej"]
                        // and unselectedOptionIndex 0, selectedIndex 2 gives "Nej", while null or
                        // 5 gives "Välj". An unselectedOptionIndex outside the list throws
                        // IndexOutOfBoundsException.
                        val selected =
                            field.selectedIndex?.let { optionLabels.options.getOrNull(it) }
                                ?: optionLabels.options[optionLabels.unselectedOptionIndex]

                        // onValueChange maps the picked text back to its index through indexOf,
                        // which returns the first match, and turns -1 into null. Picking the
                        // unselected placeholder itself sends its index (0 above), not null.
                        NestSelectInput(
                            modifier = Modifier.padding(horizontal = NestTheme.size.medium),
                            label = label.title,
                            value = selected,
                            options = optionLabels.options,
                            supportingText = label.placeholder.orEmpty(),
                            testTag = label.testTag ?: "contact_form_select_input",
                            onValueChange = { item ->
                                val index =
                                    optionLabels.options.indexOf(item).takeIf { it >= 0 }
                                onAction(OptionSelected(field.id, index))
                            },
                        )
                    }

                    // The first padding insets the border from the screen edges, and the padding
                    // after border spaces the captcha content inside it. The captcha token is
                    // forwarded as CaptchaTokenReceived.
                    field is FormField.Captcha -> {
                        CaptchaItem(
                            onResult = { onAction(CaptchaTokenReceived(it)) },
                            modifier = Modifier
                                .padding(
                                    start = NestTheme.size.large,
                                    end = NestTheme.size.large,
                                    top = NestTheme.size.medium,
                                )
                                .border(
                                    width = 2.dp,
                                    color = if (field.showValidationError) {
                                        // The border switches to the warning color while the
                                        // field's validation error is shown.
                                        NestTheme.colors.semantic.warning
                                    } else {
                                        NestTheme.colors.border.default
                                    },
                                )
                                .padding(horizontal = NestTheme.size.medium),
                        )
                    }

                    // Agreement fields render nothing on this screen.
                    field is FormField.Agreement -> {}

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/**
 * Logged-out preview. First and last name use the default labels, while MESSAGE and
 * PREAPPROVED_MORTGAGE get caller labels. The PREAPPROVED_MORTGAGE option labels are required,
 * because the Options branch throws without them.
 */
@ThemesPreviewLong
@Composable
private fun DynamicContactFormScreenPreview() {
    NestApp {
        DynamicContactFormScreen(
            modifier = Modifier.padding(16.dp),
            fields = ContactFormFields.sampleWithPhoneRequired(),
            info = PrefilledInfo.example,
            labels = persistentMapOf(
                FieldId.MESSAGE to FieldLabels(
                    title = "Message",
                ),
                FieldId.PREAPPROVED_MORTGAGE to FieldLabels(
                    title = "Loan staement",
                ),
            ),
            optionLabels = persistentMapOf(
                FieldId.PREAPPROVED_MORTGAGE to OptionLabels(listOf("Välj", "Ja", "Nej"), 0),
            ),
            showUserInfo = false,
            isPhoneNumberPrefilled = false,
            onAction = {},
            onUserInfoEdit = {},
        )
    }
}

/**
 * Logged-in preview. With showUserInfo true and isPhoneNumberPrefilled false, the phone input is
 * treated as logged in, so the save-to-account toggle is enabled. The caller labels here also
 * carry placeholder and error text.
 */
@ThemesPreviewLong
@Composable
private fun DynamicContactFormScreenAuthenticatedPreview() {
    NestApp {
        DynamicContactFormScreen(
            modifier = Modifier.padding(16.dp),
            fields = ContactFormFields.sampleWithPhoneRequired(),
            labels = persistentMapOf(
                FieldId.MESSAGE to FieldLabels(
                    title = "Message",
                    placeholder = "Placeholder",
                    errorMessage = "Error",
                ),
                FieldId.PREAPPROVED_MORTGAGE to FieldLabels(
                    title = "Loan staement",
                    placeholder = "Placeholder",
                    errorMessage = "Error",
                ),
            ),
            optionLabels = persistentMapOf(
                FieldId.PREAPPROVED_MORTGAGE to OptionLabels(listOf("Välj", "Ja", "Nej"), 0),
            ),
            info = PrefilledInfo.example,
            showUserInfo = true,
            isPhoneNumberPrefilled = false,
            onAction = {},
            onUserInfoEdit = {},
        )
    }
}
