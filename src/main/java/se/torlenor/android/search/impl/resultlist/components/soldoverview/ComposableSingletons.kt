/*
 * Holds four parameterless composable lambdas that render the selling-price overview UI with fixed
 * sample data. Each one starts from SellingPriceOverviewResult.DEFAULT, either as it is or copied
 * with its result replaced. Together they cover a default result, a result with an empty median
 * price and a null result, using both the section and the section view composables.
 */
package se.torlenor.android.search.impl.resultlist.components.soldoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.resultlist.ui.soldoverview.SellingPriceOverviewSection
import se.torlenor.android.resultlist.ui.soldoverview.SellingPriceOverviewSectionView
import unnamed.SellingPriceOverview
import unnamed.SellingPriceOverviewResult

internal object ComposableSingletons {

/**
 * Wraps the view in a vertically scrolling column so a tall layout stays reachable, and uses the
 * phone layout by passing isTablet as false.
 */
internal val lambda1252131590: @Composable () -> Unit = {
          Column(
              modifier = Modifier.verticalScroll(state = rememberScrollState()),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.End,
              content = {
                SellingPriceOverviewSectionView(SellingPriceOverviewResult.DEFAULT, isTablet = false)
              }
          )
      }

/**
 * Renders the section composable directly with a no-op info click, so tapping the info control
 * does nothing here.
 */
internal val lambda473509050: @Composable () -> Unit = {
          SellingPriceOverviewSection(
              modifier = Modifier,
              overviewResult = SellingPriceOverviewResult.DEFAULT,
              onShowInfoClick = {}
          )
      }

/**
 * A result with an empty medianPrice covers the case where the result exists but has no median.
 */
internal val lambda687006028: @Composable () -> Unit = {
          Column(
              modifier = Modifier.verticalScroll(state = rememberScrollState()),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.End,
              content = {
                SellingPriceOverviewSectionView(
                    SellingPriceOverviewResult.DEFAULT.copy(result = SellingPriceOverview.EMPTY.copy(medianPrice = "")),
                    isTablet = false,
                )
              }
          )
      }

/**
 * Sets the result to null to show how the view renders when no overview exists, and uses no scroll
 * wrapper.
 */
internal val lambda1459757692: @Composable () -> Unit = {
          SellingPriceOverviewSectionView(
              SellingPriceOverviewResult.DEFAULT.copy(result = null),
              isTablet = false,
          )
      }
}
