/*
 * Renders the optional row-house fields of the home registration form as a stateless column of
 * numeric text inputs: supplemental area, land area, construction year and, for tenant ownership
 * only, monthly fee. The caller passes in all values and errors. Each edit goes straight back
 * through the matching update callback, so the caller owns the state and must pass the new value
 * back for a field to change. Each error that is present becomes a message from its string
 * resource, and the construction year's MAX error also gets maxYear as a format argument.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import java.util.Optional
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import unnamed.ListingOwnershipType as TenancyType

/**
 * Every value arrives as a raw String, so parsing and validation happen elsewhere; maxYear is read
 * only when the construction year error is MAX.
 */
@Composable
fun MyHomeOptionalFieldsRowHouse(
    maxYear: Int,
    tenancyType: TenancyType,
    supplementalArea: String,
    landArea: String,
    constructionYear: String,
    monthlyFee: String,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    onSupplementalAreaUpdate: (String) -> Unit,
    onLandAreaUpdate: (String) -> Unit,
    onConstructionYearUpdate: (String) -> Unit,
    onMonthlyFeeUpdate: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val supplementalAreaHint = stringResource(ResourceIds.my_home_supplemental_area_hint)
        // Recomputed on each recomposition, so the message follows whichever error the caller
        // currently passes; with no error it keeps this initial value.
        var supplementalAreaMessage = ""

        if (supplementalAreaError.isPresent)
            supplementalAreaMessage = stringResource(supplementalAreaError.get().errorMessageRes)

        // Edits reach the caller as typed, with no filtering here, and the field keeps showing
        // supplementalArea until the caller supplies a new one.
        TorlenorEditText(
            value = supplementalArea,
            onValueChange = { onSupplementalAreaUpdate(it) },
            label = { Text(supplementalAreaHint) },
            errorMessage = supplementalAreaMessage,
            isSingleLine = true,
            testTag = "my_home_ancillary_area",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )

        CardSpacers()

        val landAreaHint = stringResource(ResourceIds.my_home_land_area_hint)
        var landAreaMessage = ""

        if (landAreaError.isPresent)
            landAreaMessage = stringResource(landAreaError.get().errorMessageRes)

        TorlenorEditText(
            value = landArea,
            onValueChange = { onLandAreaUpdate(it) },
            label = { Text(landAreaHint) },
            errorMessage = landAreaMessage,
            isSingleLine = true,
            testTag = "my_home_plot_area",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )

        CardSpacers()

        val constructionYearHint = stringResource(ResourceIds.my_home_construction_year_hint)
        var constructionYearMessage = ""

        if(constructionYearError.isPresent)
            // Only MAX takes a format argument: with error MAX and maxYear = 2024, the resource is
            // formatted with 2024, while any other construction year error uses its resource as
            // is. The identity check works because each enum constant is a single instance.
            constructionYearMessage = if(constructionYearError.get() === MyHomeConstructionYearError.MAX)
                stringResource(constructionYearError.get().errorMessageRes, maxYear)
            else
                stringResource(constructionYearError.get().errorMessageRes)

        TorlenorEditText(
            value = constructionYear,
            onValueChange = { onConstructionYearUpdate(it) },
            label = { Text(constructionYearHint) },
            errorMessage = constructionYearMessage,
            isSingleLine = true,
            testTag = "my_home_construction_year",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )

        // Only this tenancy type gets a monthly fee field
        if (tenancyType == TenancyType.TenantOwnership) {
            // The spacer sits inside the check, so when the fee field is hidden no trailing spacer
            // follows the construction year field.
            CardSpacers()

            val monthlyFeeHint = stringResource(ResourceIds.my_home_monthly_fee_hint)
            var monthlyFeeMessage = ""

            if (monthlyFeeError.isPresent)
                monthlyFeeMessage = stringResource(monthlyFeeError.get().errorMessageRes)

            // As the last field shown for tenant ownership it uses ImeAction.Done, while the three
            // fields above all use ImeAction.Next.
            TorlenorEditText(
                value = monthlyFee,
                onValueChange = { onMonthlyFeeUpdate(it) },
                label = { Text(monthlyFeeHint) },
                errorMessage = monthlyFeeMessage,
                isSingleLine = true,
                testTag = "my_home_fee",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
            )
        }
    }
}

/**
 * Previews with tenant ownership so all four fields appear, with blank values, no errors and no-op
 * callbacks; maxYear has no effect here because no MAX error is set.
 */
@ThemesPreview
@Composable
fun MyHomeOptionalFieldsRowHousePreview() {
    TorlenorApp3 {
        MyHomeOptionalFieldsRowHouse(
            maxYear = 2024,
            tenancyType = TenancyType.TenantOwnership,
            supplementalArea = "",
            landArea = "",
            constructionYear = "",
            monthlyFee = "",
            supplementalAreaError = Optional.empty(),
            landAreaError = Optional.empty(),
            constructionYearError = Optional.empty(),
            monthlyFeeError = Optional.empty(),
            onSupplementalAreaUpdate = {},
            onLandAreaUpdate = {},
            onConstructionYearUpdate = {},
            onMonthlyFeeUpdate = {},
        )
    }
}
