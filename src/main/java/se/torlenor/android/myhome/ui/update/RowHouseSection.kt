/*
 * Shows a labelled choice between two ownership types as toggle rows, with an optional warning
 * line underneath. The composable keeps no state of its own. The caller passes the current
 * ownershipType, which decides which row shows as selected, and receives each pick through
 * onSelect. The caller also decides through showError whether the empty-choice warning appears, so
 * after onSelect it must pass back the new value for the toggles to change.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListingOwnershipType
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.StringResources3

@Composable
fun RowHouseSection(
    ownershipType: ListingOwnershipType?,
    onSelect: (ListingOwnershipType) -> Unit,
    showError: Boolean,
) {
    // Each localized label is paired with the type it stands for, and the list order is the order
    // on screen. The labels are resolved during composition, so they follow the current locale.
    val options = listOf(
        stringResource(StringResources3.my_home_ownership_rights) to ListingOwnershipType.Ownership,
        stringResource(StringResources3.my_home_living_space_rights) to ListingOwnershipType.TenantOwnership,
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources3.my_home_property_rights),
            color = NestTheme.colors.text.label,
            style = NestTheme.typography.label,
        )

        // Selection is decided by equality, so a null ownershipType leaves every row unselected.
        // Because the two types differ, at most one row can be selected at a time.
        options.forEach { (label, type) ->
            val selected = type == ownershipType
            NestFloatingListItem(
                title = label,
                // The toggled value is ignored; selecting always reports this option's type.
                accessory = FloatingListItem.toggle(selected) { onSelect(type) },
            )
        }
        if (showError) {
            // The spacer keeps the warning from sitting directly against the last option row.
            Spacer(Modifier.height(NestTheme.size.spacingMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                NestIcon(
                    type = IconType.WarningSign,
                    color = NestTheme.colors.icon.warning,
                )
                // The row aligns children to the top, but this text re-centres itself vertically
                // so the message lines up with the middle of the icon. The start padding keeps it
                // clear of the icon.
                Text(
                    modifier = Modifier
                        .padding(start = NestTheme.size.small)
                        .align(Alignment.CenterVertically),
                    text = stringResource(StringResources3.my_home_empty_tenancy_type_error),
                    color = NestTheme.colors.text.error,
                    style = NestTheme.typography.body,
                )
            }
        }
    }
}

/**
 * Previews the picker with nothing chosen and no warning.
 */
@ThemesPreview
@Composable
fun RowHouseSectionPreview() {
    NestApp {
        RowHouseSection(ownershipType = null, onSelect = {}, showError = false)
    }
}

@ThemesPreview
@Composable
fun RowHouseSectionWithErrorPreview() {
    NestApp {
        // Same state as the plain preview but with showError set, to show the warning row.
        RowHouseSection(ownershipType = null, onSelect = {}, showError = true)
    }
}
