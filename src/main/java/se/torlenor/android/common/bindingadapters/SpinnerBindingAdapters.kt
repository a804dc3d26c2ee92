/*
 * Makes search filter spinners two-way bound. setSpinner picks the option list from the spinner's
 * view id and installs a SingleSpinnerAdapter built from it. It then listens for selections: each
 * one notifies the inverse binding, reports the chosen title to the SearchViewModel, where
 * position 0 means the filter is cleared, and shows or hides a close-filter view. The other two
 * adapters cast the spinner's adapter to SingleSpinnerAdapter, so they rely on setSpinner having
 * installed it.
 */
package se.torlenor.android.common.bindingadapters

import android.content.res.Resources
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem
import se.torlenor.android.common.customviews.SingleSpinnerAdapter
import se.torlenor.android.common.ui.customviews.SwitchRowView
import se.torlenor.android.common.ui.extensions.hideAnimate
import se.torlenor.android.common.ui.extensions.showAnimate
import se.torlenor.android.search.SearchFilterOptions
import se.torlenor.android.search.SearchViewModel

/**
 * Each pair is a display title and the value bound through the adapter. An id not listed here
 * throws NotImplementedError, so every spinner given to setSpinner needs a case.
 */
fun getSpinnerOptions(id: Int, resources: Resources): List<Pair<String, Any?>> =
  when (id) {
    R.id.published_since_spinner -> SearchFilterOptions.createPublishedSinceOptions(resources)
    R.id.open_house_time_spinner -> SearchFilterOptions.createOpenHouseWithinOptions(resources)
    R.id.plot_area_spinner -> SearchFilterOptions.createMinLandAreaOptions(resources)
    R.id.water_distance_spinner -> SearchFilterOptions.createWaterDistanceOptions(resources)
    // Position 0 here, INCLUDE, is what the selection listener reports as a cleared filter.
    R.id.new_construction_spinner -> listOf(
      Pair(resources.getString(R.string.show_new_construction), "INCLUDE"),
      Pair(resources.getString(R.string.show_new_construction_only), "ONLY"),
      Pair(resources.getString(R.string.hide_new_construction), "EXCLUDE")
    )
    R.id.fee_spinner -> SearchFilterOptions.createMaxFeeOptions(resources, R.string.fee_option_format)
    else -> {
      throw NotImplementedError("Not implemented case for spinner id $id")
    }
  }

/**
 * Used in two-way binding so that the value
 * from the adapter of type T gets synced with the object
 * behind 'selectedItemPosition'
 */
@InverseBindingAdapter(attribute = "selectValueFromAdapter")
fun <T> getSpinnerSelectionValue(spinner: Spinner): T {
  // A spinner whose adapter is not a SingleSpinnerAdapter fails this cast.
  return (spinner.adapter as SingleSpinnerAdapter<T>).getValue(spinner.selectedItemPosition)
}

@BindingAdapter(
  value = ["searchViewModel", "closeFilterViewId", "filterOnlySwitchId", "selectValueFromAdapterAttrChanged"],
  requireAll = false
)
fun <T> setSpinner(
  spinner: Spinner,
  searchViewModel: SearchViewModel,
  closeFilterViewId: Int,
  filterOnlySwitchId: Int?,
  selectValueFromAdapterAttrChanged: InverseBindingListener?
) {
  val context = spinner.context
  // Views are looked up from the root view, so they can sit anywhere in the same hierarchy; a
  // close view that is not found is null, and the later safe calls skip it.
  val closeFilterView = spinner.rootView.findViewById<View>(closeFilterViewId)
  val spinnerOptions = getSpinnerOptions(spinner.id, context.resources)
  val spinnerSelectItems = spinnerOptions.mapTo(mutableListOf()) {
    // The cast to T is unchecked because of erasure, so a value of the wrong type fails only where
    // it is later used as T.
    SingleSelectItem(it.first, it.second as T)
  }
  spinner.adapter = SingleSpinnerAdapter<T>(spinnerSelectItems).apply {
    viewResource = R.layout.filter_spinner_item
    dropDownViewResource = R.layout.list_spinner_dropdown_item
  }
  spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
      // The inverse binding is notified first, which makes data binding read the new value through
      // getSpinnerSelectionValue.
      selectValueFromAdapterAttrChanged?.onChange()
      // The view model receives the item's title from the adapter, not its value.
      val item = (spinner.adapter as SingleSpinnerAdapter<*>).getTitle(position)
      when (spinner.id) {
        R.id.published_since_spinner -> {
          if (position == 0) searchViewModel.publishedSinceFilterCleared()
          else searchViewModel.publishedSinceFilterChanged(item)
        }
        R.id.open_house_time_spinner -> {
          if (position == 0) searchViewModel.openHouseFilterCleared()
          else searchViewModel.openHouseFilterChanged(item)
        }
        R.id.plot_area_spinner -> {
          if (position == 0) searchViewModel.plotAreaFilterCleared()
          else searchViewModel.plotAreaFilterChanged(item)
        }
        R.id.fee_spinner -> {
          if (position == 0) searchViewModel.feeFilterCleared()
          else searchViewModel.feeCostFilterChanged(item)
        }
        R.id.new_construction_spinner -> {
          if (position == 0) searchViewModel.newConstructionFilterCleared()
          else searchViewModel.newConstructionFilterChanged(item)
        }
        R.id.water_distance_spinner -> {
          // Water distance reacts only when a switch id was given: the switch is shown for a
          // chosen distance and hidden at position 0. Without the id the view model is not told.
          if (filterOnlySwitchId != null) {
            val filterOnlySwitch = spinner.rootView.findViewById<SwitchRowView>(filterOnlySwitchId)
            if (position == 0) {
              filterOnlySwitch.hideAnimate(false)
              searchViewModel.waterDistanceFilterCleared()
            } else {
              filterOnlySwitch.showAnimate(false)
              searchViewModel.waterDistanceFilterChanged(item)
            }
          }
        }
      }
      // This runs for every spinner id, hiding the close view at position 0 and showing it for any
      // other choice.
      if (position == 0) {
        closeFilterView?.hideAnimate(true)
      } else {
        closeFilterView?.showAnimate(true)
      }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

  }
}

@BindingAdapter(value = ["selectValueFromAdapter"])
fun <T> setSpinnerSelection(spinner: Spinner, value: T?): Unit? = value?.let {
  val adapter = spinner.adapter as SingleSpinnerAdapter<T>
  val position = adapter.getPositionFromValue(it)
  if (position != spinner.selectedItemPosition)
    spinner.setSelection(position)
}
