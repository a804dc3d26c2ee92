/*
 * Puts a Compose-built link to upcoming properties into a RecyclerView list. The delegate creates
 * a ComposeView for each row and gives it the parent's lifecycle owner, so view models can be
 * obtained inside it; binding only asks the holder to refresh. The composable reads the upcoming
 * count from a Hilt view model and renders the link only when the count is positive. Clicks on the
 * link go back to the view model for navigation.
 */
package se.torlenor.android.resultlist.ui.upcominglink

import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.resultlist.forsale.upcominglink.UpcomingPropertiesLink
import se.torlenor.android.resultlist.forsale.upcominglink.UpcomingPropertiesLinkViewModel

// Shows the link to upcoming properties only while there are any
internal val upcomingPropertiesLinkContent: @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    TorlenorApp3 {
        val viewModel = hiltViewModel<UpcomingPropertiesLinkViewModel>()
        // Collection starts at 0, so nothing is drawn until the flow emits a positive count.
        val upcomingPropertiesCount by viewModel.upcomingCount.collectAsState(0, coroutineScope.coroutineContext)

        if (upcomingPropertiesCount > 0) {
            // The trailing lambda is the click action, passed straight to the view model.
            UpcomingPropertiesLink(Modifier.padding(TorlenorSize.space_medium), upcomingPropertiesCount) {
                viewModel.navigateToUpcomingProperties()
            }
        }
    }
}

@StabilityInferred(parameters = 1)
internal class UpcomingPropertiesLinkAdapterDelegate :
    AbsListItemAdapterDelegate<UpcomingPropertiesLinkItem, ListItem, RecyclerView.ViewHolder>() {
    /**
     * Matches only UpcomingPropertiesLinkItem.
     */
    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ): Boolean {
        return item is UpcomingPropertiesLinkItem
    }

    /**
     * A holder of any other type is skipped, and neither the item nor the payloads are read.
     */
    override fun onBindViewHolder(
        item: UpcomingPropertiesLinkItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as? UpcomingPropertiesLinkViewHolder)?.refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No composable content is set here; the view only receives the lifecycle owner before
        // being wrapped in the holder.
        val composeView = ComposeView(parent.context).apply {
            // In order for lifecycleOwner/viewModels to work inside ComposeView
            setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        }
        return UpcomingPropertiesLinkViewHolder(composeView)
    }
}
