/*
 * Renders a registration step where the user picks a housing type and, for a row house only, a
 * tenancy type. The screen keeps no state of its own. The current choices and both error flags
 * come in as parameters, and each tap reports a new value through onHousingTypeChange or
 * onTenancyChange. The caller must pass the updated value back in for a radio selection to move.
 * Each error message appears only while the caller sets its matching flag.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.common_compose.components.ErrorSpacer
import se.torlenor.android.common_compose.components.SectionSpacer
import se.torlenor.android.common_compose.components.error.ErrorMessage
import se.torlenor.android.common_compose.components.radio.HousingTypeOption
import se.torlenor.android.common_compose.components.radio.HousingTypeRadioButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.myhome.model.HousingTypeEnum
import resources.R
import unnamed.ListingOwnershipType as TenancyType

/**
 * A null tenancyType leaves both tenancy radio buttons unselected, because each one is on only
 * when tenancyType equals its own value.
 */
@Composable
fun MyHomeHousingTypeStepScreen(
    housingType: HousingTypeEnum,
    tenancyType: TenancyType?,
    showHousingTypeError: Boolean,
    showTenancyTypeError: Boolean,
    onHousingTypeChange: (HousingTypeEnum) -> Unit,
    onTenancyChange: (TenancyType?) -> Unit,
) {
    // The padding applies to every child, so the title, the options and the error messages all
    // share the same horizontal inset.
    Column(
        modifier = Modifier
            .padding(horizontal = TorlenorSize.space_medium_plus),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionSpacer()

        Text(
            text = stringResource(id = R.string.my_home_register_step_2_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Start,
        )

        SectionSpacer()

        // selectableGroup marks the three housing buttons as one single-choice group for
        // accessibility services.
        Column(
            modifier = Modifier
                .selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each button's selected state comes from comparing housingType with its own enum
            // value. For example, ROW_HOUSE turns on only the third button. A housingType that
            // matches none of these three values leaves all of them off.
            HousingTypeRadioButton(
                selected = housingType == HousingTypeEnum.HOUSE,
                onClick = { onHousingTypeChange(HousingTypeEnum.HOUSE) },
                HousingTypeOption.House,
            )

            // The first button has no top padding and each later one adds space_small, so the
            // spacing falls only between buttons.
            HousingTypeRadioButton(
                selected = housingType == HousingTypeEnum.APARTMENT,
                onClick = { onHousingTypeChange(HousingTypeEnum.APARTMENT) },
                HousingTypeOption.Apartment,
                modifier = Modifier.padding(top = TorlenorSize.space_small),
            )

            HousingTypeRadioButton(
                selected = housingType == HousingTypeEnum.ROW_HOUSE,
                onClick = { onHousingTypeChange(HousingTypeEnum.ROW_HOUSE) },
                HousingTypeOption.RowHouse,
                modifier = Modifier.padding(top = TorlenorSize.space_small),
            )
        }

        // This message depends only on the caller's flag. The screen does not check housingType
        // itself to decide whether to show it.
        if (showHousingTypeError) {
            ErrorSpacer()
            ErrorMessage(
                errorMessage = stringResource(id = R.string.my_home_empty_housing_type_error),
            )
        }

        SectionSpacer()

        // The tenancy section and its error exist only for ROW_HOUSE. Switching to another type
        // hides them, but nothing here resets tenancyType, so an earlier tenancy choice is still
        // passed in.
        if (housingType == HousingTypeEnum.ROW_HOUSE) {
            Column(
                modifier = Modifier
                    .selectableGroup(),
            ) {
                HorizontalDivider()
                // The whole row is clickable, so tapping the label gives the same result as
                // tapping the radio button. Both call onTenancyChange with Ownership. Tapping an
                // option that is already selected reports it again rather than clearing it to
                // null.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectableGroup()
                        .clickable {
                            onTenancyChange(TenancyType.Ownership)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.my_home_ownership_rights),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    RadioButton(
                        selected = tenancyType == TenancyType.Ownership,
                        onClick = { onTenancyChange(TenancyType.Ownership) },
                    )
                }

                HorizontalDivider()

                // This row mirrors the Ownership row but reports TenantOwnership. Together the two
                // rows give the only two values this screen can send.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectableGroup()
                        .clickable {
                            onTenancyChange(TenancyType.TenantOwnership)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.my_home_living_space_rights),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    RadioButton(
                        selected = tenancyType == TenancyType.TenantOwnership,
                        onClick = { onTenancyChange(TenancyType.TenantOwnership) },
                    )
                }

                HorizontalDivider()
            }

            // Because this sits inside the row-house branch, a tenancy error never shows for a
            // house or an apartment, even when showTenancyTypeError is true.
            if (showTenancyTypeError) {
                ErrorSpacer()
                ErrorMessage(
                    errorMessage = stringResource(id = R.string.my_home_empty_tenancy_type_error),
                )
            }
        }

        SectionSpacer()
    }
}

/**
 * The preview uses ROW_HOUSE with a null tenancy, so the tenancy rows render with neither one
 * selected. Its callbacks do nothing, so taps in the preview never change the selection.
 */
@ThemesPreview
@Composable
fun MyHomeRegisterHousingTypeStepScreenPreview() {
    TorlenorApp3 {
        MyHomeHousingTypeStepScreen(
            housingType = HousingTypeEnum.ROW_HOUSE,
            tenancyType = null,
            showHousingTypeError = false,
            showTenancyTypeError = false,
            onHousingTypeChange = {},
            onTenancyChange = {},
        )
    }
}
