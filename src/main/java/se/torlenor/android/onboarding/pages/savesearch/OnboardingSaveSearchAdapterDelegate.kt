/*
 * Supplies the RecyclerView row for ListingSearch entries in a list of ListItem values. The
 * delegate claims rows whose item is a ListingSearch and inflates the data-bound row layout for
 * each new holder. On each bind it hands the holder the item, its adapter position and the click
 * listener received from the adapter.
 */
package se.torlenor.android.onboarding.pages.savesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.databinding.ItemOboardingSaveSearchBinding
import se.torlenor.android.domain.models.ListItem

class OnboardingSaveSearchAdapterDelegate(
    private val itemClickListener: ItemClickListener
) :
    AbsListItemAdapterDelegate<ListingSearch, ListItem, OnboardingSaveSearchAdapterDelegate.OnboardingSaveSearchBindingHolder>() {

    /**
     * Only ListingSearch items get this row; any other ListItem type is left for other delegates.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is ListingSearch
    }

    override fun onBindViewHolder(
        item: ListingSearch,
        holder: OnboardingSaveSearchBindingHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup): OnboardingSaveSearchBindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself; the cast
        // assumes that this layout generates ItemOboardingSaveSearchBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.item_oboarding_save_search,
            parent,
            false
        ) as ItemOboardingSaveSearchBinding
        return OnboardingSaveSearchBindingHolder(binding)
    }

    class OnboardingSaveSearchBindingHolder(binding: ItemOboardingSaveSearchBinding) :
        BindingViewHolder<ItemOboardingSaveSearchBinding>(binding) {
        fun bind(searchItem: ListingSearch, itemClickListener: ItemClickListener) = with(binding) {
            this.listingSearch = searchItem
            // The position is read at bind time and stored in the binding together with the
            // listener, so a click can report both the item and its position.
            this.adapterPosition = this@OnboardingSaveSearchBindingHolder.adapterPosition
            this.itemClickListener = itemClickListener
        }
    }
}
