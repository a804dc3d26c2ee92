/*
 * Displays a property's live stream showings: it inflates a data-bound layout tied to
 * PropertyLiveStreamShowingsViewModel, copies the showings list and showing updates from
 * listingViewModel into that view model, and turns adapter events into a summary screen, a live
 * stream activity or an info dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.livestream.showings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyLiveStreamShowingsBinding
import dialog.AlertDialogBuilder
import resources.R
import se.torlenor.android.listingdetails.sections.livestream.showings.ShowingsAdapter.Event
import se.torlenor.android.live.LiveStreamActivity
import summary.openSummary

/**
 * Shows the live stream showings of a property.
 */
@AndroidEntryPoint
class PropertyLiveStreamShowingsFragment : Hilt_PropertyLiveStreamShowingsFragment() {
    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: FragmentPropertyLiveStreamShowingsBinding? = null
    private val nonNullBinding: FragmentPropertyLiveStreamShowingsBinding
        get() = binding!!

    override val viewModel by viewModels<PropertyLiveStreamShowingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyLiveStreamShowingsBinding.inflate(inflater, container, false)
        val localBinding = nonNullBinding

        // Lets LiveData expressions in the layout refresh, and stop, with the view's lifecycle
        // rather than the fragment's.
        localBinding.setLifecycleOwner(viewLifecycleOwner)
        localBinding.setViewModel(viewModel)
        localBinding.showings.adapter = ShowingsAdapter { event -> handleEvent(event) }

        observeData()

        return nonNullBinding.root
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not register them twice.
        listingViewModel.showingsList.observe(viewLifecycleOwner, Observer { items ->
            viewModel.setShowings(items)
        })

        listingViewModel.showingsUpdates.observe(viewLifecycleOwner, Observer { showings ->
            viewModel.postShowingInfo(showings.info)
        })
    }

    private fun handleEvent(event: ShowingsAdapter.Event) {
        when (event) {
            is Event.OpenSummary -> {
                // Does nothing until a showing update has set showingInfo, or when the fragment is
                // detached from its activity.
                viewModel.showingInfo.value?.let { info ->
                    activity?.run {
                        openSummary(
                            info,
                            event.summary.title,
                            event.summary.subtitle
                        )
                    }
                }
            }
            is Event.OpenStream -> {
                startActivity(LiveStreamActivity.createIntent(requireContext(), event.stream.id))
            }
            is Event.ShowInfo -> {
                // OK has an empty listener and only dismisses; setCancelable(true) also lets back
                // or an outside tap close it.
                AlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.live_stream))
                    .setCancelable(true)
                    .setMessage(getString(R.string.live_streaming_info_dialog))
                    .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ -> })
                    .show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
