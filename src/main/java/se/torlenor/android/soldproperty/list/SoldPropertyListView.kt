/*
 * Declares what a sold-property list screen must do on top of DataView. It takes a page of search
 * results with paging, ad-targeting and price-overview data. It opens the search or detail
 * screens, clears the list and refresh indicator, and shows price-overview info or a survey.
 */
package se.torlenor.android.soldproperty.list

import android.content.DialogInterface

import com.google.gson.JsonObject

import se.torlenor.android.common.ui.customviews.DataView
import se.torlenor.android.core.models.SoldPropertyItem
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.dtos.Survey

interface SoldPropertyListView : DataView {
  /**
   * overviewResult is nullable, so implementers must accept a page that arrives without a price
   * overview.
   */
  fun handleSearchResult(
      total: Int,
      currentPage: Int,
      isLastPage: Boolean,
      adTargeting: JsonObject,
      soldProperties: List<SoldPropertyItem>,
      overviewResult: SellingPriceOverviewResult?
  )

  fun navigateToSearch(listingSearch: ListingSearch)

  fun clearList()

  fun isViewSelected(): Boolean

  fun navigateToSoldPropertyDetails(soldPropertyId: String)

  fun dismissRefresh()

  fun showPriceOverviewInfo(onDismiss: DialogInterface.OnDismissListener)

  fun launchSurveyActivity(survey: Survey): Boolean
}
