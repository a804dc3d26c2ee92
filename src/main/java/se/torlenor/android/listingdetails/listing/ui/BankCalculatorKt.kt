/*
 * Renders a listing's bank calculator: cost rows, then groups of bank logo tiles, with a button
 * that reveals more banks. BankCalculator picks a tablet or compact layout from isLargeScreen and
 * gives both the same products and click callbacks. Each layout keeps its own expanded flag. Both
 * layouts send every bank section through BankGroup, which draws a heading, an optional premium
 * placement card and a three-column BankGrid of logos. Logo taps report url and name; the premium
 * card also reports its visible flag.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import kotlin.math.ceil

import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TogglableTranslationContainer
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.isLargeScreen
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.regexLocalizeLabel

import unnamed.BankSection
import unnamed.BankItem
import unnamed.BankPremiumItem
import unnamed.BankProducts
import unnamed.NestApp
import unnamed.spaceMedium
import unnamed.spaceSmall

/**
 * Entry point that reads bankProducts and the three callbacks from state and renders one of two
 * layouts. Only the layout differs between the branches; the data and callback wiring handed to
 * each is identical.
 */
@Composable
internal fun BankCalculator(
    state: BankCalculatorState,
) {
    // The callbacks are read from state once and passed to whichever layout is chosen.
    // The layouts name the top group's logo taps premium and the premium placement's three-argument
    // click featured; the state names them the other way round.
    val onPremiumBankItemClick = state.onFeaturedBankItemClick
    val onNonFeaturedBankItemClick = state.onNonfeaturedBankItemClick
    val onFeaturedBankItemClick = state.onPremiumBankItemClick

    // isLargeScreen is read during composition. If its result changes, the other branch is
    // composed instead, and that layout's remembered expand flag starts again at false.
    if (isLargeScreen()) {
        BankCalculatorTablet(
            bankProducts = state.bankProducts,
            onPremiumBankItemClick = onPremiumBankItemClick,
            onNonfeaturedBankItemClick = onNonFeaturedBankItemClick,
            onFeaturedBankItemClick = onFeaturedBankItemClick,
        )
    } else {
        BankCalculatorCompact(
            bankProducts = state.bankProducts,
            onPremiumBankItemClick = onPremiumBankItemClick,
            onNonfeaturedBankItemClick = onNonFeaturedBankItemClick,
            onFeaturedBankItemClick = onFeaturedBankItemClick,
        )
    }
}

/**
 * Compact layout: one column holds the cost rows, the top group and, once expanded, the remaining
 * banks. A full-width toggle button sits below the column.
 */
@Composable
private fun BankCalculatorCompact(
    bankProducts: BankProducts,
    onPremiumBankItemClick: (String, String) -> Unit,
    onNonfeaturedBankItemClick: (String, String) -> Unit,
    onFeaturedBankItemClick: (String, String, Boolean) -> Unit,
) {
    // Plain remember, not saved state, so the flag is kept only while this composable stays in
    // composition. It starts collapsed each time the composable is first composed.
    var showAllCalculations by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list column and the gradient share this Box. The gradient is declared second, so
            // it is drawn over the bottom 140dp of the list, fading into the list background just
            // above the button whether the list is collapsed or expanded.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .padding(start = NestTheme.size.medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    NestSectionHeading(
                        modifier = Modifier
                            .fillMaxTorlenorContentWidth()
                            .padding(horizontal = NestTheme.size.small),
                        text = stringResource(R.string.property_bank_calculator_title),
                    )

                    // Each cost group adds one row per item, titled with what TranslationProvider
                    // gives for the item's key and showing item.value run through
                    // regexLocalizeLabel. A medium gap follows each group. An empty costs list
                    // draws nothing here.
                    for (group in bankProducts.costs) {
                        group.items.forEach { item ->
                            TranslationProvider(item.key) {
                                NestListItem(
                                    title = it,
                                    accessory = ListItemModel.createText(label = regexLocalizeLabel(item.value)),
                                    showDivider = false,
                                    testTag = "bank_calculator_cost_row",
                                )
                            }
                        }
                        spaceMedium()
                    }

                    val topBankGroup = bankProducts.topBanks

                    // The top group is shown even when collapsed and is marked as an ad. It uses
                    // showPremium true, so its grid holds only group.banks. Its logo taps go to
                    // the premium callback.
                    if (topBankGroup != null) {
                        TranslationProvider(
                            unTranslatedString = topBankGroup.title,
                        ) {
                            BankGroup(
                                title = it,
                                isAd = true,
                                group = topBankGroup,
                                onBankClick = { url, name ->
                                    onPremiumBankItemClick(url, name)
                                },
                                onFeaturedClick = onFeaturedBankItemClick,
                                showPremium = true,
                            )
                        }
                    }

                    // The expanded view adds, in order: the top group's moreBanks as a bare grid
                    // with no heading, then the alternative group and then the comparison group
                    // when each is present. Every logo tap in this part goes to the non-featured
                    // callback, including the top group's extra banks. Premium card taps in any
                    // group still use the featured callback.
                    if (showAllCalculations) {
                        val topBanks = bankProducts.topBanks
                        if (topBanks != null) {
                            BankGroupSubset(
                                list = topBanks.moreBanks,
                            ) { url, name ->
                                onNonfeaturedBankItemClick(url, name)
                            }
                        }

                        // Groups other than the top one pass showPremium false, so their grid
                        // shows banks followed by moreBanks in one list. A null title becomes an
                        // empty heading string, and a small gap separates each group from what
                        // precedes it.
                        bankProducts.alternativeBanks?.let {
                            spaceSmall()
                            BankGroup(
                                title = it.title.orEmpty(),
                                isAd = false,
                                group = it,
                                onBankClick = { url, name ->
                                    onNonfeaturedBankItemClick(url, name)
                                },
                                onFeaturedClick = onFeaturedBankItemClick,
                                showPremium = false,
                            )
                        }

                        bankProducts.comparisonBanks?.let {
                            spaceSmall()
                            BankGroup(
                                title = it.title.orEmpty(),
                                isAd = false,
                                group = it,
                                onBankClick = { url, name ->
                                    onNonfeaturedBankItemClick(url, name)
                                },
                                onFeaturedClick = onFeaturedBankItemClick,
                                showPremium = false,
                            )
                        }
                    }
                }
                // Gradient overlay at the bottom of the bank list
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                0F to Color.Transparent,
                                1F to NestTheme.colors.background.listBackground,
                            ),
                        )
                        .align(Alignment.BottomCenter),
                )
            }

            // Flips the expanded flag. The chevron points up while expanded, showing that the next
            // tap collapses the extra groups.
            NestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = NestTheme.size.small),
                label = stringResource(R.string.property_bank_calculator_button_text),
                icon = ButtonIcon.TrailingIcon(if (showAllCalculations) IconType.ChevronUp else IconType.ChevronDown),
                variant = ButtonVariant.Secondary,
                onClick = { showAllCalculations = !showAllCalculations },
            )
        }
    }
}

/**
 * Tablet layout: a subheading above a row with two equally weighted columns, costs on the left and
 * bank groups on the right. The toggle button sits inside the bank column rather than spanning the
 * row.
 */
@Composable
private fun BankCalculatorTablet(
    bankProducts: BankProducts,
    onPremiumBankItemClick: (String, String) -> Unit,
    onNonfeaturedBankItemClick: (String, String) -> Unit,
    onFeaturedBankItemClick: (String, String, Boolean) -> Unit,
) {
    // Like the compact layout, the flag is held with plain remember and starts at false.
    var showAllCalculations by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NestSubheading(
                modifier = Modifier.padding(
                    start = NestTheme.size.large,
                    top = NestTheme.size.small,
                    end = NestTheme.size.medium,
                    bottom = NestTheme.size.small,
                ),
                title = stringResource(R.string.property_bank_calculator_title),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When there are no costs, the left column is not emitted at all, so the bank
                // column's weight of 1 takes the whole row.
                if (bankProducts.costs.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = NestTheme.size.medium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Same cost rows as the compact layout: one translated row per item and a
                        // medium gap after each group.
                        for (group in bankProducts.costs) {
                            group.items.forEach { item ->
                                TranslationProvider(item.key) {
                                    NestListItem(
                                        title = it,
                                        accessory = ListItemModel.createText(label = regexLocalizeLabel(item.value)),
                                        showDivider = false,
                                        testTag = "bank_calculator_cost_row",
                                    )
                                }
                            }
                            spaceMedium()
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = NestTheme.size.medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With costs present, the bank box fills its half of the row. Without costs it
                    // is narrowed to 60% of the row and centred; for example, a 1000dp row gives a
                    // 600dp box.
                    Box(
                        modifier = if (bankProducts.costs.isNotEmpty()) {
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        } else {
                            Modifier
                                .fillMaxWidth(fraction = 0.60f)
                                .wrapContentHeight()
                                .align(Alignment.CenterHorizontally)
                        },
                    ) {
                        Column {
                            val topBankGroup = bankProducts.topBanks
                            // The title is passed raw here, with null turned into an empty string.
                            // BankGroup runs its title through TranslationProvider itself.
                            topBankGroup?.let {
                                BankGroup(
                                    title = it.title.orEmpty(),
                                    isAd = true,
                                    group = it,
                                    onBankClick = { url, name ->
                                        onPremiumBankItemClick(url, name)
                                    },
                                    onFeaturedClick = onFeaturedBankItemClick,
                                    showPremium = true,
                                )
                            }

                            // The expanded order matches the compact layout: top group extras,
                            // then the alternative group, then the comparison group. The
                            // difference is that no small gap is inserted before the alternative
                            // and comparison groups.
                            if (showAllCalculations) {
                                bankProducts.topBanks?.let {
                                    BankGroupSubset(
                                        list = it.moreBanks,
                                    ) { url, name ->
                                        onNonfeaturedBankItemClick(url, name)
                                    }
                                }

                                bankProducts.alternativeBanks?.let {
                                    BankGroup(
                                        title = it.title.orEmpty(),
                                        isAd = false,
                                        group = it,
                                        onBankClick = { url, name ->
                                            onNonfeaturedBankItemClick(url, name)
                                        },
                                        onFeaturedClick = onFeaturedBankItemClick,
                                        showPremium = false,
                                    )
                                }

                                bankProducts.comparisonBanks?.let {
                                    BankGroup(
                                        title = it.title.orEmpty(),
                                        isAd = false,
                                        group = it,
                                        onBankClick = { url, name ->
                                            onNonfeaturedBankItemClick(url, name)
                                        },
                                        onFeaturedClick = onFeaturedBankItemClick,
                                        showPremium = false,
                                    )
                                }
                            }
                        }
                        // Gradient overlay at the bottom of the bank list
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(130.dp)
                                .background(
                                    brush = Brush.verticalGradient(
                                        0F to Color.Transparent,
                                        1F to NestTheme.colors.background.listBackground,
                                    ),
                                )
                                .align(Alignment.BottomCenter),
                        )
                    }

                    // The button toggles the same flag as in the compact layout, and its chevron
                    // follows the same up-when-expanded rule.
                    NestButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = NestTheme.size.small),
                        label = stringResource(R.string.property_bank_calculator_button_text),
                        icon = ButtonIcon.TrailingIcon(if (showAllCalculations) IconType.ChevronUp else IconType.ChevronDown),
                        variant = ButtonVariant.Secondary,
                        onClick = { showAllCalculations = !showAllCalculations },
                    )
                }
            }
        }
    }
}

/**
 * Lays the list out as rows of three equal-width logo tiles. The row count is the ceiling of the
 * list size over three; for example, 7 banks give ceil(2.33) = 3 rows.
 */
@Composable
private fun BankGrid(
    isAd: Boolean,
    list: List<BankItem>,
    onBankClick: (String, String) -> Unit,
) {
    val columns = 3
    val rows = ceil(list.size / columns.toFloat()).toInt()

    FlowColumn(
        modifier = Modifier
            .padding(
                horizontal = NestTheme.size.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = NestTheme.size.small,
            alignment = Alignment.CenterVertically,
        ),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // isAd adds a medium gap above the grid, matched by one below it.
        if (isAd) {
            spaceMedium()
        }

        // An empty list gives zero rows, leaving only the optional ad gaps.
        repeat(rows) { rowIndex ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
            ) {
                repeat(columns) { colIndex ->
                    val index = rowIndex * columns + colIndex
                    if (index < list.size) {
                        val bankItem = list[index]
                        // Each tile is 1.5 times as wide as it is tall. clickable is applied after
                        // clip, so its touch indication stays within the rounded corners. A tap
                        // reports the bank's url and name.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1.5f)
                                .shadow(
                                    elevation = 4.dp,
                                )
                                .clip(
                                    shape = NestTheme.shape.button.small,
                                )
                                .background(
                                    color = NestTheme.colors.background.surfaceContainerPrimary,
                                )
                                .clickable(onClick = { onBankClick(bankItem.url, bankItem.name) }),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Coil loads the logo asynchronously with a crossfade and fits it
                            // inside the medium padding without cropping. The bank name serves as
                            // the content description, and the image role is set for accessibility
                            // services.
                            AsyncImage(
                                model = ImageRequest
                                    .Builder(LocalContext.current)
                                    .data(bankItem.imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = bankItem.name,
                                modifier = Modifier
                                    .padding(NestTheme.size.medium)
                                    .semantics {
                                        role = Role.Image
                                    },
                                contentScale = ContentScale.Fit,
                            )
                        }
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        if (isAd) {
            spaceMedium()
        }
    }
}

/**
 * Draws a heading row with an optional ad tag and the translated title. Below it comes the premium
 * card, when the section has one, and then the logo grid.
 */
@Composable
private fun BankGroup(
    title: String,
    isAd: Boolean,
    group: BankSection,
    onBankClick: (String, String) -> Unit,
    onFeaturedClick: (String, String, Boolean) -> Unit,
    showPremium: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(horizontal = NestTheme.size.small),
        ) {
            if (isAd) {
                NestDisplayTag(
                    params = NestDisplayTagParams(
                        label = stringResource(R.string.ad),
                    ),
                )
            }

            TranslationProvider(
                string = title,
                content = {
                    Text(
                        text = it,
                    )
                },
            )
        }

        // A section without a premiumPlacement shows no card. The card's three-argument tap is
        // routed to onFeaturedClick unchanged.
        group.premiumPlacement?.let {
            BankPremiumPlacement(
                item = it,
                onClick = onFeaturedClick,
            )
        }

        // With showPremium true the grid holds only banks, leaving moreBanks for the separately
        // shown subset. With false, banks and moreBanks are merged in that order. The grid is
        // given isAd true, so it always has the medium gaps above and below.
        BankGrid(
            isAd = true,
            list = if (showPremium) group.banks else group.banks + group.moreBanks,
            onBankClick = onBankClick,
        )
    }
}

/**
 * Bare grid with no heading, no premium card and no extra gaps, used for the top group's moreBanks
 * once the view is expanded.
 */
@Composable
private fun BankGroupSubset(
    list: List<BankItem>,
    onBankClick: (String, String) -> Unit,
) {
    BankGrid(
        isAd = false,
        list = list,
        onBankClick = onBankClick,
    )
}

/**
 * Clickable card with the logo on the left and the headline, detail and footnote on the right. A
 * tap reports url, name and the item's visible flag.
 */
@Composable
internal fun BankPremiumPlacement(
    item: BankPremiumItem,
    onClick: (url: String, name: String, visible: Boolean) -> Unit,
) {
    val borderRadius = NestTheme.shape.button.small
    val fillMaxWidthModifier = Modifier.fillMaxWidth()

    // Padding comes before shadow, clip and background, so the card is inset by the small size
    // inside its full-width slot and is at least 70dp tall. The border is drawn last on the same
    // rounded shape.
    Row(
        modifier = fillMaxWidthModifier
            .heightIn(min = 70.dp)
            .padding(all = NestTheme.size.small)
            .shadow(elevation = 4.dp)
            .clip(shape = borderRadius)
            .background(color = NestTheme.colors.background.surface)
            .clickable(
                onClick = { onClick(item.url, item.name, item.visible) },
            )
            .border(
                width = 1.dp,
                color = NestTheme.colors.border.primary,
                shape = borderRadius,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.medium),
        ) {
            // The logo box has weight 1 against the text's weight 3, so after the fixed spacer it
            // gets a quarter of the remaining width. Its height follows the 1.5 ratio; for
            // example, 90dp wide gives 60dp tall.
            Box(
                modifier = Modifier
                    .padding(start = NestTheme.size.medium)
                    .weight(1f)
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
                    .clip(shape = borderRadius)
                    .background(color = NestTheme.colors.background.surfaceContainerPrimary)
                    .align(Alignment.CenterVertically),
            ) {
                // The image reuses the card's full-width modifier as a base, so it spans the box
                // width before Fit scaling keeps the whole logo visible.
                AsyncImage(
                    modifier = fillMaxWidthModifier
                        .align(Alignment.Center)
                        .semantics {
                            role = Role.Image
                        },
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = item.name,
                    contentScale = ContentScale.Fit,
                )
            }
            Spacer(
                modifier = Modifier
                    .width(NestTheme.size.medium),
            )
            // The three texts go to TogglableTranslationContainer as one list. The content lambda
            // renders whatever list it receives in order, one Text per entry.
            TogglableTranslationContainer(
                strings = listOf(
                    item.headline,
                    item.detail,
                    item.footnote,
                ),
                modifier = Modifier
                    .weight(3f)
                    .padding(NestTheme.size.small),
                content = { texts ->
                    Column {
                        texts.forEach { Text(text = it) }
                    }
                },
            )
        }
    }
}

/**
 * Theme preview of the premium card, built with a sample item, an empty url and a no-op click.
 */
@ThemesPreview
@Composable
fun BankPremiumPlacementShowcase() {
    NestApp {
        Box {
            Column(Modifier.fillMaxWidth()) {
                BankPremiumPlacement(
                    item = BankPremiumItem(
                        headline = "Ansök och få reavinst direkt genom Exempellån",
                        detail = "Ansök och få ett godkänt besked direkt. Underskrivna Konsumentåtgårder.",
                        footnote = "Gäller endast privatpersoner.",
                        imageUrl = "https://images.example/logo.png",
                        name = "Exempellån",
                        url = "",
                        visible = true,
                    ),
                    onClick = { _, _, _ -> },
                )
            }
        }
    }
}

/**
 * Builds a state from BankProducts.DEFAULT with no-op callbacks. The three-argument lambda goes to
 * onPremiumBankItemClick, matching the state's parameter types.
 */
@Composable
fun ListingBankCalculatorPreview() {
    NestApp {
        Box(
            content = {
                BankCalculator(
                    state = BankCalculatorState(
                        bankProducts = BankProducts.DEFAULT,
                        onPremiumBankItemClick = { _, _, _ -> },
                        onNonfeaturedBankItemClick = { _, _ -> },
                        onFeaturedBankItemClick = { _, _ -> },
                    ),
                )
            },
        )
    }
}
