/*
 * RecyclerView adapter that registers a single NotificationAdapterDelegate and loads the given
 * items when constructed. The shared click listener goes to the delegate, which passes it on to
 * every bound row.
 */
package se.torlenor.android.notifications

import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem

class NotificationAdapter(notificationItems: List<ListItem>, itemClickListener: ItemClickListener) : ListItemAdapter<ListItem>() {
    init {
        delegatesManager.addDelegate(NotificationAdapterDelegate(itemClickListener))
        setItems(notificationItems)
    }
}
