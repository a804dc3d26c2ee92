/*
 * Lays out a listing card's text block. A header row holds, on the left, an optional
 * paid-placement line, an optional title and an optional address with a tinted icon, and on the
 * right the caller's content slot. Below the header sit up to three wrapping rows of labels. Each
 * row passes its list through interspersedWithDivider, localizes each element with
 * regexLocalizeLabel, and draws it as Text. The three rows differ only in colour and text style. A
 * row's medium spacer is emitted only when that row is drawn, so missing or empty lists leave no
 * gap.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.listingcard.util.interspersedWithDivider
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.regexLocalizeLabel
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.SpaceMedium
import unnamed.SpaceSmall
import unnamed.R

/**
 * primaryItems is required and only checked for emptiness, while secondaryItems and tertiaryItems
 * may also be null. iconAndColor.first picks the icon and .second tints it, and both are used only
 * when address is non-null.
 */
@Composable
fun InformationSection(
    modifier: Modifier = Modifier,
    title: String?,
    address: String?,
    iconAndColor: Pair<IconType, Color>,
    content: @Composable () -> Unit,
    paidPlacementProduct: String? = null,
    primaryItems: ImmutableList<String>,
    secondaryItems: ImmutableList<String>? = null,
    tertiaryItems: ImmutableList<String>? = null
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacingMedium)
        ) {
            // The weight makes this column take whatever width content() leaves. A long title then
            // wraps and a long address gets ellipsized, instead of pushing the slot out of the
            // row.
            Column(modifier = Modifier.weight(1f)) {
                if (paidPlacementProduct != null) {
                    Text(
                        text = stringResource(R.string.search_result_paid_placement_product_format, paidPlacementProduct),
                        color = NestTheme.colors.text.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NestTheme.typography.bodySmall
                    )
                    // The small gap sits inside the branch, so it appears only together with the
                    // paid-placement line.
                    SpaceSmall()
                }
                // The title has no maxLines, so a long title wraps onto as many lines as it needs.
                if (title != null) {
                    Text(
                        text = title,
                        color = NestTheme.colors.text.default,
                        style = NestTheme.typography.heading,
                    )
                }
                // This gap is emitted even when the title and the address are both null.
                SpaceSmall()
                // The block runs only for a non-null address. An empty string still draws the icon
                // followed by an empty Text.
                address?.also { addressToDisplay ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        NestIcon(
                            type = iconAndColor.first,
                            size = IconSize.Small,
                            color = iconAndColor.second
                        )
                        // An extra-small gap separates the icon from the address text.
                        Spacer(Modifier.width(NestTheme.size.spacingXSmall))
                        // The address is limited to one line and ellipsized, so a long address
                        // never changes the header's height.
                        Text(
                            text = addressToDisplay,
                            color = NestTheme.colors.text.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = NestTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The caller's slot sits at the row's end, separated from the text column by
            // spacingMedium. All previews pass an empty lambda here.
            content()
        }

        // An empty primary list skips both the row and its spacer.
        if (primaryItems.isNotEmpty()) {
            SpaceMedium()
            PrimaryInformationRow(primaryItems)
        }

        // Null and empty lists are treated alike: neither the spacer nor the row is drawn.
        if (secondaryItems.isNotNullNorEmpty()) {
            SpaceMedium()
            SecondaryInformationRow(secondaryItems)
        }

        if (tertiaryItems.isNotNullNorEmpty()) {
            SpaceMedium()
            TertiaryInformationRow(tertiaryItems)
        }
    }
}

/**
 * This row uses the smallest style, labelSmall, in the secondary text colour.
 */
@Composable
private fun TertiaryInformationRow(items: ImmutableList<String>) {
    FlowRow {
        interspersedWithDivider(items)
            .forEach { item ->
                Text(
                    text = regexLocalizeLabel(item),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.labelSmall
                )
            }
    }
}

/**
 * This row uses labelMedium in the default text colour, one step above the tertiary row.
 */
@Composable
private fun SecondaryInformationRow(items: ImmutableList<String>) {
    FlowRow {
        interspersedWithDivider(items)
            .forEach { item ->
                Text(
                    text = regexLocalizeLabel(item),
                    color = NestTheme.colors.text.default,
                    style = NestTheme.typography.labelMedium
                )
            }
    }
}

@Composable
private fun PrimaryInformationRow(items: ImmutableList<String>) {
    FlowRow {
        // The index counts positions in what interspersedWithDivider returns, not in items. Only
        // the element at position 0 gets labelLarge, and every later element uses labelMedium.
        interspersedWithDivider(items)
            .forEachIndexed { position, integer ->
                // The first item gets the larger label style.
                Text(
                    text = regexLocalizeLabel(integer),
                    color = NestTheme.colors.text.default,
                    style = if (position == 0) NestTheme.typography.labelLarge else NestTheme.typography.labelMedium
                )
            }
    }
}

/**
 * This preview uses short strings, three items in each row, and no paid-placement product.
 */
@ThemesPreview
@Composable
private fun PreviewSold() {
    NestApp {
        InformationSection(
            modifier = Modifier,
            title = "Title of this listing",
            address = "Address of this listing",
            iconAndColor = IconType.PropertyHouse to Color.Gray,
            content = {},
            primaryItems = persistentListOf("3 Rooms", "White", "2 bedrooms"),
            secondaryItems = persistentListOf("Gravel floor", "24 degrees Celsius", "2 people"),
            tertiaryItems = persistentListOf("Riches", "Champagne pool", "2 horsengines"),
        )
    }
}

/**
 * An overlong title and address exercise title wrapping and address ellipsis. The secondary and
 * tertiary rows get a fourth item to force FlowRow wrapping.
 */
@ThemesPreview
@Composable
private fun PreviewSoldWithSaveButton() {
    NestApp {
        InformationSection(
            modifier = Modifier,
            title = "Title of this listing with a really extremely long way and way way way too long title",
            address = "Address of this listing with a really extremely long way and way way way way too long address",
            iconAndColor = IconType.PropertyHouse to Color.Gray,
            content = {},
            primaryItems = persistentListOf("3 Rooms", "White", "2 bedrooms"),
            secondaryItems = persistentListOf("Gravel floor", "24 degrees Celsius", "2 people", "Airport"),
            tertiaryItems = persistentListOf("Riches", "Champagne pool", "2 horsengines", "Mercury"),
        )
    }
}

/**
 * This is the only preview that passes paidPlacementProduct, so it alone shows the formatted line
 * above the title.
 */
@ThemesPreview
@Composable
private fun PreviewForSale() {
    NestApp {
        InformationSection(
            modifier = Modifier,
            title = "Title of this listing",
            address = "Address of this listing",
            iconAndColor = IconType.PropertyApartment to Color.Gray,
            paidPlacementProduct = "My Product",
            content = {},
            primaryItems = persistentListOf("3 Rooms", "White", "2 bedrooms"),
            secondaryItems = persistentListOf("Gravel floor", "24 degrees Celsius", "2 people"),
            tertiaryItems = persistentListOf("Riches", "Champagne pool", "2 horsengines"),
        )
    }
}

/**
 * Only the address is overlong here, so the title stays on one line while the address is cut with
 * an ellipsis.
 */
@ThemesPreview
@Composable
private fun PreviewForSaleWithSaveButton() {
    NestApp {
        InformationSection(
            modifier = Modifier,
            title = "Title of this listing",
            address = "Address of this listing with a really extremely long way and way way way too long address",
            iconAndColor = IconType.PropertyApartment to Color.Gray,
            content = {},
            primaryItems = persistentListOf("3 Rooms", "White", "2 bedrooms"),
            secondaryItems = persistentListOf("Gravel floor", "24 degrees Celsius", "2 people", "Airport"),
            tertiaryItems = persistentListOf("Riches", "Champagne pool", "2 horsengines", "Mercury"),
        )
    }
}
