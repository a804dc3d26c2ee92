/*
 * Feeds autocomplete location suggestions to a dropdown. setItems replaces the list and query,
 * getView draws each row as a title plus an optional section heading, and the filter hands back
 * the current list unchanged. A heading comes from the item's location type, mapped to a string
 * resource. displayedLocationTypes records which position claimed each heading so that each type
 * shows its heading once. setItems must clear that record whenever the list changes, or stored
 * positions would point at the wrong items.
 */
package se.torlenor.android.search.location

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import se.torlenor.android.R
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation

class AutocompleteLocationAdapter @JvmOverloads constructor(mContext: Context,
                                                            private val items: MutableList<AutocompleteLocation> = ArrayList())
    : ArrayAdapter<AutocompleteLocation>(mContext, R.layout.list_item, items) {

    private var query: String = ""
    /**
     * Maps a position to the heading it shows. A heading is stored only for the first position
     * that claims it, and positions with no heading are never stored.
     */
    private val displayedLocationTypes: HashMap<Int, String?> = HashMap()

    data class ViewHolder(var divider: ImageView, var title: TextView, var sectionText: TextView)

    // A section name is only shown at the first position that has that location type
    private fun generateLocationTypeDisplayString(position: Int): String {
        val resources = context.resources
        // A null item, a null location or an unknown type gives an empty name, which means the row
        // has no heading.
        val sectionName = getSectionName(resources, getItem(position)?.location?.type)
        return if (sectionName.isNotEmpty()) {
            // containsValue scans the whole map, so once any position holds this heading, later
            // positions of the same type get "". Example: types CITY, CITY, STREET bound in that
            // order give the city title at 0, "" at 1 and the street title at 2.
            if (displayedLocationTypes.containsValue(sectionName)) {
                ""
            } else {
                displayedLocationTypes[position] = sectionName
                sectionName
            }
        } else {
            sectionName
        }
    }

    /**
     * A stored position returns its heading at once. Any other position is computed, and because
     * empty results are not stored, it is computed again on every bind.
     */
    private fun getLocationTypeDisplayString(position: Int) = displayedLocationTypes[position] ?: generateLocationTypeDisplayString(position)

    private fun getSectionName(resources: Resources, name: String?): String = if (name == null) {
        ""
    } else {
        when (name) {
            STREET_TYPE -> resources.getString(R.string.street_title)
            CITY_TYPE -> resources.getString(R.string.city_title)
            POSTAL_CITY_TYPE -> resources.getString(R.string.postal_city_title)
            MUNICIPALITY_TYPE -> resources.getString(R.string.municipality_title)
            COUNTY_TYPE -> resources.getString(R.string.region_title)
            COUNTRY_TYPE -> resources.getString(R.string.country_title)
            NEW_CONSTRUCTION_TYPE -> resources.getString(R.string.new_construction_title)
            DISTRICT_TYPE -> resources.getString(R.string.district_title)
            else -> ""
        }
    }

    /**
     * A null or empty term shows the title as is. Otherwise the title is shown as is, without spans.
     */
    private fun highlightTitle(title: String, term: String?): SpannableString = if (term.isNullOrEmpty()) {
        SpannableString(title)
    } else {
        SpannableString(title)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Nothing is filtered out. A non-null query returns the full current list with the
                // adapter's count, while a null query leaves the results empty with a count of 0.
                if (query != null) {
                    filterResults.values = items
                    filterResults.count = count
                }
                return filterResults
            }

            override fun publishResults(query: CharSequence?, results: FilterResults?) {
                // Results with at least one item refresh the rows. Null or empty results
                // invalidate the data set instead.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.auto_complete_location_item, parent, false)

        // The holder lives in the view's tag, so a recycled convertView reuses its looked-up child
        // views instead of calling findViewById again.
        val viewHolder = (view.tag ?: ViewHolder(
                divider = view.findViewById(R.id.divider),
                title = view.findViewById(R.id.title),
                sectionText = view.findViewById(R.id.location_type)
        ).also { view.tag = it }) as ViewHolder

        getItem(position)?.let {
            var title = it.name
            // Example: name "Centrum" with parentName "Uppsala" shows "Centrum, Uppsala". An empty
            // parentName shows the name alone.
            if (it.parentName.isNotEmpty()) title += ", ${it.parentName}"
            viewHolder.title.text = highlightTitle(title, query)
            val locationType = getLocationTypeDisplayString(position)
            // A row without a heading keeps its space because the divider is INVISIBLE rather than
            // GONE. Both branches set the text, because a recycled row may still hold an old
            // heading.
            if (locationType.isEmpty()) {
                viewHolder.sectionText.text = ""
                viewHolder.divider.visibility = View.INVISIBLE
            } else {
                viewHolder.sectionText.text = locationType
                viewHolder.divider.visibility = View.VISIBLE
            }
        }
        return view
    }

    fun setItems(items: List<AutocompleteLocation>, query: String) {
        clear()
        addAll(items)
        this.query = query
        // Stored headings belong to positions in the old list, so they are dropped and the new
        // items claim headings afresh.
        displayedLocationTypes.clear()
    }

    companion object {
        private const val STREET_TYPE = "STREET"
        private const val NEW_CONSTRUCTION_TYPE = "NEW_CONSTRUCTION"
        private const val COUNTY_TYPE = "COUNTY"
        private const val COUNTRY_TYPE = "COUNTRY"
        private const val DISTRICT_TYPE = "DISTRICT"
        private const val CITY_TYPE = "CITY"
        private const val MUNICIPALITY_TYPE = "MUNICIPALITY"
        private const val POSTAL_CITY_TYPE = "POSTAL_CITY"
    }
}
