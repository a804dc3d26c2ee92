/*
 * Data-binding adapters that fill a section title TextView from a string resource, formatted with
 * that section's listing count; there is one attribute each for the for-sale, sold and upcoming
 * sections.
 */
package se.torlenor.android.v2.brokerprofile.sections

import android.widget.TextView
import androidx.databinding.BindingAdapter
import se.torlenor.android.R

@BindingAdapter(value = ["set_for_sale_section_title"])
fun setForSaleSectionTitle(view: TextView, total: Int) {
    // The total is the single format argument, so the resource needs a matching integer
    // placeholder.
    view.text = view.context.getString(R.string.broker_for_sale_list_title, total)
}

@BindingAdapter(value = ["set_sold_section_title"])
fun setSoldSectionTitle(view: TextView, total: Int) {
    view.text = view.context.getString(R.string.broker_sold_list_title, total)
}

@BindingAdapter(value = ["set_upcoming_section_title"])
fun setUpcomingSectionTitle(view: TextView, total: Int) {
    view.text = view.context.getString(R.string.broker_upcoming_list_title, total)
}
