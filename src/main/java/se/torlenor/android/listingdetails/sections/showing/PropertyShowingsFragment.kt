/*
 * Shows a listing's open-house showings in a list and lets the user add a tapped showing to their
 * calendar. A tap in OpenHouseAdapter goes to the view model's onOpenHouseClicked, which emits
 * that OpenHouse on openHouse. The observer set in onViewCreated then calls addToCalendar with the
 * loaded showings' info. Showings observed on viewModel are copied into trackable, which the bound
 * layout reads. The binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.showing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import calendar.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyShowingsBinding
import openhouse.OpenHouseAdapter
import se.torlenor.android.domain.dtos.OpenHouse

@AndroidEntryPoint
class PropertyShowingsFragment : CommonTrackableFragment<PropertyShowingsViewModel>(R.id.fragment_property_showings) {
    private var _binding: PropertyShowingsBinding? = null
    override val trackable: PropertyShowingsViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding
        get() = _binding!!

    private fun addToCalendar(openHouse: OpenHouse) {
        // Returns without doing anything if no showings have arrived yet or the fragment is not
        // attached to an activity.
        val address = trackable.showings.value?.info ?: return
        val context = activity ?: return

        val openHouseStartDate = openHouse.startAt
        val openHouseEndDate = openHouse.endAt

        SummaryItem.addToCalendar(context, address, openHouseStartDate, openHouseEndDate, openHouse.price)
    }

    private fun observeShowings() {
        // Each emission is forwarded into trackable. The observer is tied to the view lifecycle,
        // so it is removed when the view is destroyed.
        viewModel.showings.observe(viewLifecycleOwner) {
            trackable.updateShowings(it)
        }
    }

    // region Fragment Implementation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PropertyShowingsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = trackable
            // The adapter supplies the row's index, which ends up in GA4 tracking. currentQuery is
            // passed as the property id.
            recyclerView.adapter = OpenHouseAdapter { openHouse, openHouseIndex ->
                trackable.onOpenHouseClicked(openHouse, propertyId = currentQuery, openHouseIndex)
            }
        }

        observeShowings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackable.openHouse.observe(viewLifecycleOwner) { addToCalendar(it) }
    }

    // endregion
}
