/*
 * Renders a registration step where the user picks a housing form (house, apartment or row house)
 * and then fills in a follow-up section that depends on that choice. The screen keeps no state of
 * its own. The caller passes in the current selections, error flags and apartment text, receives
 * every change through callbacks, and recomposes the screen with the new values. Choosing
 * apartment shows an apartment-number field, choosing row house shows a tenancy-type choice, and
 * house shows nothing extra. Two previews render the apartment and row-house variants with fixed
 * sample values.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import java.util.Optional

import se.torlenor.android.R.string as StringRes
import unnamed.ListingOwnershipType as TenancyType

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.error.ErrorMessage
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.RadioGroupOption

/**
 * Tapping an option only calls onHousingTypeChange, so the highlight moves only after the caller
 * passes a new housingForm. tenancyType and apartmentNumber reach only the section that matches
 * housingForm, so the other value is ignored while its form is not selected.
 */
@Composable
fun MyHomeHousingTypeStepScreen(
    housingForm: HousingFormEnum,
    tenancyType: TenancyType?,
    showHousingTypeError: Boolean,
    showTenancyTypeError: Boolean,
    apartmentNumber: String,
    onApartmentNumberUpdate: (String) -> Unit,
    apartmentNumberError: Optional<MyHomeApartmentNumberError>,
    onHousingTypeChange: (HousingFormEnum) -> Unit,
    onTenancyChange: (TenancyType?) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = NestTheme.size.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ComponentSpacers.SectionSpacer()
        Text(
            text = stringResource(StringRes.my_home_register_step_2_title),
            style = NestTheme.typography.title,
            color = NestTheme.colors.text.primary,
            textAlign = TextAlign.Start
        )

        ComponentSpacers.SectionSpacer()

        // List order is display order, and each option pairs a label with the enum value it
        // reports and an icon. The list is built inside composition because stringResource must be
        // called from a composable.
        val options = listOf(
            RadioGroupOption(
                stringResource(StringRes.my_home_house),
                HousingFormEnum.HOUSE,
                IconType.PropertyHouse,
            ),
            RadioGroupOption(
                stringResource(StringRes.my_home_apartment),
                HousingFormEnum.APARTMENT,
                IconType.PropertyApartment,
            ),
            RadioGroupOption(
                stringResource(StringRes.my_home_row_house),
                HousingFormEnum.ROW_HOUSE,
                IconType.PropertyRowHouse,
            ),
        )

        // selectableGroup marks the toggles as one group for accessibility, so screen readers
        // treat them as a single set of choices.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An option is selected when its value equals housingForm. The three values are
            // distinct, so at most one option is selected, and none is if housingForm is any other
            // enum value.
            options.forEach { option ->
                val selected = option.value == housingForm
                NestFloatingListItem(
                    artwork = option.icon?.let { Artwork.Icon(it, Color.Unspecified) },
                    title = option.label,
                    accessory = FloatingListItem.toggle(selected) {
                        onHousingTypeChange(
                            option.value,
                        )
                    },
                )
            }
        }

        // The error comes only from the caller's flag and is not derived from housingForm here, so
        // it can show even while an option is selected.
        if (showHousingTypeError) {
            ComponentSpacers.ErrorSpacer()
            ErrorMessage(errorMessage = stringResource(StringRes.my_home_empty_housing_type_error))
        }

        ComponentSpacers.SectionSpacer()

        // HOUSE and every other value fall into the empty else branch. For example, switching from
        // APARTMENT to HOUSE removes the apartment field from the screen, while the caller still
        // holds the typed apartmentNumber.
        when (housingForm) {
            HousingFormEnum.APARTMENT -> ApartmentSection(
                apartmentNumber = apartmentNumber,
                onApartmentNumberUpdate = onApartmentNumberUpdate,
                apartmentNumberError = apartmentNumberError
            )

            HousingFormEnum.ROW_HOUSE -> RowHouseSection(
                tenancyType = tenancyType,
                onTenancyChange = onTenancyChange,
                showError = showTenancyTypeError,
            )

            else -> {
            }
        }

        ComponentSpacers.SectionSpacer()
    }
}

@Composable
fun ApartmentSection(
    apartmentNumber: String,
    apartmentNumberError: Optional<MyHomeApartmentNumberError>,
    onApartmentNumberUpdate: (String) -> Unit,
) {
    val label = stringResource(StringRes.my_home_apartment_number_hint)

    // A present error is turned into text through its errorMessageRes, and an absent one gives
    // empty supporting text. isError reads the same Optional, so the red state and the message
    // always agree.
    val errorMessage = when {
        apartmentNumberError.isPresent -> stringResource(
            apartmentNumberError.get().errorMessageRes
        )

        else -> ""
    }

    NestTextInput(
        label = label,
        text = apartmentNumber,
        isError = apartmentNumberError.isPresent,
        supportingText = errorMessage,
        onTextChanged = onApartmentNumberUpdate,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        testTag = "my_home_apartment_number"
    )

    ComponentSpacers.InfoSpacer()
    Text(
        text = stringResource(StringRes.my_home_apartment_number_info),
        style = NestTheme.typography.caption,
        color = NestTheme.colors.text.secondary,
    )
}

/**
 * Shows the apartment branch with a filled number and no error. The tenancy value passed here is
 * not displayed, because only the row-house branch uses it.
 */
@ThemesPreview
@Composable
fun MyHomeRegisterHousingTypeStepScreenForApartmentPreview() {
    NestApp {
        MyHomeHousingTypeStepScreen(
            housingForm = HousingFormEnum.APARTMENT,
            tenancyType = TenancyType.Ownership,
            showTenancyTypeError = false,
            showHousingTypeError = false,
            apartmentNumber = "12",
            onApartmentNumberUpdate = {},
            apartmentNumberError = Optional.empty(),
            onHousingTypeChange = { _ -> },
            onTenancyChange = { _ -> },
        )
    }
}

@ThemesPreview
@Composable
fun MyHomeRegisterHousingTypeStepScreenForRowHousePreview() {
    NestApp {
        MyHomeHousingTypeStepScreen(
            housingForm = HousingFormEnum.ROW_HOUSE,
            tenancyType = TenancyType.TenantOwnership,
            showTenancyTypeError = false,
            showHousingTypeError = false,
            apartmentNumber = "",
            onApartmentNumberUpdate = {},
            apartmentNumberError = Optional.empty(),
            onHousingTypeChange = { _ -> },
            onTenancyChange = { _ -> },
        )
    }
}

/**
 * Private to this file and reached only through the ROW_HOUSE branch of the step screen.
 */
@Composable
private fun RowHouseSection(
    tenancyType: TenancyType?,
    onTenancyChange: (TenancyType?) -> Unit,
    showError: Boolean,
) {
    Text(
        text = stringResource(StringRes.my_home_property_rights),
        modifier = Modifier.padding(NestTheme.size.contentPadding),
        color = NestTheme.colors.text.secondary,
        style = NestTheme.typography.label,
    )

    // These options have no icon argument, so unlike the housing list their items are built
    // without artwork.
    val options = listOf(
        RadioGroupOption(
            stringResource(StringRes.my_home_ownership_rights),
            TenancyType.Ownership
        ),
        RadioGroupOption(
            stringResource(StringRes.my_home_living_space_rights),
            TenancyType.TenantOwnership
        ),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup()
            .padding(horizontal = NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEach { option ->
            val selected = option.value == tenancyType
            NestFloatingListItem(
                title = option.label,
                accessory = FloatingListItem.toggle(selected) {
                    onTenancyChange(
                        option.value,
                    )
                },
            )
        }
    }

    // As with the housing error, this shows only when the caller sets showError, and it stays
    // inside the row-house section.
    if (showError) {
        ComponentSpacers.ErrorSpacer()
        ErrorMessage(errorMessage = stringResource(StringRes.my_home_empty_tenancy_type_error))
    }
}
