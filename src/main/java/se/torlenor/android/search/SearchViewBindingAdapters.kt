/*
 * Wires the property-type toggle buttons of a data-bound search layout to the search view model.
 * The binding adapter installs a checked-change listener on a button only when a view model is
 * bound. That listener notifies two-way binding and keeps the show-all button checked while no
 * housing form group is selected. It turns every group flag off when show-all is checked, then
 * passes the button's display name and new state on to the view model.
 */
package se.torlenor.android.search

import android.annotation.SuppressLint
import android.widget.CompoundButton

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

import se.torlenor.android.R

@SuppressLint("NonConstantResourceId")
@BindingAdapter(value = ["android:checkedAttrChanged", "searchViewModel"], requireAll = false)
fun onPropertyTypeClicked(
    view: CompoundButton,
    attrChange: InverseBindingListener?,
    viewModel: SearchViewModel?,
): Unit? {
    // With no view model bound, no listener is installed and null is returned. Otherwise a fresh
    // listener replaces any earlier one on the button.
    viewModel ?: return null
    view.setOnCheckedChangeListener { _, isChecked ->
        handleCheckedChange(attrChange, view, viewModel, view, isChecked)
    }
    return Unit
}

fun handleCheckedChange(
    listener: InverseBindingListener?,
    view: CompoundButton,
    viewModel: SearchViewModel,
    withButton: CompoundButton,
    isChecked: Boolean,
) {
    // Two-way binding is notified first, even for an uncheck that the code below reverts.
    listener?.onChange()
    if (view.id == R.id.property_button_show_all) {
        // "Show all" cannot be unchecked while no housing form group is selected
        if (!isChecked && !viewModel.isHousingFormGroupSelected()) {
            // Because isChecked is false here, this re-checks the button. When withButton is this
            // view, as onPropertyTypeClicked passes it, the re-check fires the listener again with
            // true, and that call reports the change. Returning here skips reporting the rejected
            // uncheck.
            withButton.isChecked = !isChecked
            return
        }

        if (isChecked) {
            viewModel.apartmentSelected.value = false
            viewModel.rowHouseSelected.value = false
            viewModel.villaSelected.value = false
            viewModel.cottageSelected.value = false
            viewModel.plotSelected.value = false
            viewModel.farmSelected.value = false
            viewModel.miscSelected.value = false
        }
    }

    // Buttons with ids not listed here fall to the else branch.
    val filterType: String = when (view.id) {
        R.id.property_button_row_house -> view.context.getString(R.string.search_row_houses)
        R.id.property_button_apartment -> view.context.getString(R.string.search_apartments)
        R.id.property_button_cottage -> view.context.getString(R.string.search_holiday_houses)
        R.id.property_button_villa -> view.context.getString(R.string.search_houses)
        R.id.property_button_plot -> view.context.getString(R.string.search_plots)
        R.id.property_button_farm -> view.context.getString(R.string.search_farms)
        R.id.property_button_misc -> view.context.getString(R.string.search_other)
        R.id.property_button_show_all -> view.context.getString(R.string.common_show_all)
        else -> ""
    }

    viewModel.resetHousingFormGroupsButtons()

    viewModel.housingFormGroupsFilterChanged(filterType, isChecked)
}
