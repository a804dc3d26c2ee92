/*
 * Shows the optional-fields step where the user types a monthly fee in kronor and then picks Next
 * or Skip. It follows the same hoisted-state pattern as the land-area step: the caller supplies
 * the text and error, receives each edit through onMonthlyFeeChange and handles both buttons. The
 * screen-view event is reported as MONTHLY_FEE, and only when step equals currentStep.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.feature.optionalfields.tracking.rememberOptionalFieldsTracker
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.NestButtonGroupConfig
import unnamed.StringResourceIds9

@Composable
fun OptionalFieldsMonthlyFeeScreen(
    monthlyFee: String,
    error: OptionalFieldsMonthlyFeeError?,
    step: Int,
    currentStep: Int,
    onMonthlyFeeChange: (String) -> Unit,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // The tracker comes from the current LocalAppConfig value, so the config must be provided by
    // the composition around this screen.
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)

    // Only track the screen view while this step is the one being shown
    if (step == currentStep) {
        ScreenViewEffect(null) { tracker.trackStepScreenView(HomeOptionalField.MONTHLY_FEE) }
    }

    // Next comes first with the Primary variant and Skip second as Secondary. This order is passed
    // unchanged to the docked button group.
    val primaryButtons = listOf(
        NestButtonGroupConfig(
            label = stringResource(StringResourceIds9.next),
            variant = ButtonVariant.Primary,
            onClick = onNextClick
        ),
        NestButtonGroupConfig(
            label = stringResource(StringResourceIds9.skip),
            variant = ButtonVariant.Secondary,
            onClick = onSkipClick
        ),
    )

    // fillMaxSize with SpaceBetween keeps the heading and input at the top and the docked buttons
    // at the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.md)
        ) {
            NestSubheading(
                title = stringResource(StringResourceIds9.fee_short),
                subtitle = stringResource(StringResourceIds9.my_home_optional_fields_monthly_fee_body),
            )
            // A null error yields an empty supporting text and isError false. With FORMAT, for
            // example, the field shows that entry's message and the error styling. Unlike the
            // land-area step, the IME action here is Default rather than Done. The test tag string
            // must match what UI tests search for.
            NestTextInput(
                text = monthlyFee,
                label = stringResource(StringResourceIds9.krona),
                supportingText = error?.let { stringResource(it.errorMessageRes) } ?: "",
                isError = error != null,
                onTextChanged = onMonthlyFeeChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default
                ),
                testTag = "my_home_fee"
            )
        }

        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            buttons = primaryButtons
        )
    }
}

@se.torlenor.android.ui.utils.preview.ThemesPreview
@Composable
fun OptionalFieldsMonthlyFeeScreenPreview() {
    NestApp {
        // Previews the MIN error with a sample fee and no-op callbacks.
        OptionalFieldsMonthlyFeeScreen(
            monthlyFee = "3000",
            error = OptionalFieldsMonthlyFeeError.MIN,
            step = 1,
            currentStep = 1,
            onMonthlyFeeChange = {},
            onSkipClick = {},
            onNextClick = {}
        )
    }
}
