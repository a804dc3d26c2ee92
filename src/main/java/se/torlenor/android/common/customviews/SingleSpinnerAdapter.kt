/*
 * Adapts a list of SingleSelectItem entries for a spinner and maps values back to list positions.
 * Each title is shown in a view inflated from viewResource or dropDownViewResource. Both layouts
 * need a TextView as their root, because each view is cast to TextView. Views passed back as
 * convertView are reused instead of inflating new ones.
 */
package se.torlenor.android.common.customviews

import android.database.DataSetObserver
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.setPadding

import se.torlenor.android.R

class SingleSpinnerAdapter<T>(private val data: MutableList<SingleSelectItem<T>>) : SpinnerAdapter, ListAdapter {
    var viewResource = R.layout.list_spinner_item
    var dropDownViewResource = R.layout.list_spinner_dropdown_item

    override fun getCount(): Int = data.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context).inflate(dropDownViewResource, parent, false)) as TextView

        view.text = getTitle(position)
        // Converts 10 dp to pixels for this screen, e.g. 20 px at a density of 2.0, and applies it
        // to all four sides.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.context.resources.displayMetrics).toInt()
        view.setPadding(padding)

        return view
    }

    /**
     * Returns the index of the first item whose value equals the argument by ==. With no match it
     * falls back to the last index, which is -1 for an empty list.
     */
    fun getPositionFromValue(value: T): Int {
        (data.indices).forEach {
            if (data[it].value == value) {
                return it
            }
        }
        return data.size - 1
    }

    fun getTitle(position: Int) = getItem(position).title

    fun getValue(position: Int) = getItem(position).value

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(viewResource, parent, false)

        // Only the item at position 0 is tinted grey_500 in the closed spinner; the other branch
        // sets the text alone.
        if (position == 0) {
            val textView = (view as TextView)
            textView.text = getTitle(position)
            textView.setTextColor(ContextCompat.getColor(parent.context, R.color.grey_500))
        } else {
            (view as TextView).text = getTitle(position)
        }

        return view
    }

    override fun getItem(position: Int) = data[position]

    override fun registerDataSetObserver(observer: DataSetObserver) {}

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int) = position.toLong()

    override fun areAllItemsEnabled() = true

    override fun isEnabled(position: Int) = true

    override fun unregisterDataSetObserver(observer: DataSetObserver) {}

    override fun getItemViewType(position: Int) = 0

    override fun hasStableIds() = false

    override fun isEmpty() = false
}
