/*
 * Shows the details of a buyer demand value in a modal bottom sheet. BuyerDemandDetailBottomSheet
 * owns the sheet state and the dismiss flow. It hands the data to
 * BuyerDemandDetailBottomSheetContent, which lays out the stat rows and then a methodology section
 * of fixed text paragraphs. The preview draws only the content with sample data.
 */
package se.torlenor.android.myhome.ui.details.sections.buyerdemand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import kotlinx.coroutines.launch

import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview

import unnamed.BuyerDemand
import unnamed.DisplayPrice
import unnamed.NestApp
import unnamed.StringResources

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyerDemandDetailBottomSheet(buyerDemand: BuyerDemand, onDismiss: () -> Unit) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    NestBottomSheet(
        true,
        sheetState = sheetState,
        title = stringResource(id = StringResources.demand_interest_title),
        dismissAction = {
            // Animate the sheet away before notifying the caller
            scope.launch {
                sheetState.hide()
                // This runs only after hide() has returned. If the scope is cancelled while the
                // sheet is hiding, onDismiss is not called.
                onDismiss()
            }
        }
    ) {
        // The receiver of the content lambda given by NestBottomSheet is applied as padding around
        // the content.
        BuyerDemandDetailBottomSheetContent(
            buyerDemand = buyerDemand,
            modifier = Modifier.padding(this),
        )
    }
}

@Composable
fun BuyerDemandDetailBottomSheetContent(buyerDemand: BuyerDemand, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the theme's horizontal padding is added inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BuyerDemandStatRows(
            buyerDemand = buyerDemand,
        )

        NestSubheading(
            title = stringResource(StringResources.demand_interest_detail_methodology_title)
        )

        // Spaces the methodology paragraphs apart by the theme's item spacing.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Style and color are read once and shared by all five paragraphs.
            val style = NestTheme.typography.bodySmall
            val color = NestTheme.colors.text.default
            // The list order is the display order, so adding a paragraph means adding its resource
            // here.
            listOf(
                StringResources.demand_interest_detail_buyers_explanation,
                StringResources.demand_interest_detail_price_development_explanation,
                StringResources.demand_interest_detail_selling_time_explanation,
                StringResources.demand_interest_detail_disclaimer,
                StringResources.demand_interest_detail_broker_prompt,
            ).forEach {
                // Each resource string is parsed as HTML, so markup in the translations becomes
                // styling and is not shown as raw tags.
                Text(
                    text = AnnotatedString.fromHtml(htmlString = stringResource(it)),
                    color = color,
                    style = style,
                )
            }
        }
    }
}

@FullPreview
@Composable
fun BuyerDemandDetailBottomSheetPreview() {
    // Renders the content without the sheet, so the preview needs no sheet state or coroutine
    // scope.
    NestApp {
        val demand = BuyerDemand(
            DisplayPrice("12345", "Södermalm", "DISTRICT"),
            "420",
            "-2,5 %",
            false,
            28,
        )
        BuyerDemandDetailBottomSheetContent(
            buyerDemand = demand,
        )
    }
}
