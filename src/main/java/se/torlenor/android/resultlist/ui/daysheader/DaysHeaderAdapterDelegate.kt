/*
 * Renders DaysHeaderItem rows in the same ListItem RecyclerView list as a centered text header
 * drawn by Jetpack Compose. isForViewType selects only DaysHeaderItem, onCreateViewHolder inflates
 * the shared item_compose_view layout, and onBindViewHolder passes the item to the holder. The
 * holder sets fresh Compose content on each bind, wrapped in the NestApp theme, and shows the
 * item's title.
 */
package se.torlenor.android.resultlist.ui.daysheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * It holds no state and takes no click callback, so header rows do not react to taps.
 */
class DaysHeaderAdapterDelegate : AbsListItemAdapterDelegate<DaysHeaderItem, ListItem, RecyclerView.ViewHolder>() {
    override fun isForViewType(
        item: ListItem,
        items: List<ListItem>,
        position: Int,
    ): Boolean = item is DaysHeaderItem

    /**
     * The cast is sound because onCreateViewHolder returns only DaysSectionHeaderViewHolder;
     * payloads are ignored, so every rebind recomposes the whole header.
     */
    override fun onBindViewHolder(item: DaysHeaderItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as DaysSectionHeaderViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DaysSectionHeaderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: ItemComposeBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                LayoutIds.item_compose_view,
                parent,
                false,
            )

        return DaysSectionHeaderViewHolder(binding)
    }

    class DaysSectionHeaderViewHolder(val binding: ItemComposeBinding) :
        RecyclerView.ViewHolder(
            binding.root,
        ) {
        fun bind(item: DaysHeaderItem) {
            // Calling setContent again discards the old composition, so a recycled holder switches
            // to the title of the item now bound.
            binding.composeView.setContent {
                NestApp {
                    // The Column spans the full row width and centers its child horizontally, so
                    // the header sits in the middle of the list.
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // wrapContentWidth keeps the text only as wide as the title, and
                        // TextAlign.Center still centers each line when a long title wraps onto
                        // several lines.
                        Text(
                            text = item.title,
                            modifier =
                                Modifier
                                    .wrapContentWidth()
                                    .padding(TorlenorSize.space_small, TorlenorSize.space_small),
                            color = NestTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = NestTheme.typography.bodyText,
                        )
                    }
                }
            }
        }
    }
}
