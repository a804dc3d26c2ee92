/*
 * Wraps a sold-price overview result as a list item for the adapter delegate.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.ListItem

class SellingPriceOverviewItem(val overview: SellingPriceOverviewResult) : ListItem
