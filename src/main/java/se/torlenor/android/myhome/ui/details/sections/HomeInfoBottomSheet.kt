/*
 * Shows a read-only summary of a MyHome in a bottom sheet, with an edit button in the footer.
 * HomeInfoBottomSheet only wraps HomeInfoBottomSheetContent in NestBottomSheet and passes the
 * dismiss and edit callbacks through unchanged. The content is public so the previews can render
 * it without the sheet. It draws an optional map, an address heading, and then a list of rows.
 * Some rows vanish when their value is null, some show a missing-value placeholder instead, and
 * three depend on housing-form predicates.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.corehome.domain.extensions.joinStreetAndStreetNumber
import se.torlenor.android.corehome.domain.extensions.getHouseTypeSingularString
import se.torlenor.android.corehome.domain.extensions.shouldHaveLandArea
import se.torlenor.android.corehome.domain.extensions.shouldHaveMonthlyFee
import se.torlenor.android.corehome.domain.extensions.shouldHaveSupplementalArea
import se.torlenor.android.corehome.domain.extensions.toDisplayString
import se.torlenor.android.corehome.domain.extensions.toHousingFormSubset
import se.torlenor.android.followhome.ui.MapViewComponent
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.domain.dtos.HousingFormEnum
import unnamed.MyHome
import unnamed.NestApp
import unnamed.PriceFormats
import unnamed.R
import unnamed.spaceMedium

@Composable
fun HomeInfoBottomSheet(
    myHome: MyHome,
    onDismiss: () -> Unit,
    onEdit: () -> Unit
) {
    // The footer lambda's receiver is handed to padding, so the button first takes the insets the
    // sheet supplies and then adds medium padding on top; the button only reports the click to
    // onEdit and does not close the sheet itself.
    NestBottomSheet(
        false,
        title = "",
        footer = {
            NestButton(
                modifier = Modifier
                    .padding(this)
                    .padding(NestTheme.size.medium),
                label = stringResource(R.string.my_home_edit_button),
                icon = ButtonIcon.LeadingIcon(IconType.Pen),
                variant = ButtonVariant.Secondary,
                onClick = onEdit
            )
        },
        dismissAction = onDismiss
    ) {
        HomeInfoBottomSheetContent(myHome)
    }

}

@ThemesPreview
@Composable
fun HomeInfoBottomSheetApartmentPreview() {
    // The previews render only the content composable, so the sheet footer and its edit button do
    // not appear in them.
    NestApp {
        HomeInfoBottomSheetContent(
            myHome = MyHome.DEFAULT,
        )
    }
}

@Composable
fun HomeInfoBottomSheetContent(
    myHome: MyHome,
) {
    // The outer column has no horizontal padding, so the map and every list row span the full
    // width; only the heading column below is inset.
    Column(
        modifier = Modifier
            .background(NestTheme.colors.background.primary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no coordinates the map is left out entirely and nothing takes its place, so the
        // heading moves to the top of the sheet.
        myHome.address.coordinates?.let { coordinates ->
            MapViewComponent(
                coordinates = coordinates,
                subset = myHome.housingForm.toHousingFormSubset(),
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer plus spaceMedium after the heading give it equal medium gaps above and
            // below.
            Spacer(modifier = Modifier.height(NestTheme.size.medium))
            NestSectionHeading(
                text = myHome.joinStreetAndStreetNumber(),
                prominence = NestSectionHeadingProminence.Large,
                trailingText = myHome.address.postalArea,
            )
            spaceMedium()
        }
        // Housing form is always listed; getHouseTypeSingularString yields a resource id that
        // stringResource resolves here.
        NestListItem(
            title = stringResource(R.string.housing_form),
            accessory = ListItemModel.createText(
                label = stringResource(myHome.getHouseTypeSingularString())
            )
        )
        // Apartment number, room count and living area each drop their whole row when null, unlike
        // the predicate-driven rows further down.
        myHome.address.apartmentNumber?.let { apartmentNumber ->
            NestListItem(
                title = stringResource(R.string.follow_home_apartment_number),
                accessory = ListItemModel.createText(
                    label = apartmentNumber
                )
            )
        }
        // The room count is shown through the number_of_bedrooms_value_format resource even though
        // the row title is total rooms.
        myHome.details.numberOfRooms?.let { rooms ->
            NestListItem(
                title = stringResource(R.string.total_rooms),
                accessory = ListItemModel.createText(
                    label = stringResource(
                        id = R.string.number_of_bedrooms_value_format,
                        rooms.toDisplayString()
                    )
                )
            )
        }
        myHome.details.livingArea?.let { area ->
            NestListItem(
                title = stringResource(R.string.house_area),
                accessory = ListItemModel.createText(
                    label = stringResource(
                        id = R.string.square_meter_value_format,
                        area.toDisplayString()
                    )
                )
            )
        }
        // Once the predicate holds, the row always appears; a null supplemental area shows the
        // missing-value text instead of hiding the row.
        if (myHome.shouldHaveSupplementalArea()) {
            NestListItem(
                title = stringResource(R.string.my_home_supplemental_area_label),
                accessory = myHome.details.supplementalArea?.let {
                    ListItemModel.createText(
                        label = stringResource(
                            id = R.string.square_meter_value_format,
                            it.toDisplayString()
                        )
                    )
                } ?: ListItemModel.createText(
                    label = stringResource(
                        id = R.string.my_home_missing_value
                    )
                )
            )
        }
        // A null tenure hides the row, but a non-null tenure that formatTenure does not recognise
        // still shows a row with the missing-value text.
        myHome.details.tenure?.let { tenure ->
            NestListItem(
                title = stringResource(R.string.my_home_tenure_label),
                accessory = ListItemModel.createText(
                    label = tenure.formatTenure()
                )
            )
        }
        // Construction year is always listed and printed with plain toString, so a year of 1965
        // shows as "1965" with no digit grouping.
        NestListItem(
            title = stringResource(R.string.my_home_construction_year_label),
            accessory = myHome.details.constructionYear?.let {
                ListItemModel.createText(
                    label = it.toString()
                )
            } ?: ListItemModel.createText(
                label = stringResource(
                    id = R.string.my_home_missing_value
                )
            )
        )
        if (myHome.shouldHaveMonthlyFee()) {
            // The fee goes through PriceFormats.formatLong and then price_value_format. The
            // divider is drawn only when a land-area row follows, so whichever of these two rows
            // comes last has no divider under it.
            NestListItem(
                title = stringResource(R.string.my_home_monthly_fee_label),
                accessory = myHome.details.monthlyFee?.let {
                    ListItemModel.createText(
                        label = stringResource(
                            id = R.string.price_value_format,
                            PriceFormats.formatLong(it)
                        )
                    )
                } ?: ListItemModel.createText(
                    label = stringResource(
                        id = R.string.my_home_missing_value
                    )
                ),
                showDivider = myHome.shouldHaveLandArea()
            )
        }
        // Land area is turned into text with toString rather than toDisplayString before it goes
        // into the square-meter format; the divider is off because this is always the final row.
        if (myHome.shouldHaveLandArea()) {
            NestListItem(
                title = stringResource(R.string.my_home_land_area_label),
                accessory = myHome.details.landArea?.let {
                    ListItemModel.createText(
                        label = stringResource(
                            id = R.string.square_meter_value_format,
                            it.toString()
                        )
                    )
                } ?: ListItemModel.createText(
                    label = stringResource(
                        id = R.string.my_home_missing_value
                    )
                ),
                showDivider = false
            )
        }
        // This trailing space keeps the last row clear of the bottom edge of the sheet.
        spaceMedium()
    }

}

@ThemesPreview
@Composable
fun HomeInfoBottomSheetHousePreview() {
    // Only housingForm changes from the default, so these previews show how the supplemental-area,
    // monthly-fee and land-area predicates switch rows on or off for other housing forms.
    NestApp {
        HomeInfoBottomSheetContent(
            myHome = MyHome.DEFAULT.copy(housingForm = HousingFormEnum.HOUSE),
        )
    }
}

@ThemesPreview
@Composable
fun HomeInfoBottomSheetRowHousePreview() {
    NestApp {
        HomeInfoBottomSheetContent(
            myHome = MyHome.DEFAULT.copy(housingForm = HousingFormEnum.ROW_HOUSE),
        )
    }
}

@Composable
private fun TenureEnum.formatTenure(): String {
    // Only OWNED and TENANT_OWNERSHIP get their own labels; every other TenureEnum value falls
    // through to the same missing-value text used by the empty rows.
    return when (this) {
        TenureEnum.OWNED -> stringResource(R.string.my_home_tenure_owned)
        TenureEnum.TENANT_OWNERSHIP -> stringResource(R.string.my_home_tenure_condominium)
        else -> stringResource(R.string.my_home_missing_value)
    }
}
