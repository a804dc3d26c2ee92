/*
 * Renders a full-width vertical list of four labelled rows about an association: status, land
 * ownership, apartment count and registration year. Each row is a NestListItem. Its accessory
 * comes from ListItemModel.createValueIcon, or from rememberEmptyAccessory() when an optional
 * value is missing. Only the status and land rows get an info icon and pass taps to the caller's
 * onStatusClick and onOwnsLandClick. The other two rows show a plain value. Two previews render
 * the list once with every value set and once with the optional values null.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.R
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.rememberEmptyAccessory

/**
 * The nullable ownsLand and apartments parameters can leave their rows without a value, while pure
 * and registrationYear always produce a visible value.
 */
@Composable
fun AssociationDetailsListAbout(
    pure: Boolean,
    ownsLand: Boolean?,
    apartments: Int?,
    registrationYear: Int,
    onStatusClick: () -> Unit,
    onOwnsLandClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // pure has no unknown state, so the status row always shows one of two fixed strings.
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

        // There are three outcomes. true shows the yes string and false shows the no string, both
        // with an info icon wired to onOwnsLandClick. null gives the empty accessory, so there is
        // no click handler.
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

        NestListItem(
            accessory = ownsLandValueModel,
            title = stringResource(id = R.string.association_owns_the_land),
            testTag = ""
        )

        // Zero is treated like null here. With apartments = 0 the row stays empty, and with
        // apartments = 5 it shows "5".
        val apartmentsValueModel =
            if (apartments != null && apartments != 0) {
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

        // registrationYear has no empty case, so the without-data preview's 0 is rendered as the
        // text "0".
        NestListItem(
            accessory = ListItemModel.createValueIcon(
                value = registrationYear.toString()
            ),
            title = stringResource(id = R.string.association_registration_year),
            testTag = ""
        )
    }
}

@ThemesPreview
@Composable
fun AssociationDetailsListAboutWithDataPreview() {
    NestApp {
        AssociationDetailsListAbout(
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
 * Exercises the empty-accessory branches for ownsLand and apartments.
 */
@ThemesPreview
@Composable
fun AssociationDetailsListAboutWithoutDataPreview() {
    NestApp {
        AssociationDetailsListAbout(
            pure = true,
            ownsLand = null,
            apartments = null,
            registrationYear = 0,
            onStatusClick = {},
            onOwnsLandClick = {}
        )
    }
}
