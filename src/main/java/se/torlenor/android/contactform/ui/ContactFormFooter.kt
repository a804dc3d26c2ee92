/*
 * Builds the docked footer of the contact form: one primary send button plus an agreement
 * checkbox. It keeps no state of its own; the caller supplies the checked state, whether to show
 * the agreement error and the loading flag, and receives checkbox changes through
 * onAgreementChanged. A tap on send calls onSubmit with the localized generic error message, so
 * the caller holds that text without resolving resources itself. Three previews render the
 * unchecked, error and accepted states.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.contactform.R
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import unnamed.NestButtonDockAccessory
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import unnamed.NestButtonGroupConfig
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The buttonLabel default calls stringResource, which is allowed here because default arguments of
 * a composable are evaluated during composition.
 */
@Composable
fun ContactFormFooter(
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit,
    buttonLabel: String = stringResource(id = R.string.broker_contact_form_send),
    isAgreementChecked: Boolean,
    showAgreementError: Boolean,
    onAgreementChanged: (Boolean) -> Unit,
    isLoading: Boolean = false,
) {
    // Resolved here because stringResource can only run during composition, not inside the onClick
    // lambda.
    val genericErrorMessage = stringResource(id = R.string.broker_contact_form_error)

    // The list holds exactly one config, so the dock shows a single button, and isLoading is
    // passed straight through to it.
    val buttonGroupConfigurations =
        listOf(
            NestButtonGroupConfig(
                label = buttonLabel,
                isLoading = isLoading,
                variant = ButtonVariant.Primary,
                onClick = { onSubmit(genericErrorMessage) },
            ),
        )

    NestButtonDocked(
        modifier = modifier,
        orientation = ButtonGroupOrientation.Horizontal,
        buttons = buttonGroupConfigurations,
        accessory =
            NestButtonDockAccessory(
                title = stringResource(id = R.string.broker_contact_form_agreement_confirmation),
                supportingText = if (showAgreementError) {
                    // showAgreementError drives both this text and isError below, so the message
                    // and the error styling always switch together.
                    stringResource(id = R.string.broker_contact_form_agreement_error)
                } else {
                    // null passes no supporting text when there is no error.
                    null
                },
                isChecked = isAgreementChecked,
                onAccessoryValueChange = { checked ->
                    onAgreementChanged(checked)
                },
                isDisabled = false,
                isError = showAgreementError,
                testTag = "broker_contact_form_terms_and_conditions",
            ),
    )
}

/**
 * Each preview wraps the footer in NestApp for theming and relies on the default label and
 * isLoading = false.
 */
@ThemesPreview
@Composable
private fun ContactFormFooterPreview() =
    NestApp {
        ContactFormFooter(
            onSubmit = {},
            isAgreementChecked = false,
            showAgreementError = false,
            onAgreementChanged = {},
        )
    }

/**
 * Unchecked box with the agreement error shown.
 */
@ThemesPreview
@Composable
private fun ContactFormFooterErrorPreview() =
    NestApp {
        ContactFormFooter(
            onSubmit = {},
            isAgreementChecked = false,
            showAgreementError = true,
            onAgreementChanged = {},
        )
    }

/**
 * Checked box with no error.
 */
@ThemesPreview
@Composable
private fun ContactFormFooterAcceptedPreview() =
    NestApp {
        ContactFormFooter(
            onSubmit = {},
            isAgreementChecked = true,
            showAgreementError = false,
            onAgreementChanged = {},
        )
    }
