/*
 * Renders ConsentItem rows in a RecyclerView: each row shows a bullet, the title in bold, a dash
 * and the description, plus an optional link view. A tap on the link calls the onItemClicked
 * callback given to the constructor with the item and the position it was bound at. DiffUtil
 * matches rows by id and redraws a row when the old and new items differ by equals.
 */
package se.torlenor.android.consent

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.consent.databinding.ItemConsentGeneralBinding
import se.torlenor.android.consent.model.ConsentItem

internal class ConsentGeneralListAdapter(
    private val onItemClicked: (ConsentItem, Int) -> Unit
) : ListAdapter<ConsentItem, ConsentGeneralListAdapter.ConsentViewHolder>(DiffCallback()) {
    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        val consent = this.getItem(position)
        val context = holder.itemView.context

        holder.bind(consent, position, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        // Inflated through DataBindingUtil as a general ViewDataBinding and then cast; the cast
        // throws if item_consent_general does not produce an ItemConsentGeneralBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_consent_general,
            parent,
            false
        ) as ItemConsentGeneralBinding
        return ConsentViewHolder(binding, onItemClicked)
    }

    inner class ConsentViewHolder(
        val binding: ItemConsentGeneralBinding,
        val onItemClicked: (ConsentItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(consentMain: ConsentItem, position: Int, context: Context) {

            // The listener is replaced on every bind, so a recycled view calls back with the
            // newest item.
            binding.link.setOnClickListener {
                onItemClicked(consentMain, position)
            }

            val italicTitle = SpannableString(consentMain.title)
            // The span runs from 0 to the title's length, so the bold stops before the dash and
            // description appended after it.
            italicTitle.setSpan(StyleSpan(Typeface.BOLD), 0, italicTitle.length, 0)
            binding.text.text = SpannableStringBuilder()
                .append(context.getString(R.string.bullet_character))
                .append(italicTitle)
                .append(" - ")
                .append(consentMain.description)

            binding.link.text = consentMain.link?.label

            // Visibility is driven by the label alone; the link's url plays no part.
            binding.link.isVisible = consentMain.link?.label.isNotNullNorBlank()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ConsentItem>() {
        override fun areItemsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean =
            oldItem == newItem
    }
}
