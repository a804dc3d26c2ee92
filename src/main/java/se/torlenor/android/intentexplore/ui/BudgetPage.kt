/*
 * Renders the budget step from a loading-aware supply graph plus a caller-owned maximum price,
 * keeping no state of its own. The caller passes in the committed value, receives changes through
 * the callback, and must pass the new value back for the label, histogram and slider to reflect
 * it. The histogram and slider receive the same threshold expression, so both read the same price.
 * A screenshot preview feeds the page a fixed four-bucket graph.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.intentexplore.ui.components.PriceRangeHistogram
import se.torlenor.android.intentexplore.ui.components.SteppedSlider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.PriceBucket
import unnamed.SupplyGraph
import unnamed.NestApp
import unnamed.PriceFormats
import unnamed.R
import unnamed.Resource

/**
 * Budget step of the intent-explore flow.
 *
 * Layout, top to bottom:
 *  1. The page title, centre-aligned.
 *  2. The "Maximum budget" label followed by the formatted [committedMaxPriceSek], if one is set.
 *  3. Once [state] holds data: a 105.dp tall price histogram and a stepped slider over the
 *     bucket values. Loading, empty and error states render nothing here.
 *
 * When [committedMaxPriceSek] is null the histogram and slider fall back to the data's
 * `rangeStart`. [onValueChanged] is handed to the slider unchanged.
 */
@Composable
fun BudgetPage(
    state: Resource<SupplyGraph>,
    committedMaxPriceSek: Int?,
    onValueChanged: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling the full-size column lets the title, label and graph stay reachable on short
    // screens, and rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.intent_explore_budget_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = NestTheme.size.small,
                    vertical = NestTheme.size.medium,
                ),
            color = NestTheme.colors.content.highContrast,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.title,
        )

        Spacer(Modifier.height(NestTheme.size.medium))

        Text(
            text = stringResource(R.string.intent_explore_budget_maximum_label),
            color = NestTheme.colors.content.tertiary,
            style = NestTheme.typography.caption,
        )

        // With no committed price the label stands alone and no value line is drawn, so the layout
        // shifts down by one text row once a value arrives.
        if (committedMaxPriceSek != null) {
            // The currency suffix is appended as a literal rather than taken from string
            // resources, so it is the same in every locale.
            Text(
                text = PriceFormats.formatInt(committedMaxPriceSek) + " kr",
                color = NestTheme.colors.content.primary,
                style = NestTheme.typography.bodyBold,
            )
        }

        Spacer(Modifier.height(NestTheme.size.large))

        // Only the Data branch draws anything, so during loading, empty or error states the page
        // ends after the spacer below the label.
        when (state) {
            Resource.Loading -> {}
            is Resource.Empty -> {}
            is Resource.Data -> {
                // The threshold uses the committed price when present, otherwise rangeStart; in
                // the preview that is 2_350_000, and with a null price it would be 0.
                PriceRangeHistogram(
                    buckets = state.value.bars,
                    rangeGroupThreshold = committedMaxPriceSek ?: state.value.rangeStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(105.dp)
                        .padding(horizontal = NestTheme.size.large),
                )
                Spacer(Modifier.height(NestTheme.size.small))
                // Slider steps are the bucket upper bounds, so the preview yields 1_000_000,
                // 2_000_000, 3_000_000 and 4_000_000, while the selected value may lie between
                // them, as 2_350_000 does.
                SteppedSlider(
                    steps = state.value.bars.map { it.upperBound },
                    selectedValue = committedMaxPriceSek ?: state.value.rangeStart,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.medium),
                )
            }
            is Resource.Error -> {}
        }
    }
}

@ScreenshotTestPreview
@Composable
fun BudgetPagePreview() {
    NestApp {
        // rangeEnd is supplied to build the graph but is never read by BudgetPage itself.
        BudgetPage(
            state = Resource.Data(
                SupplyGraph(
                    bars = listOf(
                        PriceBucket(1_000_000, 4),
                        PriceBucket(2_000_000, 12),
                        PriceBucket(3_000_000, 9),
                        PriceBucket(4_000_000, 6),
                    ),
                    rangeStart = 0,
                    rangeEnd = 4_000_000,
                ),
            ),
            committedMaxPriceSek = 2_350_000,
            onValueChanged = {},
        )
    }
}
