/*
 * Renders notification items in a list through the AdapterDelegates library. isForViewType claims
 * any ListItem that is a NotificationItem. onCreateViewHolder inflates notification_item via data
 * binding. onBindViewHolder hands the item, its position and the shared click listener to the
 * layout's binding variables.
 */
package se.torlenor.android.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.NotificationItemBinding
import se.torlenor.android.domain.deprecated.core.models.NotificationItem
import se.torlenor.android.domain.models.ListItem

class NotificationAdapterDelegate(private val itemClickListener: ItemClickListener)
    : AbsListItemAdapterDelegate<NotificationItem, ListItem, NotificationAdapterDelegate.NotificationBindingHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is NotificationItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): NotificationBindingHolder {
        // attachToParent is false because RecyclerView attaches item views itself; passing true
        // would make inflate add the view to the parent, which RecyclerView does not allow.
        return NotificationBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notification_item, parent, false))
    }

    /**
     * Payloads are ignored, so a partial change notification still rebinds all three binding
     * variables.
     */
    override fun onBindViewHolder(item: NotificationItem, holder: NotificationBindingHolder, payloads: MutableList<Any>) {
        holder.bind(item, itemClickListener)
    }


    class NotificationBindingHolder(binding: NotificationItemBinding) : BindingViewHolder<NotificationItemBinding>(binding) {

        fun bind(notification: NotificationItem, itemClickListener: ItemClickListener) {
            binding.notification = notification
            // The position is captured at bind time and stored in the binding. If items move
            // without a rebind, the stored value goes stale.
            binding.adapterPosition = adapterPosition
            binding.itemClickListener = itemClickListener
        }

    }
}
