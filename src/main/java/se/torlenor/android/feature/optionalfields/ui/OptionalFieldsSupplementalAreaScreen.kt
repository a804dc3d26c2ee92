/*
 * Renders one step of an optional-fields flow that asks for a supplemental area in square meters,
 * with a subheading and a numeric text input at the top and Next and Skip buttons docked below.
 * All state is hoisted to the caller. The caller supplies value and error, receives edits through
 * onValueChange, and handles navigation through onSkip and onNext. When step equals lastStep, a
 * screen-view event for HomeOptionalField.SUPPLEMENTAL_AREA is sent through a tracker built from
 * the current LocalAppConfig.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.NestButtonGroupConfig
import unnamed.StringResources4

@Composable
fun OptionalFieldsSupplementalAreaScreen(
  value: String,
  error: OptionalFieldsSupplementalAreaError?,
  step: Int,
  lastStep: Int,
  onValueChange: (String) -> Unit,
  onSkip: () -> Unit,
  onNext: () -> Unit
) {
  // The tracker is built from the app config read from the composition, so the screen needs that
  // config to be provided above it.
  val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)
  // The screen view is only tracked when this step is the current one
  if (step == lastStep) {
    ScreenViewEffect(null) {
      tracker.trackStepScreenView(HomeOptionalField.SUPPLEMENTAL_AREA)
    }
  }

  // Next uses the Primary variant and is listed before Skip in the docked button group below, so
  // that order sets their stacking.
  val nextButton = NestButtonGroupConfig(
      label = stringResource(StringResources4.next),
      variant = ButtonVariant.Primary,
      onClick = onNext
  )
  val skipButton = NestButtonGroupConfig(
      label = stringResource(StringResources4.skip),
      variant = ButtonVariant.Secondary,
      onClick = onSkip
  )

  // SpaceBetween inside a full-size column keeps the heading and input at the top and pushes the
  // docked buttons to the bottom.
  Column(
      modifier = Modifier
        .fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
  ) {
    // The horizontal padding applies only to the heading and the input, because the docked buttons
    // sit outside this inner column.
    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      NestSubheading(
          title = stringResource(StringResources4.supplement_area),
          subtitle = stringResource(StringResources4.my_home_optional_fields_supplemetal_area_body)
      )
      // With a null error the supporting text is an empty string and isError is false. With an
      // error set, its errorMessageRes string is shown and the field is marked as an error. The
      // Number keyboard only changes the keyboard shown, so any text can still arrive through
      // onValueChange for the caller to check.
      NestTextInput(
          text = value,
          onTextChanged = onValueChange,
          label = stringResource(StringResources4.unit_square_meter),
          supportingText = error?.let { stringResource(error.errorMessageRes) }.orEmpty(),
          keyboardOptions = KeyboardOptions(
              keyboardType = KeyboardType.Number,
              imeAction = ImeAction.Next
          ),
          isError = error != null,
          testTag = "my_home_ancillary_area"
      )
    }

    NestButtonDocked(
        orientation = ButtonGroupOrientation.Vertical,
        buttons = listOf(nextButton, skipButton)
    )
  }
}

/**
 * The preview uses an empty value, no error and step 1 of 5, so the screen-view branch is skipped
 * and the input shows no supporting text.
 */
@Composable
@ThemesPreview
fun OptionalFieldsSupplementalAreaScreenPreview() {
  NestApp {
    OptionalFieldsSupplementalAreaScreen(
        value = "",
        error = null,
        step = 1,
        lastStep = 5,
        onValueChange = {},
        onSkip = {},
        onNext = {}
    )
  }
}
