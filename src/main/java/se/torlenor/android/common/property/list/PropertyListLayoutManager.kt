/*
 * Chooses a layout manager for a RecyclerView through data binding. On phones it sets a vertical
 * pre-caching list. On tablets it sets a grid with maxSpans columns, where header, banner,
 * recommendation and section items fill a whole row and every other item takes one cell.
 */
package se.torlenor.android.common.property.list

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.layoutmanagers.PreCachingLayoutManager
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.core.models.BrokerTipsItem
import se.torlenor.android.property.list.sectionheader.PropertySectionHeaderUpcomingItem
import se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSection
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderItem

/**
 * Binds the XML attribute propertyListLayoutManager, and the attribute's value becomes maxSpans.
 */
@BindingAdapter("propertyListLayoutManager")
@Deprecated(message = "Will be removed when result list migrated to V2")
fun setPropertyListLayoutManager(view: RecyclerView, maxSpans: Int) {

    if (!view.context.isRunningOnTablet) {
        view.layoutManager = PreCachingLayoutManager(view.context).apply {
            this.orientation = RecyclerView.VERTICAL
        }
    } else {
        view.layoutManager = GridLayoutManager(view.context, maxSpans).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The grid calls this for each position, so the adapter must be a
                    // ListItemAdapter by the time layout happens.
                    val item = (view.adapter as ListItemAdapter<*>).getItemByPosition(position)

                    // With maxSpans 3, a DaysHeaderItem returns 3 and fills its row, while an
                    // ordinary property item returns 1, so three of them sit side by side.
                    return if (item is BrokerTipsItem ||
                        item is BannerAdItem ||
                        item is PropertyRecommendationsItem ||
                        item is SearchRecommendationsItem ||
                        item is PropertySectionHeaderUpcomingItem ||
                        item is DaysHeaderItem ||
                        item is ArticlesSection ||
                        item is BrokerTipsSection
                    ) maxSpans else 1
                }
            }
        }
    }
}
