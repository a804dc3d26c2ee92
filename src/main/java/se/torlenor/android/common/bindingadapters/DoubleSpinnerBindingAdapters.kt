/*
 * Drives a two-part range picker from data binding. The spinner's view id selects a list of option
 * pairs, which are turned into titled items and handed to the spinner with a listener. That
 * listener notifies both inverse-binding channels and the SearchViewModel. Setters and inverse
 * getters for the left and right values close the two-way binding loop.
 */
package se.torlenor.android.common.bindingadapters

import android.content.res.Resources

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem
import se.torlenor.android.search.DoubleSpinner
import se.torlenor.android.search.OnDoubleItemSelectedListener
import se.torlenor.android.search.SearchFilterOptions
import se.torlenor.android.search.SearchViewModel

/**
 * An id not listed throws. The unchecked cast relies on the caller's T matching the value type of
 * the chosen option list.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createSpinnerOptions(spinnerId: Int, resources: Resources): List<Pair<String, T?>> {
    val options = when (spinnerId) {
        R.id.price_spinners -> SearchFilterOptions.createPriceOptions(resources)
        R.id.price_perm2_spinners -> SearchFilterOptions.createSquareMeterPriceOptions()
        R.id.living_space_spinners -> SearchFilterOptions.createLivingAreaOptions()
        R.id.rooms_spinners -> SearchFilterOptions.createRoomsOptions()
        R.id.construction_year_spinners -> SearchFilterOptions.createConstructionYearOptions()
        else -> throw NotImplementedError("Not implemented case for double spinner id $spinnerId")
    }
    return options as List<Pair<String, T?>>
}

@BindingAdapter(
    value = ["reverseOrder", "unitFormat", "searchViewModel", "leftValueAttrChanged", "rightValueAttrChanged"],
    requireAll = false
)
fun <T> setDoubleSpinner(
    doubleSpinner: DoubleSpinner<T>,
    reverseOrder: Boolean,
    unitFormat: String,
    searchViewModel: SearchViewModel,
    leftValueAttrChanged: InverseBindingListener?,
    rightValueAttrChanged: InverseBindingListener?
) {
    // The options come from the spinner's id, so reusing this adapter on another view id needs a
    // new case.
    val options = createSpinnerOptions<T>(doubleSpinner.id, doubleSpinner.context.resources)
    val spinnerItems = options.mapTo(ArrayList()) { (rawTitle, value) ->
        val title = when (unitFormat.isNotEmpty()) {
            // unitFormat is a format pattern applied to the raw title. For example, "%s m²" turns
            // "50" into "50 m²". An empty pattern keeps the raw title.
            true -> unitFormat.format(rawTitle)
            else -> rawTitle
        }
        SingleSelectItem(title, value as T)
    }

    // These strings label the first and the second spinner of the pair.
    val spinnerName = doubleSpinner.context.getString(R.string.min_value)
    val spinnerNameLast = doubleSpinner.context.getString(R.string.max_value)

    doubleSpinner.setData(
        spinnerItems,
        spinnerName,
        spinnerNameLast,
        object : OnDoubleItemSelectedListener {

            override fun onItemSelected(selected: Boolean, spinner: DoubleSpinner<*>) {
                // Both listeners fire on any selection, so the binding rereads both values even if
                // only one side changed.
                leftValueAttrChanged?.onChange()
                rightValueAttrChanged?.onChange()
                searchViewModel.updateDoubleSpinnerStatus(selected, spinner)
            }

            override fun onItemClear(spinner: DoubleSpinner<*>) {
                // Clearing is reported by filter name, which the view model derives from the
                // spinner itself.
                searchViewModel.rangeFilterCleared(searchViewModel.getSpinnerFilterName(spinner))
            }
        },
        reverseOrder
    )
}

@BindingAdapter(value = ["clearSelection"])
fun <T> clearSelection(doubleSpinner: DoubleSpinner<T>, clearSelection: Boolean) {
    // A false value does nothing and never restores an earlier selection.
    if (clearSelection) doubleSpinner.clearSelection()
}

@BindingAdapter(value = ["leftValue"])
fun <T> setLeftValue(doubleSpinner: DoubleSpinner<T>, value: T?) =
    value?.let {
        // Writing only when the value differs stops the inverse binding from pushing the same
        // value back in a loop. A null value is ignored.
        if (it != doubleSpinner.getLeftValue()) {
            doubleSpinner.setLeftValue(it)
        }
    }

@InverseBindingAdapter(attribute = "leftValue")
fun <T> getLeftValue(doubleSpinner: DoubleSpinner<T>): T? {
    // Two-way binding reads this value when leftValueAttrChanged fires.
    return doubleSpinner.getLeftValue()
}

@BindingAdapter(value = ["rightValue"])
fun <T> setRightValue(doubleSpinner: DoubleSpinner<T>, value: T?) =
    value?.let {
        // This mirrors the left setter, so a null or unchanged value is skipped.
        if (it != doubleSpinner.getRightValue()) {
            doubleSpinner.setRightValue(it)
        }
    }

@InverseBindingAdapter(attribute = "rightValue")
fun <T> getRightValue(doubleSpinner: DoubleSpinner<T>): T? {
    // Two-way binding reads this value when rightValueAttrChanged fires.
    return doubleSpinner.getRightValue()
}
