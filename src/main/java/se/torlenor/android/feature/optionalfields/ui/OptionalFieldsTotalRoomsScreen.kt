/*
 * Renders the optional-fields step that asks for the total number of rooms, with a title-only
 * subheading and an unlabeled numeric input at the top and Next and Skip buttons docked below. The
 * caller owns value and error, receives edits through onValueChange, and handles navigation
 * through onSkip and onNext. When step equals lastStep, a screen-view event for
 * HomeOptionalField.ROOMS is sent through a tracker built from the current LocalAppConfig.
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
fun OptionalFieldsTotalRoomsScreen(
  value: String,
  error: OptionalFieldsTotalRoomsError?,
  step: Int,
  lastStep: Int,
  onValueChange: (String) -> Unit,
  onSkip: () -> Unit,
  onNext: () -> Unit
) {
  // The tracker depends on the app config read from the composition, which must be provided above
  // this screen.
  val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)
  // The screen view is only tracked when this step is the current one
  if (step == lastStep) {
    ScreenViewEffect(null) {
      tracker.trackStepScreenView(HomeOptionalField.ROOMS)
    }
  }

  // Next is Primary and comes first in the list passed to the docked group, and Skip is Secondary
  // and comes second.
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

  // The full-size column with SpaceBetween places the input block at the top and the docked
  // buttons at the bottom.
  Column(
      modifier = Modifier
        .fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
  ) {
    // Only the heading and the input get the theme's horizontal padding, and the docked buttons
    // stay outside it.
    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      NestSubheading(
          title = stringResource(StringResources4.my_home_total_room_hint)
      )
      // The input has no label, so the subheading title is the only prompt. A null error gives an
      // empty supporting text and no error state, and a set error such as MAX shows its
      // errorMessageRes string and marks the field. The number keyboard does not stop other text
      // from being entered, so the caller must still validate it.
      NestTextInput(
          text = value,
          onTextChanged = onValueChange,
          supportingText = error?.let { stringResource(error.errorMessageRes) }.orEmpty(),
          keyboardOptions = KeyboardOptions(
              keyboardType = KeyboardType.Number,
              imeAction = ImeAction.Next
          ),
          isError = error != null,
          testTag = "my_home_room_quantity"
      )
    }

    NestButtonDocked(
        orientation = ButtonGroupOrientation.Vertical,
        buttons = listOf(nextButton, skipButton)
    )
  }
}

/**
 * The preview uses step 1 of 5 with an empty value and no error, so no screen view is tracked and
 * no error text appears.
 */
@Composable
@ThemesPreview
fun OptionalFieldsTotalRoomsScreenPreview() {
  NestApp {
    OptionalFieldsTotalRoomsScreen(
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
