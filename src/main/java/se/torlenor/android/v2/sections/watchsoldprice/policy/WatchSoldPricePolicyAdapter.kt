/*
 * Shows policy entries as RecyclerView rows, one row per (logo, (header, subheader, url)) pair.
 * Each row binds its logo, header and subheader into the layout's data-binding variables. A tap on
 * a row passes that row's URL to a callback built in onCreateViewHolder. The callback opens
 * non-blank URLs through OpenWebContent and shows a short snackbar on the parent for blank ones.
 */
package se.torlenor.android.v2.sections.watchsoldprice.policy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.PolicyRowItemBinding

class WatchSoldPricePolicyAdapter(
    val data: List<Pair<String?, Triple<String, String, String>>> = emptyList(),
    val openWebContent: OpenWebContent
) :
    RecyclerView.Adapter<WatchSoldPricePolicyAdapter.PolicyRowViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PolicyRowViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyRowViewHolder {
        val binding: PolicyRowItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.policy_row_item, parent, false
        )

        // The callback is built once per view holder and captures parent for its context and
        // snackbar anchor. A URL of "" or "  " shows the error instead of opening.
        return PolicyRowViewHolder(binding) { url ->
            if (url.isNotBlank()) {
                openWebContent.openUrl(parent.context, url)
            } else {
                Snackbar.make(
                    parent,
                    parent.context.getString(R.string.error_open_link),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    inner class PolicyRowViewHolder(
        val binding: PolicyRowItemBinding,
        val itemClick: (url: String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again each time a holder is recycled, so every bound value and the click listener
         * are replaced with the current row's data.
         */
        fun bind(data: Pair<String?, Triple<String, String, String>>) {
            val policyLogo = data.first
            val (header, subHeader, url) = data.second
            binding.apply {
                brokerLogoUrl = policyLogo
                policyHeader = header
                policySubheader = subHeader
            }
            // Resetting the listener here stops a recycled row from opening the URL of its
            // previous item.
            itemView.setOnClickListener { onBrokerInfoClicked(data.second, it) }
        }

        private fun onBrokerInfoClicked(
            brokerInfo: Triple<String, String, String>,
            view: View
        ) {
            // Forwards only the triple's third element, the URL. The header and subheader are not
            // used for the click.
            itemClick.invoke(brokerInfo.third)
        }
    }
}
