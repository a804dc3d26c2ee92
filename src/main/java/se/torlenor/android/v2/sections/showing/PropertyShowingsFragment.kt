/*
 * Lists a property's showings and lets the user add one to the device calendar. Showings move from
 * the shared view model into this screen's view model through updateData. A tapped card calls
 * addCalendarEvent, which emits calendarAction, and the observer here turns that into a calendar
 * entry.
 */
package se.torlenor.android.v2.sections.showing

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.extensions.addToCalendar
import se.torlenor.android.databinding.FragmentPropertyShowingsBinding
import se.torlenor.android.domain.dtos.OpenHouse

@AndroidEntryPoint
class PropertyShowingsFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyShowingsBinding

    override val viewModel: PropertyShowingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyShowingsBinding.inflate(inflater, container, false)
        // With the view lifecycle owner set, LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.showingsRecyclerview.adapter = PropertyShowingsListAdapter {
            viewModel.addCalendarEvent(it, propertyId)
        }

        observeDataChange()

        return binding.root
    }

    private fun observeDataChange() {
        // Each new showings value from the shared model replaces this screen's data.
        sharedViewModel.showings.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.calendarAction.observe(viewLifecycleOwner) {
            addToCalendar(it)
        }
    }

    private fun addToCalendar(openHouse: OpenHouse) {
        // Nothing is added while showings or its info is null, or when the fragment has no
        // activity. info supplies the entry's details and openHouse supplies its start, end and
        // date-only flag.
        viewModel.showings.value?.info?.let {
            activity?.addToCalendar(
                it,
                openHouse.start,
                openHouse.end,
                openHouse.isOnlyDate
            )
        }
    }

}
