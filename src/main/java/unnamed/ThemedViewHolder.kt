/*
 * Styles a CardTextView once with the given theme when created; bind only passes models through.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThemedViewHolder(theme: com.usercentrics.sdk.ui.theme.e, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * An itemView that is not a CardTextView throws ClassCastException here.
     */
    val view: CardTextView = itemView as CardTextView

    init {
        with(view) {
            applySectionTitleStyle(theme)
        }
    }

    fun bind(model: CardTextModel) {
        view.bind(model)
    }
}
