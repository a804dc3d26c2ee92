/*
 * Supplies ViewPager pages for a fixed list of broker tips, one centred tip layout per position.
 * instantiateItem inflates the page, binds the tip, makes clicks report the page position, adds
 * the view to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem both rely on that key being the view. Returning POSITION_NONE from getItemPosition
 * makes the pager treat every page as gone whenever it rechecks positions, so pages are rebuilt
 * after a data change notice.
 */
package se.torlenor.android.brokertips.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import se.torlenor.android.R
import se.torlenor.android.core.models.BrokerTip
import se.torlenor.android.core.models.BrokerTipClickListener
import se.torlenor.android.databinding.BrokerTipItemCenterContainerBinding

class DeprecatedBrokerTipsCarousellAdapter(
    val pagerItems: List<BrokerTip>,
    val clickListener: BrokerTipClickListener?
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Works because instantiateItem returns the page's root view as its key.
        container.removeView(obj as View)
    }

    /**
     * Returns null for positions at or beyond the list size; for example, position 3 with three
     * tips gives null.
     */
    fun getBrokerTipByPosition(position: Int) = if (pagerItems.size > position) pagerItems[position] else null

    override fun getCount(): Int {
        return pagerItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), R.layout.broker_tip_item_center_container, container, false
        ) as BrokerTipItemCenterContainerBinding

        binding.model = pagerItems[position]
        // The listener sits on the inner tip view, not the page root, and reports the position
        // captured when this page was created.
        binding.brokerTipItem.root.setOnClickListener {
            onItemClick(
                this,
                position,
                it
            )
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Compares the view with the key returned by instantiateItem, which is that same root
        // view.
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    companion object {

        private fun onItemClick(adapter: DeprecatedBrokerTipsCarousellAdapter, position: Int, view: View) {
            // With a null listener, clicks do nothing.
            adapter.clickListener?.onBrokerTipClick(position)
        }
    }
}
