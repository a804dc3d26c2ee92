/*
 * Sets the spacing around items in a grid RecyclerView of property cards. Feed cards and the empty
 * view are found by looking for known child views and get no offset. Ad containers get only side
 * padding, and all other items are placed in the grid by span index.
 */
package se.torlenor.android.common.property.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R

class PropertyListItemDecoration(@JvmField val boarderPadding: Int, @JvmField val itemPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Feed cards
        val hasBrokerTips = view.findViewById<View>(R.id.broker_tips_item) != null
        val hasAdContainer = view.findViewById<View>(R.id.ad_container) != null
        val hasPropertyRecommendations = view.findViewById<View>(R.id.property_recommendations_item) != null
        val hasSearchRecommendations = view.findViewById<View>(R.id.search_recommendations_item) != null
        val hasSectionHeader = view.findViewById<View>(R.id.property_section_header_item) != null
        val hasArticles = view.findViewById<View>(R.id.property_articles_item) != null

        // Other states
        val hasEmptyView = view.findViewById<View>(R.id.result_list_empty_view) != null

        // A card is recognized by containing the view anywhere in its hierarchy, not by its own
        // id.
        if (hasBrokerTips ||
            hasPropertyRecommendations ||
            hasSearchRecommendations ||
            hasSectionHeader ||
            hasArticles ||
            hasEmptyView
        ) {
            // Leaves outRect untouched, so these full-width cards get no extra offset.
            return
        }

        if (hasAdContainer) {
            outRect.left = boarderPadding
            outRect.right = boarderPadding
        } else {
            // The list must use a GridLayoutManager, or this cast fails.
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            // In a two-column grid, the left card carries the outer border plus itemPadding toward
            // its neighbour, and the right card carries only the outer border on its right.
            if (layoutParams.spanIndex == 0) {
                outRect.left = boarderPadding
                outRect.right = itemPadding
            } else {
                outRect.left = 0
                outRect.right = boarderPadding
            }
            // Padding on both top and bottom puts two itemPadding between rows.
            outRect.top = itemPadding
            outRect.bottom = itemPadding
        }
    }
}
