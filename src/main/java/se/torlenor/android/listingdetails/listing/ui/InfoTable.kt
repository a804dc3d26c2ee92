/*
 * Renders a listing's facts as a vertical list of title/value rows, and wraps that list in a
 * section with a heading and a show-more button. InfoTable sends every value through
 * TranslationProvider in one call. For each row it then uses either the raw value or the
 * translated one, depending on the title, and passes the result through regexLocalizeLabel.
 * InfoTableSection draws InfoTable with its default flags and forwards the button click to the
 * callback on the section state.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.regexLocalizeLabel
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as CoreStrings
import unnamed.NestApp
import unnamed.spaceNormal

@Composable
fun InfoTable(
    modifier: Modifier = Modifier,
    state: InfoTableState,
    showDividers: Boolean = true,
    showIcons: Boolean = false,
) {
    // Values are collected in item order, so translatedValues[index] below is expected to line up
    // position by position with state.items.
    val values = state.items.map { item -> item.value }
    TranslationProvider(values) { translatedValues ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Values under these labels are shown as they are, without translation
            val costsNoRegexLocalization = setOf(
                stringResource(CoreStrings.services_cost),
                stringResource(CoreStrings.fee),
                stringResource(CoreStrings.association),
                stringResource(CoreStrings.project_energy_class),
            )

            // The title is compared with resolved string resources, so the match depends on the
            // current locale's text for those labels, not on resource ids.
            state.items.forEachIndexed { index, item ->
                val value = when (item.title) {
                    in costsNoRegexLocalization -> item.value
                    else -> translatedValues[index]
                }

                // The info icon appears only when the row has an onClick. Artwork is null unless
                // both item.icon is set and showIcons is true, because takeIf drops it otherwise.
                // With three items, lastIndex is 2, so only rows 0 and 1 draw a divider.
                NestListItem(
                    title = item.title,
                    accessory = ListItemModel.createValueIcon(
                        onClick = item.onClick,
                        value = regexLocalizeLabel(value),
                        iconType = if (item.onClick != null) IconType.CircleInfo else null,
                    ),
                    artwork = item.icon?.let { icon ->
                        Artwork.Icon(
                            iconType = icon,
                        ).takeIf { showIcons }
                    },
                    showDivider = showDividers && index != state.items.lastIndex,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
private fun InfoTablePreview() {
    NestApp {
        // showIcons keeps its default of false here, so the preview's icons are not drawn. Only
        // the first row gets the info icon, because it is the only one with an onClick.
        InfoTable(
            state = InfoTableState(
                items = persistentListOf(
                    InfoTableState.Item(
                        title = "Asking price",
                        value = "2 995 000 kr",
                        onClick = {},
                        icon = IconType.Document,
                    ),
                    InfoTableState.Item(
                        title = "Broker fee for buyer",
                        value = "69 696 969 kr",
                        onClick = null,
                        icon = IconType.ArrowExternal,
                    ),
                    InfoTableState.Item(
                        title = "Property type",
                        value = "Småhus",
                    ),
                ),
            ),
        )
    }
}

/**
 * Title, table and button are stacked in one column, and the button calls
 * state.onShowAllDetailsClick.
 */
@Composable
fun InfoTableSection(
    modifier: Modifier = Modifier,
    state: InfoTableSectionState,
) {
    Column(
        modifier = modifier.fillMaxTorlenorContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The subheading and button get horizontal content padding, but the table between them
        // does not.
        NestSubheading(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            title = stringResource(CoreStrings.listing_detail_info_table_title),
        )
        // This call passes no modifier and keeps InfoTable's defaults: dividers on, icons off.
        InfoTable(
            state = state.infoTableState,
        )

        // Adds vertical space between the last table row and the button.
        spaceNormal()

        NestButton(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            label = stringResource(CoreStrings.listing_detail_info_table_action_showMore),
            variant = ButtonVariant.Secondary,
            onClick = state.onShowAllDetailsClick,
        )
    }
}
