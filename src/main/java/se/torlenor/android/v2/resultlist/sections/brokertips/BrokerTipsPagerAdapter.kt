/*
 * Feeds broker tip listings into a ViewPager, inflating one page per listing on demand. The page's
 * root view is returned as that page's key. Each page is filled straight from its listing and
 * wired to the click callback. getBrokerTipByPosition lets callers look up the listing behind a
 * page.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import se.torlenor.android.R
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.BrokerTipPropertyListingItemContainerBinding
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem

class BrokerTipsPagerAdapter(
    private val listings: List<BrokerTipPropertyListingItem>,
    val onItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit,
    val onItemImpression: (BrokerTipPropertyListingItem, Int) -> Unit,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view returned by instantiateItem, so removing it from the container
        // discards that page.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return listings.size
    }

    fun getBrokerTipByPosition(position: Int): BrokerTipPropertyListingItem? {
        // Returns null for a position at or beyond the list size; for example, position 3 in a
        // list of 3 listings gives null.
        return if(listings.size > position) listings[position] else  null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binder: BrokerTipPropertyListingItemContainerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.broker_tip_property_listing_item_container,
            container,
            false
        )
        val item = listings[position]
        binder.brokerTipItem.brokerTipItem.setOnClickListener { onItemClicked.invoke(item, position) }

        binder.propertyIcon =
            ContextCompat.getDrawable(
                container.context,
                item.housingFormEnum.getPropertyIconResId()
            )
        binder.profileImageUrl = item.brokerLogoUrl
        binder.imageUrl = item.imageUrl
        binder.brokerAgencyLogoUrl = item.brokerAgencyLogoUrl
        binder.brokerTipItem.primaryTitle.text = item.title
        binder.brokerTipItem.brokerName.text = item.brokerName
        binder.brokerTipItem.primaryTitle.text = item.title
        binder.brokerTipItem.secondaryInfo.text = item.streetAddress
        binder.brokerTipItem.tertiaryInfo1.text = item.formattedAskingPrice
        binder.brokerTipItem.tertiaryInfo2.text = item.formattedLivingArea
        binder.brokerTipItem.tertiaryInfo3.text = item.location

        // The adapter must add the page to the container itself, because ViewPager only keeps the
        // returned object.
        container.addView(binder.root)
        return binder.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A plain identity match works because instantiateItem uses the page view as its key.
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged
        // instead of keeping the existing ones.
        return POSITION_NONE
    }
}
