/*
 * Renders the optional row-house inputs of the home update form as one stateless column: three
 * numeric text fields, a monthly fee field shown only for TenantOwnership, and three condition
 * pickers. The caller supplies every value and validation error, and each edit goes back through a
 * callback. The caller therefore owns all state and must recompose with the new values. A text
 * field shows error text and error styling only while its Optional error is present. The condition
 * pickers display localized labels and turn the chosen label back into its Float key before
 * reporting it.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import java.util.Optional

import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.HomeConditionOptions
import unnamed.ListingOwnershipType
import unnamed.NestApp
import unnamed.spaceMedium
import unnamed.spaceNormal
import se.torlenor.android.R.string as Res
/**
 * Keeps no state of its own. Each field shows exactly the string passed in, so a caller that
 * ignores a change callback leaves that field frozen.
 */
@Composable
internal fun MyHomeOptionalFieldsRowHouse(
    maxConstructionYear: Int,
    ownershipType: ListingOwnershipType,
    supplementalArea: String,
    plotArea: String,
    constructionYear: String,
    monthlyFee: String,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    onSupplementalAreaChange: (String) -> Unit,
    onLandAreaChange: (String) -> Unit,
    onConstructionYearChange: (String) -> Unit,
    onMonthlyFeeChange: (String) -> Unit,
    condition: HomeCondition,
    onBathroomConditionChange: (Float?) -> Unit,
    onKitchenConditionChange: (Float?) -> Unit,
    onOtherRoomsConditionChange: (Float?) -> Unit,
) {
    Column {
        NestTextInput(
            text = supplementalArea,
            label = stringResource(Res.my_home_supplemental_area_hint),
            supportingText = if (supplementalAreaError.isPresent) {
                // get() runs only inside the isPresent branch, so an empty Optional never reaches
                // it. The empty-string branch leaves the supporting text blank.
                stringResource(supplementalAreaError.get().errorMessageRes)
            } else {
                ""
            },
            isError = supplementalAreaError.isPresent,
            onTextChanged = { onSupplementalAreaChange(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            testTag = "my_home_ancillary_area",
        )
        // The text fields sit spaceMedium apart, while the condition pickers further down use
        // spaceNormal.
        spaceMedium()
        NestTextInput(
            text = plotArea,
            label = stringResource(Res.my_home_land_area_hint),
            supportingText = if (landAreaError.isPresent) {
                // This branch reads the message the same way as the field above: get() is reached
                // only when landAreaError is present.
                stringResource(landAreaError.get().errorMessageRes)
            } else {
                ""
            },
            isError = landAreaError.isPresent,
            onTextChanged = { onLandAreaChange(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            testTag = "my_home_plot_area",
        )
        spaceMedium()
        NestTextInput(
            text = constructionYear,
            label = stringResource(Res.my_home_construction_year_hint),
            supportingText = if (constructionYearError.isPresent) {
                // The upper-bound message is formatted with the maximum allowed year
                if (constructionYearError.get() == MyHomeConstructionYearError.MAX) {
                    // Only the MAX case passes maxConstructionYear as a format argument, so its
                    // string resource must contain a matching placeholder.
                    stringResource(constructionYearError.get().errorMessageRes, maxConstructionYear)
                } else {
                    // Every other construction year error is resolved with no format arguments.
                    stringResource(constructionYearError.get().errorMessageRes)
                }
            } else {
                ""
            },
            isError = constructionYearError.isPresent,
            onTextChanged = { onConstructionYearChange(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            testTag = "my_home_construction_year",
        )

        // For other ownership types the fee field is never composed, so monthlyFeeError is not
        // shown even when present, and onMonthlyFeeChange never fires.
        if (ownershipType == ListingOwnershipType.TenantOwnership) {
            spaceMedium()
            // This is the only field with ImeAction.Done. When it is hidden, the construction year
            // field still offers Next.
            NestTextInput(
                text = monthlyFee,
                label = stringResource(Res.my_home_monthly_fee_hint),
                supportingText = if (monthlyFeeError.isPresent) {
                    stringResource(monthlyFeeError.get().errorMessageRes)
                } else {
                    ""
                },
                isError = monthlyFeeError.isPresent,
                onTextChanged = { onMonthlyFeeChange(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                testTag = "my_home_fee",
            )
        }

        // Condition value -> localized label
        val conditionLabels = HomeConditionOptions.conditionOptions.mapValues { stringResource(it.value) }
        // conditionLabels is rebuilt on every recomposition from
        // HomeConditionOptions.conditionOptions, mapping each condition key to its resolved
        // string. All three pickers share this one map for display and for the reverse lookup.
        spaceNormal()
        // A null or unknown condition.bathroom falls back to "". A picked label is mapped back by
        // a linear search that takes the first entry with an equal label. If two keys share a
        // label, the earlier key wins, and a label with no match reports null.
        NestSelectInput(
            label = stringResource(Res.my_home_bedroom_condition_title),
            placeholder = stringResource(Res.my_home_condition_hint),
            value = conditionLabels.getOrDefault(condition.bathroom, ""),
            options = conditionLabels.map { it.value },
            onValueChange = { label -> onBathroomConditionChange(conditionLabels.entries.firstOrNull { it.value == label }?.key) },
            testTag = "my_home_optional_fields_row_house_bathroom_condition",
        )
        // The kitchen picker repeats the same label-to-key round trip, reading condition.kitchen
        // and reporting through onKitchenConditionChange.
        spaceNormal()
        NestSelectInput(
            label = stringResource(Res.my_home_kitchen_condition_title),
            placeholder = stringResource(Res.my_home_condition_hint),
            value = conditionLabels.getOrDefault(condition.kitchen, ""),
            options = conditionLabels.map { it.value },
            onValueChange = { label -> onKitchenConditionChange(conditionLabels.entries.firstOrNull { it.value == label }?.key) },
            testTag = "my_home_optional_fields_row_house_kitchen_condition",
        )

        // The other-rooms picker follows the same pattern with condition.otherRooms and
        // onOtherRoomsConditionChange. An empty options map leaves all three pickers with no
        // choices.
        spaceNormal()
        NestSelectInput(
            label = stringResource(Res.my_home_other_rooms_condition_title),
            placeholder = stringResource(Res.my_home_condition_hint),
            value = conditionLabels.getOrDefault(condition.otherRooms, ""),
            options = conditionLabels.map { it.value },
            onValueChange = { label -> onOtherRoomsConditionChange(conditionLabels.entries.firstOrNull { it.value == label }?.key) },
            testTag = "my_home_optional_fields_row_house_other_rooms_condition",
        )
    }
}

@ThemesPreview
@Composable
fun MyHomeOptionalFieldsRowHousePreview() {
    NestApp {
    }
}
