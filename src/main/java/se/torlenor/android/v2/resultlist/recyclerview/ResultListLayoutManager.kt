/*
 * Chooses how the result list is laid out, as a data binding attribute on a RecyclerView. Phones
 * get a vertical pre-caching linear layout. Tablets get a grid where section-type items span the
 * full row and all other items, such as listing cards, take one column each.
 */
package se.torlenor.android.v2.resultlist.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.layoutmanagers.PreCachingLayoutManager
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSection
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderItem
import se.torlenor.android.v2.resultlist.sections.emptystate.EmptyResultViewSection
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsSection

/**
 * Bound through the "resultListLayoutManager" XML attribute; the given spanCount is only used on
 * tablets.
 */
@BindingAdapter("resultListLayoutManager")
fun setResultListLayoutManager(view: RecyclerView, spanCount: Int) {
    val context = view.context

    if (!context.isRunningOnTablet()) {
        view.layoutManager = PreCachingLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    } else {
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looked up on each span query, so the adapter must be a ListItemAdapter by the
                // time layout runs, or the cast throws a ClassCastException.
                val adapter = view.adapter as ListItemAdapter<*>
                val item = adapter.getItemByPosition(position)

                // With spanCount 2, a BannerAdItem gets 2 and fills its own row, while a listing
                // card gets 1, so two cards sit side by side.
                return if (item is BrokerTipsSection ||
                    item is BannerAdItem ||
                    item is DaysHeaderItem ||
                    item is ArticlesSection ||
                    item is EmptyResultViewSection ||
                    item is ListingRecommendationsSection ||
                    item is SearchRecommendationsItem) {
                    spanCount
                } else {
                    1
                }
            }
        }
        view.layoutManager = gridLayoutManager
    }
}
