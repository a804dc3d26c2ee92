/*
 * Renders the sold-price overview section of a result list: the delegate claims
 * SellingPriceOverviewItem entries, inflates the section layout and hands binding to an inner view
 * holder. On each bind the holder sets the overview on the binding, fills headline and subtitle,
 * shows either the chart or its empty view, and wires the show-more and info buttons to the
 * listeners given to the delegate. A touch listener on the chart decides, per gesture, whether the
 * scrolling parent may take over, so horizontal drags stay on the chart while vertical ones scroll
 * the list. The expand toggle reports the new expanded state to toggleListener before collapsing
 * or expanding.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import java.util.Locale
import kotlin.math.absoluteValue
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.getStringResId
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.SoldPriceOverviewSectionBinding
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.ListItem

class SellingPriceOverviewAdapterDelegate(
    val infoButtonClickListener: View.OnClickListener?,
    val toggleListener: ((Boolean) -> Unit)?
) : AbsListItemAdapterDelegate<SellingPriceOverviewItem, ListItem, SellingPriceOverviewAdapterDelegate.PriceOverviewViewHolder>() {

    /**
     * Only SellingPriceOverviewItem entries are claimed; any other ListItem is left for other
     * delegates.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is SellingPriceOverviewItem

    /**
     * Payloads are ignored, so a partial update rebinds the whole section.
     */
    override fun onBindViewHolder(item: SellingPriceOverviewItem, holder: PriceOverviewViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PriceOverviewViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding: SoldPriceOverviewSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.sold_price_overview_section, parent, false
        )

        return PriceOverviewViewHolder(binding)
    }

    /**
     * Inner so the holder can reach the delegate's infoButtonClickListener and toggleListener.
     */
    inner class PriceOverviewViewHolder(binding: SoldPriceOverviewSectionBinding) :
        BindingViewHolder<SoldPriceOverviewSectionBinding>(binding) {

        /**
         * Start of the current gesture, written on ACTION_DOWN and read on each ACTION_MOVE of
         * this holder's chart.
         */
        private var downX = 0
        private var downY = 0
        /**
         * Distance in pixels, on either axis, a drag must pass before its direction decides who
         * gets the events.
         */
        private val touchSlop = 150

        /**
         * Runs each time the holder is reused, so every listener set here replaces the one from
         * the previous item.
         */
        fun bind(item: SellingPriceOverviewItem) = with(binding) {
            overview = item.overview
            attachChartTouchListener(overviewChart)
            updateHeadline(binding, item.overview)
            updateChartVisibility(binding, item.overview)

            overviewShowMoreButton?.setOnClickListener {
                toggleExpanded(binding)
            }

            overviewInfoIcon.setOnClickListener(infoButtonClickListener)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun attachChartTouchListener(chart: LineChart) {
            chart.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Record the starting point of the touch event
                        downX = event.x.toInt()
                        downY = event.y.toInt()
                        // Claim the gesture at once; until a direction is clear, the parent may
                        // not intercept.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Allow the parent to handle the touch event when finished
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Calculate the distance moved in the x and y direction
                        val dx = (event.x.toInt() - downX).absoluteValue
                        val dy = (event.y.toInt() - downY).absoluteValue

                        // Prioritize the vertical movement
                        if (dy > dx && dy > touchSlop) { // Vertical movement
                            // Allow the parent to handle the touch event
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        } else if (dx > dy && dx > touchSlop) { // Horizontal movement
                            // Disallow the parent from handling the touch event
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs.
                false
            }
        }

        private fun updateChartVisibility(binding: SoldPriceOverviewSectionBinding, result: SellingPriceOverviewResult) {
            // The chart is only shown for a full series of 36 points
            val showChart = result.result?.timeSeries?.points?.size == 36

            // A null anywhere in the chain gives null, which is not 36, so the empty view shows.
            if (showChart) {
                binding.overviewChartContainer.visibility = View.VISIBLE
                binding.overviewChartEmpty.visibility = View.GONE
            } else {
                binding.overviewChartContainer.visibility = View.GONE
                binding.overviewChartEmpty.visibility = View.VISIBLE
            }
        }

        private fun updateHeadline(
            binding: SoldPriceOverviewSectionBinding,
            result: SellingPriceOverviewResult
        ) {
            val context = binding.root.context

            when {
                // Result present: show the result layout and a headline based on the housing form
                // group, if there is one.
                result.result != null -> {
                    with(binding) {
                        overviewResultLayout.visibility = View.VISIBLE
                        // The headline is filled in only when housingFormGroup is non-null.
                        // Otherwise it stays empty.
                        overviewHeadline.text = ""
                        // Clearing the headline above matters because the holder is recycled and
                        // could still show a previous item's headline.
                        overviewSubtitle.text = result.numberOfMonths
                        result.result?.housingFormGroup?.let { housingGroup ->
                            val localizedHouseType = overviewHeadline.context.getString(housingGroup.getStringResId())
                            // The group's localized name is lowercased with the default locale
                            // before it fills the header format.
                            overviewHeadline.text = context.getString(R.string.sold_price_overview_header,
                                localizedHouseType.lowercase(Locale.getDefault()))
                        }
                    }
                }
                else -> {
                    // No result: hide the result layout and show fixed empty-state texts.
                    with(binding) {
                        overviewResultLayout.visibility = View.GONE
                        overviewHeadline.text = context.getString(R.string.sold_price_overview_empty_result_headline)
                        overviewSubtitle.text = context.getString(R.string.sold_price_overview_empty_result_subtitle)
                    }
                }
            }
        }

        /**
         * Returns the show-more button, or null, as the value of the chosen branch; a missing
         * collapse area is not expanded, so the expand branch runs.
         */
        private fun toggleExpanded(binding: SoldPriceOverviewSectionBinding): MaterialButton? = with(binding) {

            if(overviewCollapseArea?.isExpanded() == true) {
                // The listener hears the new state (false here) before the area collapses.
                toggleListener?.invoke(false)
                overviewCollapseArea?.collapse()
                // The gradient is shown only while collapsed.
                overviewGradient?.visibility = View.VISIBLE

                overviewShowMoreButton?.apply {
                    text = context.getString(R.string.sold_price_overview_show_more)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_white)
                }

            } else {
                toggleListener?.invoke(true)
                overviewCollapseArea?.expand()
                overviewGradient?.visibility = View.GONE

                overviewShowMoreButton?.apply {
                    text = context.getString(R.string.sold_price_overview_hide)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_white)
                }
            }
        }
    }
}
