/*
 * Lists ConsentExpandable items in a RecyclerView, with each row bound through data binding and a
 * radio group for its choice. ListAdapter diffs submitted lists with consentDiffCallback, which
 * matches rows by consent id and redraws them when expansion or approval changes. When a row is
 * bound, its padding and divider depend on whether the consent is primary and on its position. The
 * stored radio selection is restored first, and only later user changes are handed to the item's
 * onChoiceChanged.
 */
package se.torlenor.android.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.ui.extensions.hide
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.consent.databinding.ItemConsentExpandableBinding
import se.torlenor.android.consent.model.ConsentExpandable

class ConsentExpandableItemAdapter() :
    ListAdapter<ConsentExpandable, ConsentExpandableItemAdapter.ViewHolder>(consentDiffCallback) {

    inner class ViewHolder(val binding: ItemConsentExpandableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onConsentChoiceChanged(
            consentExpandable: ConsentExpandable,
            group: RadioGroup,
            checkedId: Int
        ) {
            consentExpandable.onChoiceChanged(group)
        }

        fun bind(consent: ConsentExpandable, position: Int) {
            binding.model = consent

            // Primary rows get large top padding, plus equal bottom padding only when collapsed.
            // Other rows get normal top padding only.
            if (consent.consent.isPrimary) {
                val padding = itemView.resources.getDimension(R.dimen.space_large).toInt()
                if (consent.isExpanded) binding.consentView.setPadding(0, padding, 0, 0)
                else binding.consentView.setPadding(0, padding, 0, padding)
            } else {
                val padding =
                    itemView.resources.getDimension(R.dimen.space_normal).toInt()
                binding.consentView.setPadding(0, padding, 0, 0)
            }

            // A divider is shown above every primary row except the one at position 0, so the list
            // never starts with a line.
            if (consent.consent.isPrimary && position != 0)
                binding.divider.show()
            else
                binding.divider.hide()

            // The listener is detached before check or clearCheck so that restoring a recycled
            // row's stored selection does not fire onChoiceChanged for this item or the previously
            // bound one. It is reattached afterwards.
            binding.consentChoices.setOnCheckedChangeListener(null)
            consent.selectedChoiceRadioButton?.let {
                binding.consentChoices.check(it)
            } ?: run {
                // A null selection clears any check left over from the item this holder showed
                // before.
                binding.consentChoices.clearCheck()
            }
            binding.consentChoices.setOnCheckedChangeListener { group, checkedId ->
                onConsentChoiceChanged(consent, group, checkedId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_consent_expandable, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) =
        holder.bind(
            getItem(position), position
        )
}

val consentDiffCallback = object : DiffUtil.ItemCallback<ConsentExpandable>() {
    override fun areItemsTheSame(
        oldItem: ConsentExpandable,
        newItem: ConsentExpandable
    ): Boolean {
        // Identity is the consent id, so entries with the same id are treated as one row and are
        // moved or updated in place.
        return oldItem.consent.id == newItem.consent.id
    }

    override fun areContentsTheSame(
        oldItem: ConsentExpandable,
        newItem: ConsentExpandable
    ): Boolean {
        // Only the id, isExpanded and isApproved are compared. A change in other fields, such as
        // selectedChoiceRadioButton, does not by itself cause a rebind.
        return oldItem.consent.id == newItem.consent.id &&
            oldItem.isExpanded == newItem.isExpanded &&
            oldItem.isApproved == newItem.isApproved
    }
}
