/*
 * Shows one step of the optional-fields flow, where the user types a land area in square meters
 * and picks Next or Skip. All state is hoisted: the caller owns the text and the current error,
 * gets each edit through onLandAreaChange and decides what the two buttons do, so this function
 * only renders what it is given. The step and currentStep pair decides whether the screen-view
 * event for the LAND_AREA field is sent. The preview draws the screen in its MIN error state.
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
fun OptionalFieldsLandAreaScreen(
    landArea: String,
    error: OptionalFieldsLandAreaError?,
    step: Int,
    currentStep: Int,
    onLandAreaChange: (String) -> Unit,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // The tracker is built from the current LocalAppConfig value, so it depends on whatever config
    // the surrounding composition provides.
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)

    // Only track the screen view while this step is the one being shown
    if (step == currentStep) {
        ScreenViewEffect(null) { tracker.trackStepScreenView(HomeOptionalField.LAND_AREA) }
    }

    // The list order is the order handed to the docked group: Next first as Primary, then Skip as
    // Secondary.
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

    // With fillMaxSize and SpaceBetween, the input block sits at the top and the docked buttons at
    // the bottom of the available height.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.md)
        ) {
            NestSubheading(
                title = stringResource(StringResourceIds9.land_area),
                subtitle = stringResource(StringResourceIds9.my_home_optional_fields_land_area_body),
            )
            // One nullable error drives both supportingText and isError. With null, the field
            // shows an empty supporting text and no error state; with MIN, it shows that entry's
            // message resource and the error styling. Tests that look the field up by its tag
            // depend on this exact string.
            NestTextInput(
                text = landArea,
                label = stringResource(StringResourceIds9.unit_square_meter),
                supportingText = error?.let { stringResource(it.errorMessageRes) } ?: "",
                isError = error != null,
                onTextChanged = onLandAreaChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                testTag = "my_home_plot_area",
            )
        }
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            buttons = primaryButtons
        )
    }
}

/**
 * The preview passes equal step and currentStep, so it also takes the branch that sets up the
 * screen-view effect.
 */
@se.torlenor.android.ui.utils.preview.ThemesPreview
@Composable
fun OptionalFieldsLandAreaScreenPreview() {
    NestApp {
        OptionalFieldsLandAreaScreen(
            landArea = "1000",
            error = OptionalFieldsLandAreaError.MIN,
            step = 1,
            currentStep = 1,
            onLandAreaChange = {},
            onSkipClick = {},
            onNextClick = {},
        )
    }
}
