/*
 * Renders the optional apartment fields of a registration form: construction year, monthly fee and
 * apartment number, each a single-line numeric input, followed by an info text. The composable
 * holds no state. Values and errors come in as parameters, and each edit is handed back unchanged
 * through its callback, so the caller owns the text and any validation. Each present error becomes
 * a localized message below its field, while an empty Optional shows no message.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import java.util.Optional
import resources.R
import se.torlenor.android.ui.components.ComponentSpacers.FieldSpacer as FieldSeparator
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The raw text from each field is passed straight to its callback with no filtering here. The
 * caller must validate it and pass any error back in on the next recomposition.
 */
@Composable
fun MyHomeOptionalFieldsApartment(
    maxConstructionYear: Int,
    constructionYear: String,
    monthlyFee: String,
    apartmentNumber: String,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    apartmentNumberError: Optional<MyHomeApartmentNumberError>,
    onConstructionYearUpdate: (String) -> (Unit),
    onMonthlyFeeUpdate: (String) -> (Unit),
    onApartmentNumberUpdate: (String) -> (Unit),
) {

    Column(modifier = Modifier) {

        // With no error the supporting text is the empty string, so TorlenorEditText gets a String
        // in both branches.
        val constructionYearSupportingText = if (constructionYearError.isPresent) {
            val error = constructionYearError.get()
            // Only the MAX error's resource takes a format argument. With maxConstructionYear =
            // 2023 the message is built with 2023, and every other construction-year error uses
            // its resource without arguments.
            if (error == MyHomeConstructionYearError.MAX) {
                stringResource(id = error.errorMessageRes, maxConstructionYear)
            } else {
                stringResource(id = error.errorMessageRes)
            }
        } else {
            ""
        }
        // ImeAction.Next on the first two fields lets the keyboard move on to the following input
        // in order.
        TorlenorEditText(
            value = constructionYear,
            label = { Text(stringResource(id = R.string.my_home_construction_year_hint)) },
            onValueChange = { onConstructionYearUpdate(it) },
            isSingleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            errorMessage = constructionYearSupportingText,
            testTag = "my_home_construction_year"

        )

        FieldSeparator()

        val monthlyFeeSupportingText = if (monthlyFeeError.isPresent) {
            // Monthly fee messages take no format argument, so any fee error maps straight to its
            // resource.
            stringResource(id = monthlyFeeError.get().errorMessageRes)
        } else {
            ""
        }
        TorlenorEditText(
            value = monthlyFee,
            label = { Text(stringResource(id = R.string.my_home_monthly_fee_hint)) },
            onValueChange = { onMonthlyFeeUpdate(it) },
            isSingleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            errorMessage = monthlyFeeSupportingText,
            testTag = "my_home_fee"

        )

        FieldSeparator()

        val apartmentNumberSupportingText = if (apartmentNumberError.isPresent) {
            stringResource(id = apartmentNumberError.get().errorMessageRes)
        } else {
            ""
        }

        // This is the last editable field, so it uses ImeAction.Done instead of Next.
        TorlenorEditText(
            value = apartmentNumber,
            label = { Text(stringResource(id = R.string.my_home_apartment_number_hint)) },
            onValueChange = { onApartmentNumberUpdate(it) },
            isSingleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            errorMessage = apartmentNumberSupportingText,
            testTag = "my_home_apartment_number"

        )

        FieldSeparator()
        // The info text sits under the apartment number field and uses the smaller bodySmall style
        // in the onSurfaceVariant color.
        Text(
            text = stringResource(id = R.string.my_home_apartment_number_info),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

    }
}

@ThemesPreview
@Composable
fun MyHomeOptionalFieldsApartmentPreview() {
    TorlenorApp3 {
        // All three errors are empty, so the preview shows no messages. The callbacks do nothing,
        // so the displayed values never change when typed into.
        MyHomeOptionalFieldsApartment(
            maxConstructionYear = 2023,
            constructionYear = "2021",
            monthlyFee = "1",
            apartmentNumber = "A",
            constructionYearError = Optional.empty(),
            monthlyFeeError = Optional.empty(),
            apartmentNumberError = Optional.empty(),
            onConstructionYearUpdate = { _ -> },
            onMonthlyFeeUpdate = { _ -> },
            onApartmentNumberUpdate = { _ -> }

        )
    }
}
