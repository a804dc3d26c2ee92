package se.torlenor.android.consent

import androidx.recyclerview.widget.DiffUtil
import se.torlenor.android.consent.model.ConsentExpandable

val consentDiffCallback = object : DiffUtil.ItemCallback<ConsentExpandable>() {
    override fun areItemsTheSame(
        oldItem: ConsentExpandable,
        newItem: ConsentExpandable
    ): Boolean {
        return oldItem.consent.id == newItem.consent.id
    }

    override fun areContentsTheSame(
        oldItem: ConsentExpandable,
        newItem: ConsentExpandable
    ): Boolean {
        // Only expansion and approval state count as content, so other field changes on the same
        // id keep the old binding.
        return oldItem.consent.id == newItem.consent.id &&
            oldItem.isExpanded == newItem.isExpanded &&
            oldItem.isApproved == newItem.isApproved
    }
}
