/*
 * Builds a bottom sheet that asks the user for required home details that are still missing. The
 * outer composable supplies the title, the subtitle and a Next button footer. It hands the body to
 * the content composable, which renders one input for each listed missing field it knows. All
 * state is hoisted: current values and the area error come in as parameters, and edits go back out
 * through callbacks. The caller must therefore feed changed values back in for the inputs to
 * update.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import se.torlenor.android.corehome.domain.model.MissingRequiredField
import se.torlenor.android.myhome.ui.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.update.RowHouseSection
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingOwnershipType
import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.spaceLarger

/**
 * Wraps the field inputs in the sheet and gates the Next action on isNextEnabled, which the caller
 * computes and which defaults to disabled.
 */
@Composable
fun ShowMissingFieldsBottomSheet(
    missingFields: List<MissingRequiredField>,
    isNextEnabled: Boolean = false,
    livingArea: String,
    ownershipType: ListingOwnershipType?,
    totalAreaError: MyHomeTotalAreaError?,
    isRowHouseEnabled: Boolean,
    onLivingAreaChanged: (String) -> Unit,
    onOwnershipChanged: (ListingOwnershipType) -> Unit,
    onNextClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The footer modifier first applies the padding from the footer lambda's receiver and then the
    // theme's default padding. Dismissal is forwarded unchanged to onDismiss.
    NestBottomSheet(
        true,
        title = stringResource(id = StringResourceIds.my_home_required_info_title),
        subtitle = stringResource(id = StringResourceIds.my_home_required_info_body),
        footer = {
            NestButton(
                modifier = Modifier
                    .padding(this)
                    .padding(NestTheme.size.defaultPadding),
                label = stringResource(id = StringResourceIds.next),
                enabled = isNextEnabled,
                // A disabled button ignores taps.
                onClick = { if (isNextEnabled) onNextClick() }
            )
        },
        dismissAction = onDismiss,
        content = {
            ShowMissingFieldsBottomSheetContent(
                missingFields,
                livingArea,
                ownershipType,
                totalAreaError,
                isRowHouseEnabled,
                onLivingAreaChanged,
                onOwnershipChanged
            )
        }
    )
}

/**
 * Renders only the inputs for the fields in missingFields. With an empty list the column is empty
 * and the sheet shows just its heading texts and button.
 */
@Composable
fun ShowMissingFieldsBottomSheetContent(
    missingFields: List<MissingRequiredField>,
    livingArea: String,
    ownershipType: ListingOwnershipType?,
    totalAreaError: MyHomeTotalAreaError?,
    isRowHouseEnabled: Boolean,
    onLivingAreaChanged: (String) -> Unit,
    onOwnershipChanged: (ListingOwnershipType) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.defaultPadding)
    ) {
        // The area input appears only when LIVING_AREA is listed. For example, missingFields =
        // [TENURE] shows only the ownership section.
        if (missingFields.contains(MissingRequiredField.LIVING_AREA)) {
            // An empty string stands in for "no message" here. isError below uses the same null
            // check, so the message and the error styling always appear together.
            val totalAreaErrorMessage = if (totalAreaError != null) {
                stringResource(id = totalAreaError.errorMessageRes)
            } else {
                ""
            }
            // The numeric keyboard only shapes input. The value stays a raw String, and any
            // validation result arrives from outside as totalAreaError.
            NestTextInput(
                text = livingArea,
                label = stringResource(id = StringResourceIds.house_area),
                onTextChanged = onLivingAreaChanged,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                    keyboardType = KeyboardType.Number,
                ),
                suffix = stringResource(id = StringResourceIds.unit_square_meter),
                supportingText = totalAreaErrorMessage,
                isError = totalAreaError != null,
                testTag = "my_home_living_area"
            )
        }
        // The ownership section appears only when TENURE is listed, with spacing above and below
        // it.
        if (missingFields.contains(MissingRequiredField.TENURE)) {
            spaceLarger()
            // showError is fixed to false, so this section never shows its own error state here,
            // even when ownershipType is null.
            RowHouseSection(
                ownershipType = ownershipType,
                onSelect = onOwnershipChanged,
                showError = false
            )
            spaceLarger()
        }
    }
}

/**
 * Previews the full sheet with both fields, an area error and Next enabled, to check every part at
 * once.
 */
@ThemesPreview
@Composable
fun ShowMissingFieldsBottomSheetPreview() {
    NestApp {
        ShowMissingFieldsBottomSheet(
            missingFields = listOf(MissingRequiredField.LIVING_AREA, MissingRequiredField.TENURE),
            isNextEnabled = true,
            livingArea = "100",
            ownershipType = ListingOwnershipType.TenantOwnership,
            totalAreaError = MyHomeTotalAreaError.REQUIRED,
            isRowHouseEnabled = true,
            onLivingAreaChanged = {},
            onOwnershipChanged = {},
            onNextClick = {},
            onDismiss = {}
        )
    }
}

/**
 * Previews the body alone, without the sheet's title, subtitle or footer.
 */
@ThemesPreview
@Composable
fun ShowMissingFieldsBottomSheetContentPreview() {
    NestApp {
        ShowMissingFieldsBottomSheetContent(
            missingFields = listOf(MissingRequiredField.LIVING_AREA, MissingRequiredField.TENURE),
            livingArea = "100",
            ownershipType = ListingOwnershipType.TenantOwnership,
            totalAreaError = MyHomeTotalAreaError.REQUIRED,
            isRowHouseEnabled = true,
            onLivingAreaChanged = {},
            onOwnershipChanged = {}
        )
    }
}
