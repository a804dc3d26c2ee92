package se.torlenor.android.myhome.ui.update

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

import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItemAccessory
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListingOwnershipType
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.OwnershipOption
import unnamed.SectionSpacer
import unnamed.StringResources3
import unnamed.sectionStyle

/**
 * Both options are built on every composition, so their labels follow the current locale. This
 * composable holds no selection state: onSelect only reports a choice, and the check mark moves
 * only when the caller passes a new ownershipType.
 */
@Composable
fun RowHouseSection(
    ownershipType: ListingOwnershipType?,
    onSelect: (ListingOwnershipType) -> Unit,
    showError: Boolean,
) {
    val options = listOf(
        OwnershipOption(
            label = stringResource(StringResources3.my_home_ownership_rights),
            type = ListingOwnershipType.Ownership,
        ),
        OwnershipOption(
            label = stringResource(StringResources3.my_home_living_space_rights),
            type = ListingOwnershipType.TenantOwnership,
        ),
    )

    Column(
        modifier = Modifier.fillMaxWidth().sectionStyle(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources3.my_home_property_rights),
            color = NestTheme.colors.text.label,
            style = NestTheme.typography.label,
        )

        options.forEach { option ->
            var selected = option.type == ownershipType
            NestFloatingListItem(
                title = option.label,
                // The toggled value is ignored; selecting always reports this option's type.
                accessory = FloatingListItemAccessory.toggle(selected) { onSelect(option.type) },
            )
        }
        // The warning depends only on showError, not on whether a type is selected, so the caller
        // decides when it appears and when it clears.
        if (showError) {
            SectionSpacer()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                NestIcon(
                    type = IconType.WarningSign,
                    color = NestTheme.colors.icon.warning,
                )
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
        RowHouseSection(ownershipType = null, onSelect = {}, showError = true)
    }
}
