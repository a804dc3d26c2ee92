/*
 * Renders the selling price overview section of a result list as one RecyclerView row type, chosen
 * by the item's runtime type. The delegate inflates a data-bound layout for each row, and its
 * inner view holder fills that layout on every bind. Each bind hands the result to the binding,
 * installs a touch listener on the chart, sets the header and subtitle text, shows either the
 * chart or an empty view, and wires the toggle and info buttons. All holders share the two
 * constructor callbacks. The toggle callback is told the new expanded state before the expandable
 * layout is collapsed or expanded.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import java.util.Locale

import housingform.FloorplanImagesService

import bindings.SoldPriceOverviewBinding

import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.v2.resultlist.sections.soldoverview.SellingPriceOverviewItem

import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.domain.dtos.SellingPriceOverviewResult

import se.torlenor.android.core.databinding.BindingViewHolder

/**
 * Both callbacks are nullable. When they are null, the info button has its click listener cleared,
 * and toggling still changes the layout but reports nothing.
 */
@StabilityInferred(parameters = 0)
internal class SellingPriceOverviewAdapterDelegate(
    val infoButtonClickListener: View.OnClickListener?,
    val toggleListener: ((isExpanded: Boolean) -> Unit)?
) : AbsListItemAdapterDelegate<SellingPriceOverviewItem, ListItem, SellingPriceOverviewAdapterDelegate.SellingPriceOverviewViewHolder>() {

    /**
     * Claims a list position only when the item is a SellingPriceOverviewItem.
     */
    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ): Boolean {
        return item is SellingPriceOverviewItem
    }

    /**
     * Payloads are ignored, so even a partial change rebinds the whole row.
     */
    override fun onBindViewHolder(
        item: SellingPriceOverviewItem,
        holder: SellingPriceOverviewViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SellingPriceOverviewViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SoldPriceOverviewBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.sold_price_overview_section,
            parent,
            false
        )
        return SellingPriceOverviewViewHolder(binding)
    }

    internal inner class SellingPriceOverviewViewHolder(
        binding: SoldPriceOverviewBinding
    ) : BindingViewHolder<SoldPriceOverviewBinding>(binding) {

        /**
         * Pointer position at ACTION_DOWN, in whole pixels, kept on the holder between events so
         * ACTION_MOVE can measure how far the finger has travelled.
         */
        private var downX = 0
        private var downY = 0
        /**
         * Minimum travel in pixels along the dominant axis before the gesture is either handed to
         * the parent or kept by the chart.
         */
        private val touchSlop = 150

        /**
         * Header, subtitle and chart visibility are written in both branches of each choice, so a
         * recycled holder does not keep them from its previous item.
         */
        fun bind(item: SellingPriceOverviewItem) {
            binding.result = item.result

            val chart = binding.overviewChart
            // Each bind replaces the chart's touch listener, while downX and downY stay on the
            // holder.
            setupChartTouch(chart)

            updateHeader(binding, item.result)
            updateChartVisibility(binding, item.result)

            // toggleButton is nullable in the binding, so a layout without it gets no toggle
            // wiring.
            binding.toggleButton?.setOnClickListener { toggleExpanded(binding) }
            binding.infoButton.setOnClickListener(infoButtonClickListener)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setupChartTouch(chart: LineChart) {
            chart.setOnTouchListener { v: View, event: MotionEvent ->
                when (event.action) {
                    // The parent is blocked from intercepting at once, so the chart gets the whole
                    // gesture unless a later move proves mostly vertical.
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x.toInt()
                        downY = event.y.toInt()
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = Math.abs(event.x.toInt() - downX)
                        val yDiff = Math.abs(event.y.toInt() - downY)

                        // For example, a move of 200 px down and 40 px across gives yDiff 200 >
                        // xDiff 40 and 200 > 150, so the parent may take over and scroll. A 100 px
                        // move in any direction changes nothing.
                        if (yDiff > xDiff && yDiff > touchSlop) {
                            // Allow recycler view to scroll vertically over the chart
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        } else if (xDiff > yDiff && xDiff > touchSlop) {
                            // Keep chart values (markers) on screen when scrolling horizontally over the chart
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    // Release or cancel always re-enables interception, so the parent is not left
                    // blocked after the gesture.
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs.
                false
            }
        }

        private fun updateHeader(
            binding: SoldPriceOverviewBinding,
            overview: SellingPriceOverviewResult
        ) {
            val context = binding.root.context
            // When an overview is present, the header starts empty and is filled only if a housing
            // form group exists. A null group therefore shows a blank header with the given
            // subtitle.
            if (overview.sellingPriceOverview != null) {
                binding.headerGroup.visibility = View.VISIBLE
                binding.headerText.setText("")
                binding.subtitleText.setText(overview.subtitle)
                // The housing form label is lowercased with the default locale before it is
                // formatted into the header string.
                overview.sellingPriceOverview?.housingFormGroup?.let { housingGroup ->
                    binding.headerText.setText(
                        context.getString(
                            ResourceIds.sold_price_overview_header,
                            binding.headerText.context.getString(
                                FloorplanImagesService.labelResId(housingGroup)
                            )
                                .lowercase(Locale.getDefault())
                        )
                    )
                }
            } else {
                // Without an overview, the header group is hidden and fixed empty-result texts
                // replace the header and subtitle.
                binding.headerGroup.visibility = View.GONE
                binding.headerText.setText(context.getString(ResourceIds.sold_price_overview_empty_result_headline))
                binding.subtitleText.setText(
                    context.getString(
                        ResourceIds.sold_price_overview_empty_result_subtitle
                    )
                )
            }
        }

        private fun updateChartVisibility(
            binding: SoldPriceOverviewBinding,
            overview: SellingPriceOverviewResult
        ) {
            // The chart appears only with exactly 36 points. A null overview, a null series or any
            // other count, such as 35 or 37, shows the empty view instead.
            if (overview.sellingPriceOverview?.timeSeries?.points?.size == 36) {
                binding.chartContainer.visibility = View.VISIBLE
                binding.emptyChartView.visibility = View.GONE
            } else {
                binding.chartContainer.visibility = View.GONE
                binding.emptyChartView.visibility = View.VISIBLE
            }
        }

        /**
         * The callback fires before the layout changes and receives the state being entered: false
         * when collapsing, true when expanding. The divider is visible only while collapsed, and
         * the button label and arrow flip to match.
         */
        private fun toggleExpanded(binding: SoldPriceOverviewBinding): MaterialButton? =
            if (binding.expandableLayout?.isExpanded() == true) {
                toggleListener?.invoke(false)
                binding.expandableLayout.collapse()
                binding.expandableDivider?.visibility = View.VISIBLE
                binding.toggleButton?.also {
                    it.text = it.context.getString(ResourceIds.sold_price_overview_show_more)
                    it.icon = ContextCompat.getDrawable(
                        it.context,
                        DrawableIds.ic_arrow_down_white
                    )
                }
            } else {
                // Track
                toggleListener?.invoke(true)
                // Toggle UI
                binding.expandableLayout?.expand()
                binding.expandableDivider?.visibility = View.GONE
                binding.toggleButton?.also {
                    it.text = it.context.getString(ResourceIds.sold_price_overview_hide)
                    it.icon = ContextCompat.getDrawable(
                        it.context,
                        DrawableIds.ic_arrow_up_white
                    )
                }
            }
    }
}
