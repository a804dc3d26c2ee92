/*
 * Renders a property listing's bank calculator in Compose: rows of cost items, then grids of bank
 * logo cards grouped by section, with a button that reveals more sections. BankCalculator stacks
 * everything in one column, while BankCalculatorTablet puts the cost rows beside the banks. Each
 * keeps its own remembered isExpanded flag. While the flag is false, only the main section's grid
 * is shown, under a fading overlay; the button flips the flag and reports every click through
 * onBankGridExpandClick. The section composables feed BankGrid, which sends a tapped card's link,
 * name, 1-based position and section type to onBankItemClick.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import models.Bank
import models.BankProducts
import models.BankSection
import models.CostGroup
import models.CostItem

import resources.R

import coil.compose.rememberAsyncImagePainter

import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.GroupDivider
import se.torlenor.android.common_compose.components.SectionDivider
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import kotlin.math.ceil

/**
 * Sample data for the previews below. It has two cost groups and a main section with three banks
 * plus three entries in its second bank list. The niche and comparison sections have empty second
 * lists. With this data the collapsed main grid shows 3 + 3 = 6 cards in two full rows, and
 * drop(3) on the expanded path leaves nothing, so that extra grid renders no cards.
 */
val bankProducts = BankProducts(
    costGroups = listOf(
        CostGroup(
            listOf(
                CostItem(
                    name = "Utgångspris",
                    value = "2 195 000 kr",
                ),
                CostItem(
                    name = "Minsta kontantinsats",
                    value = "329 250 kr",
                ),
            )
        ),
        CostGroup(
            listOf(
                CostItem(
                    name = "Avgift",
                    value = "3 100 kr/mån",
                ),
                CostItem(
                    name = "Driftkostnad",
                    value = "600 kr/mån",
                ),
            )
        )
    ),
    mainBankSection = BankSection(
        description = "Se vad Exempelvägen 1 skulle kosta per månad och skaffa lånelöfte:",
        banks = listOf(
            Bank(
                id = null,
                name = "Alfabanken",
                imageUrl = "https://images.example/images/original/15/5f/155f6a421356e49b4deb342561f61c80.png",
                link = "https://alfabanken.example/privat/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&boarea=44",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Betabanken",
                imageUrl = "https://images.example/images/original/09/f9/09f96db5f4360049a588cdf05ee26b1d.jpg",
                link = "https://betabanken.example/privat/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&boarea=44",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Gammabanken",
                imageUrl = "https://images.example/images/original/17/e5/17e53c8fb8e8b78f5ea1f17dd2c37fe7.png",
                link = "https://gammabanken.example/privat/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&boarea=44",
                isSponsored = true,
            ),
        ),
        listOf(
            Bank(
                id = null,
                name = "Deltabanken",
                imageUrl = "https://images.example/images/original/a2/f6/a2f63477f21791869efa962b919fd622.png",
                link = "https://deltabanken.example/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&boarea=44",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Epsilonbanken",
                imageUrl = "https://images.example/images/original/e5/50/e5509729bef38fd74f9b5a0e16d08819.png",
                link = "https://epsilonbanken.example/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&listing_id=20337975",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Zetabanken",
                imageUrl = "https://images.example/images/original/f8/ef/f8ef33132e32fa2a3c3c9ac53c9798c0.png",
                link = "https://zetabanken.example/privat/bolan/kalkyl?pris=2195000&avgift=3100&drift=7200&listing_id=20337975",
                isSponsored = true,
            )
        )
    ),
    nicheBankSection = BankSection(
        description = "Har du svårt att få bolån hos de traditionella bankerna finns andra alternativ:",
        banks = listOf(
            Bank(
                id = null,
                name = "Etabanken",
                imageUrl = "https://images.example/images/original/5b/80/5b80d8402208d115311f3db8a45be3a5.png",
                link = "https://etabanken.example/privat/bolan/?utm_content=kalkyl&listing_id=20337975",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Thetabanken",
                imageUrl = "https://images.example/images/original/16/f7/16f76b906f377918bd1d12e3c8840af6.png",
                link = "https://thetabanken.example/bolan/?listing_id=20337975",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Iotabanken",
                imageUrl = "https://images.example/images/original/24/76/247657de0646ee8e5bb9f4c7657e92a2.jpg",
                link = "https://iotabanken.example/lana/kopa-bostad/?utm_content=kalkyl",
                isSponsored = true,
            )
        ),
        emptyList()
    ),
    comparisonBankSection = BankSection(
        description = "Jämför bolån från olika banker:",
        listOf(
            Bank(
                id = null,
                name = "Kappalån",
                imageUrl = "https://images.example/images/original/ee/cf/eecf783aae92fc510bec667f734a8aa2.png",
                link = "https://kappalan.example/bolan/20337975?utm_campaign=kalkyl",
                isSponsored = true,
            ),
            Bank(
                id = null,
                name = "Lambdalån",
                imageUrl = "https://images.example/images/original/74/cd/74cd6f33ea9929ae98070f8c8d60bcb9.png",
                link = "https://lambdalan.example/bolan/kalkylator/?id=20337975",
                isSponsored = true,
            )
        ),
        emptyList()
    )
)

/**
 * Phone layout: title, cost rows, the main bank section, and the niche and comparison sections
 * shown only once expanded, followed by the toggle button. A null section is skipped. A section's
 * description falls back to an empty string when it is null. fillWidth only changes how the button
 * is sized.
 */
@Composable
fun BankCalculator(
    bankProducts: BankProducts,
    onBankItemClick: (url: String, name: String, bankIndex: Int, type: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    onBankGridExpandClick: () -> Unit,
    fillWidth: Boolean = true
) {

    // Starts collapsed each time this composable enters the composition. Only the button below
    // changes it.
    var isExpanded by remember { mutableStateOf(false) }

    // Both stops are transparent at position 0, so this brush paints nothing. The overlay uses it
    // to disappear while the calculator is expanded.
    val bottomBoxGradient = Brush.verticalGradient(
        0f to Color.Transparent, 0f to Color.Transparent
    )

    // Fades from transparent at the top to the opaque surface colour at the bottom. While
    // collapsed, the lower part of the bank grid appears to dissolve into the background.
    val bottomBoxDisabledGradient = Brush.verticalGradient(
        0f to Color.Transparent, 1f to MaterialTheme.colorScheme.surface.copy(alpha = 1f)
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Stacks the content column and the overlay box in one Box. The overlay is declared
            // later, so it draws on top of the bottom of the content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // All calculator content lives in this column, so its height sets the Box height
                // that the overlay aligns against.
                Column(modifier = Modifier.padding(start = TorlenorSize.space_small)) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = TorlenorSize.space_normal,
                                top = TorlenorSize.space_medium,
                                end = TorlenorSize.space_small,
                                bottom = TorlenorSize.space_medium
                            ),
                        text = stringResource(R.string.property_bank_calculator_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Each group's items are listed in order, and a GroupDivider follows every
                    // group, including the last one. An empty costGroups list draws neither rows
                    // nor dividers.
                    bankProducts.costGroups.forEach {
                        for (costItem in it.costItems) {
                            CostRow(
                                name = costItem.name,
                                value = costItem.value
                            )
                        }
                        GroupDivider()
                    }

                    // Collapsed, this shows the section's banks plus its first three suggested
                    // banks, or all of them when there are fewer.
                    bankProducts.mainBankSection?.let {
                        // The main section is always drawn collapsed, whatever isExpanded is. The
                        // remaining suggested banks are added by the separate grid below only when
                        // expanded.
                        BankGroup(
                            description = bankProducts.mainBankSection.description.orEmpty(),
                            showHeader = true,
                            banks = bankProducts.mainBankSection,
                            onBankItemClick = onBankItemClick,
                            bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL,
                            collapsed = true,
                            maximumBanks = 3
                        )
                    }

                    // Expanded content continues the main grid with suggested banks from index 3
                    // onward, or none when there are three or fewer.
                    if (isExpanded) {
                        bankProducts.mainBankSection?.let {
                            // This grid is a new BankGrid, so the bankIndex it reports counts from
                            // 1 again. It does not continue from the cards above.
                            BankGroupSubset(
                                banks = bankProducts.mainBankSection.suggestedBanks.drop(3),
                                onBankItemClick = onBankItemClick,
                                bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL
                            )
                        }

                        // Separates the main section from the niche section. It is drawn even when
                        // either section is null.
                        SectionDivider()

                        // The niche section passes collapsed = false, so all its banks and
                        // suggested banks are shown, and maximumBanks is not used.
                        bankProducts.nicheBankSection?.let {
                            BankGroup(
                                description = bankProducts.nicheBankSection.description.orEmpty(),
                                showHeader = false,
                                banks = bankProducts.nicheBankSection,
                                onBankItemClick = onBankItemClick,
                                bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.NICHE,
                                collapsed = false,
                                maximumBanks = 3
                            )
                        }

                        SectionDivider()

                        // The comparison section is likewise drawn in full, with its own link type
                        // for click reporting.
                        bankProducts.comparisonBankSection?.let {
                            BankGroup(
                                description = bankProducts.comparisonBankSection.description.orEmpty(),
                                showHeader = false,
                                banks = bankProducts.comparisonBankSection,
                                onBankItemClick = onBankItemClick,
                                bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.COMPARISON,
                                collapsed = false,
                                maximumBanks = 3
                            )
                        }
                    }
                }
                // A 100 dp overlay pinned to the bottom of the content. While collapsed it uses
                // the fading brush, and while expanded it uses the transparent one. It has no
                // click handling, so taps pass through to the cards beneath it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dp(100f))
                        .background(if (isExpanded) bottomBoxGradient else bottomBoxDisabledGradient)
                        .align(Alignment.BottomCenter)
                )
            }

            // With fillWidth the button spans the content width minus medium horizontal padding.
            // Otherwise it wraps its content and is centred.
            val buttonModifier = if (fillWidth) {
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TorlenorSize.space_medium)
            } else {
                Modifier.wrapContentWidth(align = Alignment.CenterHorizontally)
            }

            // The arrow points up while expanded and down while collapsed. The click toggles the
            // flag first and then calls onBankGridExpandClick, which is invoked for both expanding
            // and collapsing.
            TorlenorSecondaryButton(
                modifier = buttonModifier,
                text = stringResource(R.string.property_bank_calculator_button_text),
                iconId = if (isExpanded) {
                    R.drawable.ic_arrow_up
                } else {
                    R.drawable.ic_arrow_down
                },
                onClick = {
                    isExpanded = !isExpanded
                    onBankGridExpandClick.invoke()
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Preview with the sample data, no-op callbacks and the default fillWidth = true.
 */
@ThemesPreview
@Composable
fun BankCalculatorPreview() {
    TorlenorApp3 {
        BankCalculator(bankProducts, { _, _, _, _ -> }, { })
    }
}

/**
 * Tablet layout with the same expand state, overlay and button logic as BankCalculator. Here the
 * title is centred, cost rows sit in a left column, and the bank sections, overlay and button
 * share a right column.
 */
@Composable
fun BankCalculatorTablet(
    bankProducts: BankProducts,
    onBankItemClick: (url: String, name: String, bankIndex: Int, type: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    onBankGridExpandClick: () -> Unit,
    fillWidth: Boolean = true
) {

    var isExpanded by remember { mutableStateOf(false) }

    val bottomBoxGradient = Brush.verticalGradient(
        0f to Color.Transparent, 0f to Color.Transparent
    )

    val bottomBoxDisabledGradient = Brush.verticalGradient(
        0f to Color.Transparent, 1f to MaterialTheme.colorScheme.surface.copy(alpha = 1f)
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_normal,
                        top = TorlenorSize.space_medium,
                        end = TorlenorSize.space_small,
                        bottom = TorlenorSize.space_medium
                    ),
                text = stringResource(R.string.property_bank_calculator_title),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The cost column exists only when there is at least one cost group. Without it,
                // the weighted bank column is the only weighted child and takes the full row
                // width.
                if (bankProducts.costGroups.isNotNullNorEmpty()) {
                    Column(
                        modifier = Modifier.weight(1f).padding(start = TorlenorSize.space_small),
                    ) {
                        bankProducts.costGroups.forEach {
                            // The loop body is just the CostRow call, so GroupDivider runs once
                            // per group, after that group's items.
                            for (costItem in it.costItems) CostRow(
                                name = costItem.name,
                                value = costItem.value
                            )
                            GroupDivider()
                        }
                    }
                }

                // Takes an equal share with the cost column when that column is present.
                Column(
                    modifier = Modifier.weight(1f).padding(start = TorlenorSize.space_small),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        Column {

                            bankProducts.mainBankSection?.let {
                                BankGroup(
                                    description = bankProducts.mainBankSection.description.orEmpty(),
                                    showHeader = true,
                                    banks = bankProducts.mainBankSection,
                                    onBankItemClick = onBankItemClick,
                                    bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL,
                                    collapsed = true,
                                    maximumBanks = 3
                                )
                            }

                            // As on phone, expanding appends the rest of the main section's
                            // suggested banks and then the niche and comparison sections.
                            if (isExpanded) {
                                bankProducts.mainBankSection?.let {
                                    BankGroupSubset(
                                        banks = bankProducts.mainBankSection.suggestedBanks.drop(3),
                                        onBankItemClick = onBankItemClick,
                                        bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL
                                    )
                                }

                                SectionDivider()

                                bankProducts.nicheBankSection?.let {
                                    BankGroup(
                                        description = bankProducts.nicheBankSection.description.orEmpty(),
                                        showHeader = false,
                                        banks = bankProducts.nicheBankSection,
                                        onBankItemClick = onBankItemClick,
                                        bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.NICHE,
                                        collapsed = false,
                                        maximumBanks = 3
                                    )
                                }

                                SectionDivider()

                                bankProducts.comparisonBankSection?.let {
                                    BankGroup(
                                        description = bankProducts.comparisonBankSection.description.orEmpty(),
                                        showHeader = false,
                                        banks = bankProducts.comparisonBankSection,
                                        onBankItemClick = onBankItemClick,
                                        bankType = OutboundLinkClickEvent.LinkContext.Bank.Type.COMPARISON,
                                        collapsed = false,
                                        maximumBanks = 3
                                    )
                                }
                            }
                        }
                        // This overlay only covers the bottom of the bank column, not the cost
                        // column beside it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Dp(100f))
                                .background(if (isExpanded) bottomBoxGradient else bottomBoxDisabledGradient)
                                .align(Alignment.BottomCenter)
                        )
                    }

                    // Same sizing rule as the phone button, but the button is measured within the
                    // right column's width.
                    val buttonModifier =
                        if (fillWidth) Modifier
                            .fillMaxWidth()
                            .padding(horizontal = TorlenorSize.space_medium)
                        else Modifier.wrapContentWidth(align = Alignment.CenterHorizontally)

                    TorlenorSecondaryButton(
                        modifier = buttonModifier,
                        text = stringResource(R.string.property_bank_calculator_button_text),
                        iconId = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                        onClick = {
                            isExpanded = !isExpanded
                            onBankGridExpandClick.invoke()
                        },
                        textStyle = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Tablet preview with the same sample data and no-op callbacks.
 */
@ThemesPreview
@Composable
fun BankCalculatorTabletPreview() {
    TorlenorApp3 {
        BankCalculatorTablet(bankProducts, { _, _, _, _ -> }, { })
    }
}

/**
 * Renders a description and a grid of the section's banks followed by its suggested banks. When
 * collapsed is true, at most maximumBanks suggested banks are shown.
 */
@Composable
fun BankGroup(
    description: String,
    showHeader: Boolean,
    banks: BankSection,
    onBankItemClick: (url: String, name: String, bankIndex: Int, type: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    bankType: OutboundLinkClickEvent.LinkContext.Bank.Type,
    collapsed: Boolean,
    maximumBanks: Int
) {
    // Banks from the section's own list always come first in the grid, followed by its suggested
    // banks. maximumBanks only takes effect when collapsed is true.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // With showHeader the description is built as annotated text that starts with an
            // inline placeholder. Without it, the description is drawn as plain text with the same
            // padding and style.
            if (showHeader) {
                // The key passed to appendInlineContent must match the key in inlineContentMap, or
                // the placeholder is not resolved.
                val builder: AnnotatedString.Builder.() -> Unit = {
                    appendInlineContent("imageId")
                    append(description)
                }

                // Reserves a 55 by 18 sp slot, centred vertically on the text line. Its children
                // draw nothing, so the slot shows as blank space before the description.
                val inlineContentMap = mapOf(
                    Pair(
                        "imageId",
                        InlineTextContent(
                            Placeholder(55.sp, 18.sp, PlaceholderVerticalAlign.Center),
                            children = { }
                        )
                    )
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = TorlenorSize.space_medium,
                            end = TorlenorSize.space_medium
                        )
                        .align(Alignment.CenterVertically),
                    text = buildAnnotatedString(builder = builder),
                    inlineContent = inlineContentMap,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = TorlenorSize.space_medium,
                            end = TorlenorSize.space_medium
                        )
                        .align(Alignment.CenterVertically),
                    text = description,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // When collapsed, only the first maximumBanks suggested banks are shown
        BankGrid(
            if (collapsed)
                banks.banks + banks.suggestedBanks.take(maximumBanks) else
                banks.banks + banks.suggestedBanks, bankType, onBankItemClick
        )
    }
}

/**
 * Draws a bare grid with no description, for a caller-chosen slice of banks. Positions reported on
 * click start at 1 for the first bank of this list.
 */
@Composable
fun BankGroupSubset(
    banks: List<Bank>,
    onBankItemClick: (url: String, name: String, bankIndex: Int, type: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    bankType: OutboundLinkClickEvent.LinkContext.Bank.Type
) {
    BankGrid(banks, bankType, onBankItemClick)
}

/**
 * Lays banks out row by row, three per row, as clickable logo cards. An empty list gives zero rows
 * and draws only the padded, empty FlowColumn.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BankGrid(
    banks: List<Bank>,
    bankType: OutboundLinkClickEvent.LinkContext.Bank.Type,
    onBankItemClick: (url: String, name: String, bankIndex: Int, type: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
) {

    // The number of slots per row. rows below divides by a literal 3.0f, so the two must be kept
    // in step.
    val maxColumns = 3
    // Rounds up so that a partial last row is still drawn. For example, 5 banks give ceil(1.67) =
    // 2 rows, and 6 banks give exactly 2.
    val rows = ceil(banks.size / 3.0f).toInt()

    FlowColumn(
        modifier = Modifier.padding(TorlenorSize.space_small),
        verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small)
    ) {

        // Each row is its own FlowRow, so rows never share or reflow items between them.
        for (i in 0 until rows) {

            // Every row receives exactly maxColumns children, as cards or spacers, so
            // maxItemsInEachRow is never exceeded and the row never wraps.
            FlowRow(
                modifier = Modifier
                    .padding(TorlenorSize.space_small),
                horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                maxItemsInEachRow = maxColumns
            ) {
                for (j in 0 until maxColumns) {
                    // Converts the row and column into a position in the flat list. For example, i
                    // = 1 and j = 2 give index 5.
                    val index = i * maxColumns + j
                    // Slots past the end of the list become spacers, so the cards in a short last
                    // row keep the width of full-row cards.
                    if (index < banks.size) {
                        val bank = banks[index]
                        // Each card gets an equal weighted share of the row width and a height of
                        // width / 1.5. A tap reports the bank's link, its name, index + 1 (so
                        // index 5 reports 6) and this grid's bankType.
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .aspectRatio(1.5f)
                                .clickable(
                                    onClick = {
                                        onBankItemClick(bank.link, bank.name, index + 1, bankType)
                                    }
                                ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = TorlenorSize.card_default_elevation
                            )
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(TorlenorColors.cardBackground),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Coil loads the logo from imageUrl. The bank name serves as the
                                // accessibility description, and Fit scales the logo to fit inside
                                // the card.
                                Image(
                                    painter = rememberAsyncImagePainter(bank.imageUrl),
                                    contentDescription = bank.name,
                                    modifier = Modifier.padding(TorlenorSize.space_smaller),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    } else {
                        // Takes one equal weighted share, just like a card, to hold the empty
                        // slot's width.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * One cost line: the name sits on the left, and the value is right-aligned and medium-weight on
 * the right. Vertical spacing comes from the dimension resources.
 */
@Composable
fun CostRow(
    name: String,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.space_small),
                bottom = dimensionResource(id = R.dimen.space_small)
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        // The name takes half of the row width, so long names wrap rather than pushing into the
        // value's space.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(
                    start = dimensionResource(id = R.dimen.space_normal)
                )
                .align(Alignment.CenterVertically),
            text = name,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // fillMaxWidth here fills only the width the name leaves over. TextAlign.End then pushes
        // the value against the end padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    end = dimensionResource(id = R.dimen.space_normal)
                )
                .align(Alignment.CenterVertically),
            text = value,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.End,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Preview of a single cost row with placeholder text.
 */
@ThemesPreview
@Composable
fun CostRowPreview() {
    TorlenorApp3 {
        CostRow("Name", "Defined")
    }
}
