/*
 * Adapts SingleSelectItem values for a spinner whose first entry is a placeholder showing
 * defaultTitle. The closed view shows the placeholder in grey. The drop-down greys out items that
 * fall outside an adjustable allowed range. The setAllowedRange methods and resetRange change the
 * two bounds that isEnabled and the drop-down colouring both read.
 */
package se.torlenor.android.search

import android.database.DataSetObserver
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem

class DoubleSpinnerAdapter<T>(data: List<SingleSelectItem<T>>, private val defaultTitle: String) : BaseAdapter() {

    /**
     * Copied so that replacing the first entry leaves the caller's list untouched.
     */
    private val data: MutableList<SingleSelectItem<T>> = data.toMutableList()
    private val viewResource = R.layout.filter_spinner_item
    private val dropDownViewResource = R.layout.list_spinner_dropdown_item
    /**
     * Inclusive bounds used by isEnabled; position 0 stays enabled regardless of them.
     */
    private var allowedRangeStart = 0
    private var allowedRangeEnd = 0

    init {
        // Keeps the first item's value but swaps its title, so getTitle(0) returns defaultTitle;
        // an empty list fails here.
        this.data[0] = SingleSelectItem(defaultTitle, data[0].value)
        allowedRangeEnd = this.data.size
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getDropDownView(position: Int, recycleView: View?, parent: ViewGroup): View {
        return recycleView?.let {
            recycleView as TextView
        } ?: run {
            LayoutInflater.from(parent.context)
                    .inflate(dropDownViewResource, parent, false) as TextView
        }.apply {
            text = getTitle(position)
            context.resources.let {
                // Converts dp to pixels for the current density, giving 12dp side padding and 10dp
                // top and bottom padding.
                val ten = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.displayMetrics).toInt()
                val twelve = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, it.displayMetrics).toInt()
                setPadding(twelve, ten, twelve, ten)
            }

            // Disabled items stay listed but are drawn in the lighter grey.
            if (isEnabled(position)) {
                setTextColor(ContextCompat.getColor(context, R.color.grey_800))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.grey_200))
            }
        }
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the index of the first item whose value equals item, or -1 if none matches.
     */
    fun getItemPosition(item: T): Int {
        for (i in data) {
            if (i.value == item) {
                return data.indexOf(i)
            }
        }
        return -1
    }

    fun getTitle(position: Int): String {
        return data[position].title
    }

    fun getValue(position: Int): T {
        return data[position].value
    }

    override fun getView(position: Int, recycleView: View?, parent: ViewGroup): View {
        val view = recycleView
                ?: LayoutInflater.from(parent.context).inflate(viewResource, parent, false)

        // Position 0 is the placeholder, drawn with defaultTitle in a muted grey.
        if (position == 0) {
            (view as TextView).apply {
                text = defaultTitle
                setTextColor(ContextCompat.getColor(context, R.color.grey_500))
            }
        } else {
            (view as TextView).text = getTitle(position)
        }

        return view
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEnabled(position: Int): Boolean {
        // Example: with start 2 and end 4, positions 0, 2, 3 and 4 are enabled and 1 is not.
        return position == 0 || position in allowedRangeStart..allowedRangeEnd
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        // init already requires at least one item, so this always reports non-empty.
        return false
    }

    /**
     * Observers are not kept, so no change notifications are delivered.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
    }

    fun resetRange() {
        allowedRangeStart = 0
        allowedRangeEnd = data.size
    }

    fun setAllowedRangeEnd(allowedEnd: Int) {
        allowedRangeEnd = allowedEnd
    }

    fun setAllowedRangeStart(allowedStart: Int) {
        allowedRangeStart = allowedStart
    }
}
