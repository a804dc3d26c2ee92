/*
 * Renders the details bottom sheet for a home valuation from a ValuationDetailsUiState and passes
 * user actions to caller-supplied callbacks. ValuationDetailsBottomSheet opens a NestBottomSheet
 * and hands its content padding to the private content composable. That composable stacks the
 * valuation range, an optional confidence section, a dated or generic description, an optional
 * feedback card, optional fields and three fixed explanation subheadings. No state is kept here:
 * whether each section appears depends only on the uiState fields. The three previews render the
 * sheet from sample data in different feedback and confidence combinations.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsCompilationComponent
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview

import unnamed.ComposeText
import unnamed.NestApp
import unnamed.R
import unnamed.ValuationDetailsUiState
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import unnamed.ValuationResult
import unnamed.spaceLarge
import unnamed.spaceMedium

/**
 * Entry point for the sheet. None of the four action callbacks is invoked here; they are only
 * passed down to the buttons, the optional-fields component and the sheet's dismiss action.
 */
@Composable
internal fun ValuationDetailsBottomSheet(
    uiState: ValuationDetailsUiState,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onOptionalFieldsChange: () -> Unit,
    onDismiss: () -> Unit
) {
    NestBottomSheet(
        true,
        title = stringResource(R.string.my_home_valuation_title),
        dismissAction = onDismiss
    ) {
        // The content lambda's receiver is applied as padding below, so the content is inset by
        // the values the sheet supplies.
        val paddingValues = this
        ValuationDetailsBottomSheetContent(
            uiState = uiState,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            onOptionalFieldsChange = onOptionalFieldsChange,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * Lays out every section in one full-width column with horizontal theme padding, on top of any
 * padding passed in through modifier.
 */
@Composable
private fun ValuationDetailsBottomSheetContent(
    uiState: ValuationDetailsUiState,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onOptionalFieldsChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.contentPadding)
    ) {
        // Only the valuation's range is passed in; the midpoint is worked out by ValuationMidpoint
        // from that range.
        ValuationMidpoint(
            range = uiState.valuation.range
        )
        spaceLarge()
        // A null confidence level skips both the section and its trailing spacer, so no empty gap
        // is left. Any non-null level is smart-cast and shown.
        when (val confidenceLevel = uiState.valuation.confidenceLevel) {
            null -> Unit
            else -> {
                HomeDetailsValuationConfidenceLevelSection(level = confidenceLevel)
                spaceMedium()
            }
        }
        // The formatted date is treated as nullable. A null result falls through to the generic
        // description string, while a value is inserted into the dated string.
        val formattedDate = DatetimeFormats.formatLowercaseWeekdayDayMonth(uiState.valuation.soldAt)
        // Falls back to the generic description when there is no date to show
        val valuationDescription = when (formattedDate) {
            null -> null
            else -> stringResource(R.string.my_home_valuation_description_with_date, formattedDate)
        } ?: stringResource(R.string.my_home_valuation_description)
        ComposeText(
            text = valuationDescription
        )
        spaceLarge()

        // The feedback card and its spacer are shown only when hasFeedback is true. Both preview
        // variants with hasFeedback set to false omit it.
        when (uiState.hasFeedback) {
            true -> {
                ValuationFeedbackCard(onPositiveClick = onPositiveClick, onNegativeClick = onNegativeClick)
                spaceMedium()
            }

            else -> Unit
        }

        // An empty optional-fields list drops the component and its spacing. The component's
        // onAddTasksClick is wired to onOptionalFieldsChange.
        when (uiState.optionalFields.isNotEmpty()) {
            true -> {
                OptionalFieldsCompilationComponent(
                    list = uiState.optionalFields,
                    onAddTasksClick = onOptionalFieldsChange
                )
                spaceMedium()
            }

            else -> Unit
        }

        // These three explanation subheadings appear in every state, in this fixed order, after
        // all the conditional sections.
        NestSubheading(
            title = stringResource(R.string.my_home_valuation_numbers_explanation_title),
            subtitle = stringResource(R.string.my_home_valuation_numbers_explanation_body)
        )
        NestSubheading(
            title = stringResource(R.string.my_home_valuation_confidence_explanation_title),
            subtitle = stringResource(R.string.my_home_valuation_confidence_explanation_body)
        )
        NestSubheading(
            title = stringResource(R.string.my_home_valuation_calculation_explanation_title),
            subtitle = stringResource(R.string.my_home_valuation_calculation_explanation_body)
        )
        spaceLarge()
    }
}

/**
 * Asks the user whether the valuation seems right, using a thumbs-up button and a thumbs-down
 * button. Each button calls its own callback directly.
 */
@Composable
private fun ValuationFeedbackCard(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // The border is applied before the padding, so the card padding falls inside the outline. The
    // same card padding is also used as the gap between the question and the button row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = NestTheme.colors.border.primary,
                shape = NestTheme.shape.rounded.medium
            )
            .padding(NestTheme.size.cardPadding),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.cardPadding)
    ) {
        Text(
            text = stringResource(R.string.my_home_valuation_feedback_question),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.subtitle,
        )
        // Both buttons share the same secondary, small and flex settings and differ only in label,
        // icon and callback.
        Row(
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        ) {
            NestButton(
                label = stringResource(R.string.my_home_valuation_feedback_positive),
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                behaviour = ButtonBehaviour.Flex,
                icon = ButtonIcon.LeadingIcon(IconType.ThumbsUp),
                onClick = onPositiveClick
            )
            NestButton(
                label = stringResource(R.string.my_home_valuation_feedback_negative),
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                behaviour = ButtonBehaviour.Flex,
                icon = ButtonIcon.LeadingIcon(IconType.ThumbsDown),
                onClick = onNegativeClick
            )
        }
    }
}

/**
 * Preview of the full sheet, with sample confidence, feedback shown and every HomeOptionalField
 * entry.
 */
@FullPreview
@Composable
fun ValuationDetailsBottomSheetPreview() {
    NestApp {
        ValuationDetailsBottomSheet(
            uiState = ValuationDetailsUiState(ValuationResult.Available.SAMPLE, true, HomeOptionalField.entries),
            onPositiveClick = {},
            onNegativeClick = {},
            onOptionalFieldsChange = {},
            onDismiss = {}
        )
    }
}

/**
 * Preview with confidence set to null and feedback hidden, so both conditional sections are
 * missing.
 */
@FullPreview
@Composable
fun ValuationDetailsBottomSheetNoFeedbackPreview() {
    NestApp {
        ValuationDetailsBottomSheet(
            uiState = ValuationDetailsUiState(
                valuation = ValuationResult.Available.SAMPLE.copy(confidenceLevel = null),
                hasFeedback = false,
                optionalFields = HomeOptionalField.entries,
            ),
            onPositiveClick = {},
            onNegativeClick = {},
            onOptionalFieldsChange = {},
            onDismiss = {}
        )
    }
}

/**
 * Preview with feedback hidden but the sample confidence level kept, so the confidence section
 * still shows.
 */
@FullPreview
@Composable
fun ValuationDetailsBottomSheetOptionalFieldsOnlyPreview() {
    NestApp {
        ValuationDetailsBottomSheet(
            uiState = ValuationDetailsUiState(ValuationResult.Available.SAMPLE, false, HomeOptionalField.entries),
            onPositiveClick = {},
            onNegativeClick = {},
            onOptionalFieldsChange = {},
            onDismiss = {}
        )
    }
}
