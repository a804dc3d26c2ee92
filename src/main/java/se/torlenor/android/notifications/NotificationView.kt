/*
 * Screen contract NotificationPresenter drives: appending or clearing list items, redrawing a row,
 * opening property details and showing the enable-notifications dialog.
 */
package se.torlenor.android.notifications

import se.torlenor.android.common.ui.customviews.EndlessDataView
import se.torlenor.android.domain.models.ListItem

interface NotificationView : EndlessDataView {
    fun addItems(items: List<ListItem>)
    fun navigateToPropertyDetailsActivity(propertyId: String)
    fun clearList()
    fun invalidateItem(adapterPosition: Int)
    fun showEnableNotificationDialog()
}
