/*
 * Recycler view holder that shows one consent card: its item view is a UCCard, styled once when
 * the holder is created and refilled on each bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.components.cards.UCCard
import com.usercentrics.sdk.ui.theme.e

internal class ConsentCardViewHolder(
    private val theme: e,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view must be a UCCard; otherwise the cast throws when the holder is constructed.
     */
    private val card: UCCard = itemView as UCCard

    init {
        // Styling happens once per holder; bind only changes content and margins.
        card.style(theme)
    }

    fun bind(
        cardPM: ContentSectionsBlock,
        onMoreInfo: ((String) -> Unit)?,
        isExpanded: Boolean,
        isLastItem: Boolean,
        isExpandedListener: (Boolean) -> Unit,
    ) {
        card.bindCard(
            theme = theme,
            cardPM = cardPM,
            isExpanded = isExpanded,
            listener = isExpandedListener,
            onMoreInfo = onMoreInfo,
        )

        // Margins are set again on every bind because a recycled holder can move between the last
        // position and other positions.
        CardLayoutUtils.setMargins(
            card = card,
            horizontalMargin = itemView.resources.getDimension(UcResourceIds.ucCardHorizontalMargin).toInt(),
            verticalMargin = itemView.resources.getDimension(UcResourceIds.ucCardVerticalMargin).toInt(),
            isLast = isLastItem,
        )
    }
}
