/*
 * Shows the same four association rows as the phone list, split across a full-width Row into two
 * equally weighted columns. Status and land ownership sit on the left, and apartment count and
 * registration year on the right. Each row is a NestListItem whose accessory comes from
 * ListItemModel.createValueIcon, or from rememberEmptyAccessory() when an optional value is null.
 * The status and land rows add an info icon and forward taps to onStatusClick and onOwnsLandClick.
 * The final row of each column passes showDivider = false, unlike the first row of each column.
 * Two tablet-portrait previews render the layout with and without the optional values.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.R
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait

import unnamed.NestApp
import unnamed.rememberEmptyAccessory

@Composable
fun AssociationDetailsListAboutTablet(
    pure: Boolean,
    ownsLand: Boolean?,
    apartments: Int?,
    registrationYear: Int,
    onStatusClick: () -> Unit,
    onOwnsLandClick: () -> Unit
) {
    // CenterVertically centres each column against the other when their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // weight(1f) on both columns gives each half of the Row's width. fillMaxWidth alone on the
        // first column would take all the width and leave none for the second.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // pure always maps to one of two fixed strings, so the status row is never empty.
            val statusSubtitle = when {
                pure -> stringResource(id = R.string.association_status_pure_true)
                else -> stringResource(id = R.string.association_status_pure_false)
            }

            NestListItem(
                accessory = ListItemModel.createValueIcon(
                    onClick = { onStatusClick() },
                    value = statusSubtitle,
                    iconType = IconType.CircleInfo
                ),
                title = stringResource(id = R.string.association_status),
                testTag = ""
            )

            // true shows the yes string and false shows the no string, each with an info icon that
            // calls onOwnsLandClick. null falls back to the empty accessory with no tap handling.
            val ownsLandValueModel =
                if (ownsLand != null) {
                    ListItemModel.createValueIcon(
                        onClick = { onOwnsLandClick() },
                        value = if (ownsLand) stringResource(id = R.string.common_yes) else stringResource(id = R.string.common_no),
                        iconType = IconType.CircleInfo
                    )
                } else {
                    rememberEmptyAccessory()
                }

            // This is the last row of the left column, so its divider is switched off.
            NestListItem(
                accessory = ownsLandValueModel,
                title = stringResource(id = R.string.association_owns_the_land),
                showDivider = false,
                testTag = ""
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only null falls back to the empty accessory here, so apartments = 0 shows "0". The
            // phone list hides zero as well.
            val apartmentsValueModel =
                if (apartments != null) {
                    ListItemModel.createValueIcon(
                        value = apartments.toString()
                    )
                } else {
                    rememberEmptyAccessory()
                }

            NestListItem(
                accessory = apartmentsValueModel,
                title = stringResource(id = R.string.association_number_of_apartments),
                testTag = ""
            )

            // This row is always filled, so a registrationYear of 0 appears as "0". It is the
            // right column's last row, so it also drops the divider.
            NestListItem(
                accessory = ListItemModel.createValueIcon(
                    value = registrationYear.toString()
                ),
                title = stringResource(id = R.string.association_registration_year),
                showDivider = false,
                testTag = ""
            )
        }
    }
}

@ThemesPreviewTabletPortrait
@Composable
fun AssociationDetailsListAboutTabletWithDataPreview() {
    NestApp {
        AssociationDetailsListAboutTablet(
            pure = true,
            ownsLand = true,
            apartments = 5,
            registrationYear = 1984,
            onStatusClick = {},
            onOwnsLandClick = {}
        )
    }
}

/**
 * The null ownsLand and apartments take the empty-accessory branches, while registrationYear = 0
 * still renders.
 */
@ThemesPreviewTabletPortrait
@Composable
fun AssociationDetailsListAboutTabletWithoutDataPreview() {
    NestApp {
        AssociationDetailsListAboutTablet(
            pure = true,
            ownsLand = null,
            apartments = null,
            registrationYear = 0,
            onStatusClick = {},
            onOwnsLandClick = {}
        )
    }
}
