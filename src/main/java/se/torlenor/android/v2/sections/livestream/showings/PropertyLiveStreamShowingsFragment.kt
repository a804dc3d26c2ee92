/*
 * Shows a list of a property's live-stream showings and turns taps on its rows into actions. Data
 * flows from the propertyActiveStreams and showings LiveData on sharedViewModel into this
 * fragment's own view model, which the layout binds to. The list adapter reports taps as Event
 * values, and onClickEvent maps each one to opening the stream, adding it to the calendar or
 * showing an info dialog, with a tracking call through the view model first.
 */
package se.torlenor.android.v2.sections.livestream.showings

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.extensions.addToCalendar
import se.torlenor.android.databinding.FragmentPropertyLiveStreamShowingsBinding
import se.torlenor.android.live.LiveStreamActivity

@AndroidEntryPoint
class PropertyLiveStreamShowingsFragment : SectionFragment() {
    override val viewModel: PropertyLiveStreamShowingsViewModel by viewModels()
    private lateinit var binding: FragmentPropertyLiveStreamShowingsBinding

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again on the next onCreateView; only the info part of showings is passed on.
     */
    private fun observeDataChange() {
        sharedViewModel.propertyActiveStreams.observe(viewLifecycleOwner) {
            viewModel.updateStreamData(it)
        }
        sharedViewModel.showings.observe(viewLifecycleOwner) {
            viewModel.updateShowingInfoData(it.info)
        }
    }


    private fun onClickEvent(event: PropertyLiveStreamShowingsListAdapter.Event) {
        when (event) {
            is PropertyLiveStreamShowingsListAdapter.Event.AddToCalendar -> {
                // Tracking runs before the null check, so a tap is counted even when no showing
                // info has arrived yet and nothing is added to the calendar.
                viewModel.trackOpenCalendar(event.propertyStream.propertyId)
                val propertyShowingInfo =
                    viewModel.showingInfo.value ?: return
                // Nothing is added if activity is null.
                activity?.addToCalendar(
                    propertyShowingInfo,
                    event.propertyStream.scheduledAt,
                    event.propertyStream.scheduledEndAt
                )
            }
            is PropertyLiveStreamShowingsListAdapter.Event.OpenLiveStream -> {
                viewModel.trackLiveStreamStarted()
                startActivity(
                    LiveStreamActivity.getIntent(
                        requireContext(),
                        event.propertyStream.embedUrl
                    )
                )
            }

            is PropertyLiveStreamShowingsListAdapter.Event.ShowInfo -> {
                viewModel.trackLiveStreamInfoDialog()
                // The OK button's empty handler only closes the dialog, and because it is
                // cancelable, back or a tap outside closes it too.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.live_stream))
                    .setCancelable(true)
                    .setMessage(getString(R.string.live_streaming_info_dialog))
                    .setNeutralButton(android.R.string.ok) { _, _ -> }
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyLiveStreamShowingsBinding.inflate(inflater, container, false)
        // Needed so that LiveData read by the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.showingsRecyclerview.adapter =
            PropertyLiveStreamShowingsListAdapter { onClickEvent(it) }

        observeDataChange()
        return binding.root
    }
}
