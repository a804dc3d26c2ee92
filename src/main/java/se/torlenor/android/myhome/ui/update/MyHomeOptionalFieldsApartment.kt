/*
 * Renders the optional apartment fields of the home form as one column: numeric text inputs for
 * construction year and monthly fee, then three select inputs for bathroom, kitchen and other-room
 * condition. The composable holds no state of its own. Values and errors arrive as parameters, and
 * every edit goes back through a callback, so a field changes only once the caller passes the new
 * value back in. The three selects share one map from condition value to localized label. It turns
 * the stored value into the shown label and a picked label back into its value.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import java.util.Optional

import kotlin.jvm.optionals.getOrNull

import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.HomeConditionOptions
import unnamed.NestApp
import unnamed.R
import unnamed.spaceMedium
import unnamed.spaceNormal

@Composable
internal fun MyHomeOptionalFieldsApartment(
    maxConstructionYear: Int,
    constructionYear: String,
    monthlyFee: String,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    onConstructionYearChange: (String) -> Unit,
    onMonthlyFeeChange: (String) -> Unit,
    condition: HomeCondition,
    onBathroomChange: (Float?) -> Unit,
    onKitchenChange: (Float?) -> Unit,
    onOtherRoomsChange: (Float?) -> Unit,
) {
    Column {
        NestTextInput(
            text = constructionYear,
            onTextChanged = onConstructionYearChange,
            label = stringResource(R.string.my_home_construction_year_hint),
            supportingText = when (val error = constructionYearError.getOrNull()) {
                // No error gives an empty supporting text, and isError below is false in the same
                // case, since both read the same Optional.
                null -> ""
                // MAX is the only error whose message takes an argument: maxConstructionYear fills
                // its format placeholder, so a limit of 2030 shows 2030 in the text.
                MyHomeConstructionYearError.MAX -> stringResource(
                    error.errorMessageRes,
                    maxConstructionYear,
                )

                else -> stringResource(error.errorMessageRes)
            },
            isError = constructionYearError.isPresent,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            testTag = "my_home_construction_year"
        )
        spaceMedium()
        // Every fee error message is used without arguments; an empty Optional falls through the
        // safe calls to an empty string.
        NestTextInput(
            text = monthlyFee,
            onTextChanged = onMonthlyFeeChange,
            label = stringResource(R.string.my_home_monthly_fee_hint),
            supportingText = monthlyFeeError.getOrNull()?.errorMessageRes?.let { stringResource(it) }
                ?: "",
            isError = monthlyFeeError.isPresent,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            testTag = "my_home_fee"
        )

        // Condition value mapped to its localized label
        val conditionOptions = buildMap {
            // The map keeps the iteration order of conditionOptions, which sets the order of the
            // choices in all three selects. Labels should be unique, because each onValueChange
            // takes the first entry whose label matches the picked one.
            HomeConditionOptions.conditionOptions.forEach { option ->
                put(option.key, stringResource(option.value))
            }
        }

        spaceNormal()
        // A null or unmapped bathroom value shows an empty value. A picked label with no matching
        // entry sends null to the callback.
        NestSelectInput(
            label = stringResource(R.string.my_home_bedroom_condition_title),
            placeholder = stringResource(R.string.my_home_condition_hint),
            options = conditionOptions.values.toList(),
            value = conditionOptions.getOrDefault(condition.bathroom, ""),
            onValueChange = { value ->
                onBathroomChange(conditionOptions.entries.find { it.value == value }?.key)
            },
            testTag = "my_home_optional_fields_apartment_bathroom_condition",
        )
        spaceNormal()
        // Same lookup in both directions as the bathroom select, reading condition.kitchen and
        // reporting through onKitchenChange.
        NestSelectInput(
            label = stringResource(R.string.my_home_kitchen_condition_title),
            placeholder = stringResource(R.string.my_home_condition_hint),
            options = conditionOptions.values.toList(),
            value = conditionOptions.getOrDefault(condition.kitchen, ""),
            onValueChange = { value ->
                onKitchenChange(conditionOptions.entries.find { it.value == value }?.key)
            },
            testTag = "my_home_optional_fields_apartment_kitchen_condition",
        )

        spaceNormal()
        // Same pattern again for condition.otherRooms, reporting through onOtherRoomsChange.
        NestSelectInput(
            label = stringResource(R.string.my_home_other_rooms_condition_title),
            placeholder = stringResource(R.string.my_home_condition_hint),
            options = conditionOptions.values.toList(),
            value = conditionOptions.getOrDefault(condition.otherRooms, ""),
            onValueChange = { value ->
                onOtherRoomsChange(conditionOptions.entries.find { it.value == value }?.key)
            },
            testTag = "my_home_optional_fields_apartment_other_rooms_condition",
        )
    }
}

@ThemesPreview
@Composable
internal fun MyHomeOptionalFieldsApartmentPreview() {
    NestApp {
        Box(
            modifier = Modifier.padding(16.dp),
        ) {
            // Only the kitchen condition is set (1f), so only the kitchen select can show a label,
            // and only if 1f is a key in the options map. The trailing lambda is
            // onOtherRoomsChange.
            MyHomeOptionalFieldsApartment(
                maxConstructionYear = 1999,
                constructionYear = "1999",
                monthlyFee = "1000",
                constructionYearError = Optional.empty(),
                monthlyFeeError = Optional.empty(),
                onConstructionYearChange = {},
                onMonthlyFeeChange = {},
                condition = HomeCondition(kitchen = 1f),
                onBathroomChange = {},
                onKitchenChange = {}) {}
        }
    }
}
