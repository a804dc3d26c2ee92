/*
 * Renders one step of the optional-fields flow, where the user types a construction year and then
 * presses Next or Skip. The caller owns all state: it passes in the current text and validation
 * error, and it takes back edits and button presses through the callbacks. This composable only
 * shows that state and reports the screen view for analytics. The step index pair decides whether
 * this instance counts as visible, so that pre-composed neighbouring steps do not log views.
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
import se.torlenor.android.feature.optionalfields.R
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
import java.util.Calendar

@Composable
internal fun OptionalFieldsConstructionYearScreen(
    year: String,
    error: OptionalFieldsConstructionYearError?,
    stepIndex: Int,
    currentStepIndex: Int,
    onInputChange: (String) -> Unit,
    onSkip: () -> Unit,
    onNext: () -> Unit,
) {
    // The tracker is built from the app config read from the composition local, so it needs that
    // local to be provided above this screen.
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)
    // Only the visible step reports a screen view
    if (stepIndex == currentStepIndex) {
        ScreenViewEffect(null) {
            tracker.trackStepScreenView(HomeOptionalField.CONSTRUCTION_YEAR)
        }
    }
    // Next is listed first, as Primary, and Skip second; the docked group shows them in this
    // order.
    val params = listOf(
        NestButtonGroupConfig(
            label = stringResource(R.string.next),
            variant = ButtonVariant.Primary,
            onClick = onNext
        ),
        NestButtonGroupConfig(
            label = stringResource(R.string.skip),
            variant = ButtonVariant.Secondary,
            onClick = onSkip
        )
    )
    // The year comes from the device calendar in the default time zone and is read again on each
    // recomposition, so the MAX message always names the year of the moment it is shown.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding)
        ) {
            NestSubheading(
                title = stringResource(R.string.year_construction),
                subtitle = stringResource(R.string.my_home_optional_fields_construction_year_body)
            )
            // With no error, the supporting text is an empty string and isError is false, so the
            // field shows no error state; any non-null error turns on both.
            NestTextInput(
                text = year,
                label = stringResource(R.string.my_home_optional_fields_construction_year_placeholder),
                supportingText = error?.let { err ->
                    if (err == OptionalFieldsConstructionYearError.MAX) {
                        // Only the MAX error message takes a format argument, the current year;
                        // every other error resource is resolved without arguments.
                        stringResource(err.errorMessageRes, currentYear)
                    } else {
                        stringResource(err.errorMessageRes)
                    }
                } ?: "",
                onTextChanged = onInputChange,
                isError = error != null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                testTag = "my_home_construction_year"
            )
        }
        // With SpaceBetween in the outer column, the buttons sit at the bottom and the heading and
        // input sit at the top.
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            buttons = params
        )
    }
}

@ThemesPreview
@Composable
fun OptionalFieldsConstructionYearScreenPreview() {
    NestApp {
        // Index 0 equals the current index 0, so the preview also runs the screen-view branch.
        OptionalFieldsConstructionYearScreen(
            year = "",
            error = null,
            stepIndex = 0,
            currentStepIndex = 0,
            onInputChange = { /* no-op */ },
            onSkip = { /* no-op */ },
            onNext = { /* no-op */ },
        )
    }
}
