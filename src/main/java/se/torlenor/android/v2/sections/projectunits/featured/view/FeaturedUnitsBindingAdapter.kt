/*
 * Sets a section title from a unit count: any positive total is formatted into the counted title,
 * while zero or a negative total gets the empty-section title.
 */
package se.torlenor.android.v2.sections.projectunits.featured.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import se.torlenor.android.R

@BindingAdapter("set_featured_units_section_title")
fun featuredUnitsSectionTitle(view: TextView, total: Int) {
    view.text = when {
        total > 0 -> view.context.getString(R.string.project_featured_units_title, total)
        else -> view.context.getString(R.string.project_featured_units_empty_title)
    }
}
